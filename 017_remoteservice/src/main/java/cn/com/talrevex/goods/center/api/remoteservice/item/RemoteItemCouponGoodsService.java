/*
 * Declares the remote coupon lifecycle for one item key. A coupon is taken for a user against an
 * order number, then completed by coupon id or rolled back by coupon code. Lookups for a coupon,
 * the current batch and a coupon's batch sit alongside. Every call returns a DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * completeCoupon takes couponId as a primitive long, so a null id cannot be passed, while
 * rollbackCoupon names the coupon by its code string.
 */
@AdvancedFeignClient
public interface RemoteItemCouponGoodsService {

    /**
     * 领取优惠券
     */
    public DubboResult<GoodsCouponDto> takeCoupon(ItemKeyDto key, Long userId, String orderNo);

    /**
     * 完成优惠券
     */
    public DubboResult<Boolean> completeCoupon(ItemKeyDto key, Long userId, long couponId);

    /**
     * 回滚优惠券
     */
    public DubboResult<Boolean> rollbackCoupon(ItemKeyDto key, Long userId, String couponCode);

    /**
     * 查询优惠券
     */
    public DubboResult<GoodsCouponDto> findCoupon(ItemKeyDto key, Long couponId);

    /**
     * 获取优惠券当前批次
     */
    public DubboResult<GoodsBatchDto> findCurrentBatch(ItemKeyDto key);

    /**
     * 获取优惠券所在批次
     */
    public DubboResult<GoodsBatchDto> findCouponBatch(ItemKeyDto key, Long couponId);

}
