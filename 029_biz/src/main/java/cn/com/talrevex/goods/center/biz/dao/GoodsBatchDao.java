/*
 * Declares the storage operations for goods batches: creating a batch for a goods type and goods
 * id with a coupon type, a start day, an end day and a stock id; looking batches up by id, by
 * goods, by date range or by a list of ids; and changing a batch's importing flag, status, stock
 * id, valid dates or type.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;

import java.util.Date;
import java.util.List;

public interface GoodsBatchDao {

    Long insert(GoodsTypeEnum goodsTypeEnum, Long goodsId, CouponType couponType, Date startDay, Date endDay, Long stockId);

    GoodsBatchEntity select(Long id);

    List<GoodsBatchEntity> selectNotDeletedByGtypeGid(GoodsTypeEnum goodsTypeEnum, long gid);

    List<GoodsBatchEntity> selectNotDeletedNotExpiredGtypeGid(GoodsTypeEnum goodsTypeEnum, long gid);

    /**
     * The importing flag has two setters that take no value, one for yes and one for no, and
     * status likewise has three: used, using and not used.
     */
    void updateImportingYes(Long id);

    void updateImportingNo(Long id);

    int updateStatusUsed(Long id);

    int updateStatusUsing(Long id);

    int updateStatusNotUsed(Long id);

    int deleteBatch(GoodsTypeEnum goodsTypeEnum, long gid, Long goodsBatchId);

    int updateStockId(GoodsTypeEnum goodsTypeEnum, long gid, Long batchId, Long stockId);

    GoodsBatchEntity selectByStartDayAndDay(GoodsTypeEnum goodsTypeEnum, long gid, Date startDay, Date endDay);

    int updateValidDate(long id, Date startDay, Date endDay);

    int updateBatchType(long id, int batchType);

    /**
     * Takes the same goods type, goods id and batch id as deleteBatch above, and both return an
     * int.
     */
    int physicalDeleteBatch(GoodsTypeEnum goodsTypeEnum, long gid, Long id);

    List<GoodsBatchEntity> selectGoodsBatchs(GoodsTypeEnum goodsTypeEnum, List<Long> batchIds);

    List<GoodsBatchEntity> findAllNormalStockIsNull();

    /**
     * 查询商品的最大结束有效期
     *
     * @param goodsTypeEnum
     * @param goodsId
     * @return
     */
    public Date selectMaxEndDay(GoodsTypeEnum goodsTypeEnum, long goodsId);
}
