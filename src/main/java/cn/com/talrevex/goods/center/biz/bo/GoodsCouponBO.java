/*
 * Declares the coupon flow for a goods item and its lookups. takeCoupon returns a coupon entity
 * for a consumer under a business number, completeCoupon takes a coupon id with an order id, and
 * rollbackCoupon takes a coupon id with a business number. The remaining methods fetch coupons,
 * batches, the batch in use and stock.
 */
package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

/**
 * 应用接口
 */
public interface GoodsCouponBO {

    GoodsCouponEntity takeCoupon(GoodsTypeEnum gtype, long gid,long consumerId, String bizNum);

    void completeCoupon(Long couponId,long orderId);

    Boolean rollbackCoupon(Long couponId, String bizNum);

    GoodsCouponEntity findCoupon(Long goodsCouponId);

    GoodsBatchEntity findBatch(Long goodsBatchId);

    GoodsBatchEntity findUsingBatch(GoodsTypeEnum gtype, long gid);

    Long findGoodsStock(GoodsTypeEnum gtype, long gid);

    /**
     * Takes a list of stock DTOs and returns a list of the same type.
     */
    List<GoodsStockDto> findGoodsStockByBatch(List<GoodsStockDto> goodsDtos);
}
