package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Platform coupon goods inside a gift pack (pcgId). takePlatformCouponGoods returns a coupon id.
 * If the exchange then fails, pass that id and the orderId to the five-argument rollbackPCGCoupon,
 * which returns a DubboResult, unlike the deprecated void overload. Use the four-argument
 * calcultePCGCredits rather than the deprecated one. Each deprecated overload drops only its last
 * parameter.
 */
public interface RemotePCGGoodsService {
    /**
     * 检查兑换商品库存是否足够
     *
     * @param pcgId      大礼包id
     * @param appId 应用id
     * @param goodsId    商品id
     * @return 返回库存中够与不够的信息
     */
    DubboResult<Boolean> checkStockEnough(long pcgId, long appId, long goodsId);

    /**
     * @param pcgId      大礼包id
     * @param appId 应用id
     * @param goodsId    商品id
     * @return 所需积分
     * @deprecated 使用{@link #calcultePCGCredits(long, long, long, long)}
     */
    @Deprecated
    DubboResult<Long> calcultePCGCredits(long pcgId, long appId, long goodsId);

    /**
     * 计算平台券商品所需积分
     *
     * @param pcgId      大礼包id
     * @param appId 应用id
     * @param goodsId    商品id
     * @param ibsOrderId depotItemId
     * @return 所需积分
     */
    DubboResult<Long> calcultePCGCredits(long pcgId, long appId, long goodsId, long ibsOrderId);

    /**
     * 判断平台券商品是否可以领取
     *
     * @param pcgId      大礼包id
     * @param appId 应用id
     * @param goodsId    商品id
     * @return 能否领取
     */
    DubboResult<Boolean> canTakePlatformCouponGoods(long pcgId, long appId, long goodsId);

    /**
     * 领取平台券商品
     *
     * @param pcgId      大礼包id
     * @param appId 应用id
     * @param goodsId    商品id
     * @param orderId    订单id
     * @return 优惠券id
     */
    DubboResult<Long> takePlatformCouponGoods(long pcgId, long appId, long goodsId, String orderId);

    /**
     * @param pcgId      大礼包id
     * @param appId 应用id
     * @param goodsId    商品id
     * @param orderId    订单id
     * @deprecated 使用 {@link #rollbackPCGCoupon(long, long, long, String, Long)}
     */
    @Deprecated
    void rollbackPCGCoupon(long pcgId, long appId, long goodsId, String orderId);

    /**
     * 兑换平台券商品失败，回退平台券领取次数
     *
     * @param pcgId      大礼包id
     * @param appId 应用id
     * @param goodsId    商品id
     * @param orderId    订单id
     * @param couponId   优惠券id
     * @return DubboResult<Void>
     */
    DubboResult<Void> rollbackPCGCoupon(long pcgId, long appId, long goodsId, String orderId, Long couponId);
}
