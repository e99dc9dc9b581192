/*
 * Declares the contract for taking a platform coupon for an order, consumer and biz id in three
 * variants, each returning a Long, plus a per-consumer isInBlack check.
 */
package cn.com.talrevex.goods.center.biz.bo.pcg;

import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

public interface PCGTakeOrderBO {

    public Long takeLinkCoupon(PlatformCouponGoodsEntity coupon, long orderId, long consumerId, String bizId);

    public Long takeRepeatCoupon(PlatformCouponGoodsEntity coupon, long orderId, long consumerId, String bizId);

    public Long takeNormalCoupon(PlatformCouponGoodsEntity coupon, long orderId, long consumerId, String bizId);

    public boolean isInBlack(PlatformCouponGoodsEntity coupon, long consumerId);
}
