package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.biz.entity.GoodsLimitRecordEntity;

import java.util.List;

/**
 * 记录商品的每日/总兑换个数
 *
 */
public interface GoodsLimitRecordService {

    /**
     * 查询商品的已兑换数
     * @param type
     * @param gid
     * @param consumerId
     * @return
     */
    public int findCount(int type,long gid,long consumerId);

    /**
     * 新增一条兑换纪录
     * @param type
     * @param gid
     * @param consumerId
     * @return
     */
    public void addRecord(int type,long gid,long consumerId);

    /**
     * 回滚一条兑换纪录
     * @param type
     * @param gid
     * @param consumerId
     */
    public void rollbackRecord(int type,long gid,long consumerId);

    /**
     * 列表批量查询
     * @param type
     * @param gids
     * @param consumerId
     * @return
     */
    public List<GoodsLimitRecordEntity> findCounts(int type,List<Long> gids,long consumerId);
}
