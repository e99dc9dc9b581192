/*
 * Declares counting, adding and rolling back limit records for a goods type code, goods id and
 * consumer id.
 */
package cn.com.talrevex.goods.center.biz.service;

public interface GoodsLimitRecordService {
    int findCount(int gtype, long gid, long consumerId);

    void addRecord(int gtype, long gid, long consumerId);

    void rollbackRecord(int gtype, long gid, long consumerId);
}
