/*
 * Declares a record per goods and consumer, keyed by int gtype, goods id and consumer id, with
 * lookup, insert, increment and rollback updates.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsLimitRecordEntity;

public interface GoodsLimitRecordDao {

    public GoodsLimitRecordEntity selectByCondition(int gtype, long gid, long consumerId);

    public int insertRecord(int gtype, long gid, long consumerId);

    public int updateIncreament(int gtype, long gid, long consumerId);

    public int updateRollback(int gtype, long gid, long consumerId);
}
