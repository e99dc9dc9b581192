package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

/**
 * Lifecycle of one coupon in an order: take a claimable coupon, complete it after use, or roll it
 * back so another user can take it.
 */
public interface GoodsCouponBO {
    /**
     * 获取一个可领取的优惠券
     * @param orderGtype
     * @param gid
     * @param pcgId
     * @param devId
     * @return
     */
    GoodsCouponEntity takeCoupon(GoodsTypeEnum orderGtype, long gid, long pcgId, String devId);

    /**
     * 完成优惠券的后续操作
     * @param id
     * @param gid
     */
    void completeCoupon(Long id, long gid);

    /**
     * 回滚优惠券(把用户领取的优惠券返还以供其他用户使用)
     * @param id 优惠券id
     * @param orderNumber 订单号
     */
    Boolean rollbackCoupon(Long id, String orderNumber);
}
