package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsLimitRecordEntity;

import java.util.List;

/**
 * 活动商品库存计数
 *
 */
public interface GoodsLimitRecordDao {

    /**
     * 根据商品id，活动id查商品计数
     * @param gtype 商品类型
     * @param gid 商品id
     * @param consumerId 用户id
     * @return 商品计数
     */
    GoodsLimitRecordEntity selectByCondition(int gtype, long gid, long consumerId);

    /**
     * 插入一条计数
     * @param gtype 商品类型
     * @param gid 商品id
     * @param consumerId 用户id
     * @return 该次插入的数目,一般为1条
     */
    int insertRecord(int gtype, long gid, long consumerId);

    /**
     * 更新计数
     * @param gtype 商品类型
     * @param gid 商品id
     * @param consumerId 用户id
     */
    int updateIncreament(int gtype, long gid, long consumerId);

    /**
     * Keyed the same way as updateIncreament: gtype, gid and consumer.
     */
    int updateRollback(int gtype, long gid, long consumerId);

    /**
     * Batch form of selectByCondition for several gids and one consumer.
     */
    List<GoodsLimitRecordEntity> selectCounts(int gtype, List<Long> gids, long consumerId);
}
