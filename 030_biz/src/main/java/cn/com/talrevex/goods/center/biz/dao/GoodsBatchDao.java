/*
 * Declares storage operations on goods batches. They cover creation with a validity window and
 * stock id, lookups by id or by goods, status setters for used, using and not used, importing-flag
 * toggles, and logical and physical deletion. Most methods scope by goods type and gid.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;

import java.util.Date;
import java.util.List;

/**
 * 商品批次
 *
 */
public interface GoodsBatchDao {

    /**
     * Stores the coupon type, the start and end days and the stock id with the new batch, and
     * returns a Long.
     */
    Long insert(GoodsTypeEnum gtype, Long gid, CouponType couponType, Date startDay, Date endDay, Long stockId);

    GoodsBatchEntity select(Long id);

    //根据商品类型和商品id查询商品未被删除的批次
    List<GoodsBatchEntity> selectNotDeletedByGtypeGid(GoodsTypeEnum gtype, long gid);

    //根据商品类型和商品id查询未被逻辑删除也未过期的批次
    List<GoodsBatchEntity> selectNotDeletedNotExpiredGtypeGid(GoodsTypeEnum gtype, long gid);

    void updateImportingYes(Long id);

    void updateImportingNo(Long id);

    int updateStatusUsed(Long id);

    int updateStatusUsing(Long id);

    int updateStatusNotUsed(Long id);

    int deleteBatch(GoodsTypeEnum gtype, long gid, Long id);

    int updateStockId(GoodsTypeEnum gtype, long gid, Long curr, Long exchangeId);

    /**
     * Changes only the validity window and is keyed by batch id alone.
     */
    int updateValidDate(long id, Date startDay, Date endDay);

    int updateBatchType(long id, int batchType);

    int physicalDeleteBatch(GoodsTypeEnum gtype, long gid, Long id);

    List<GoodsBatchEntity> selectGoodsBatchs(GoodsTypeEnum gtype, List<Long> gids);

}
