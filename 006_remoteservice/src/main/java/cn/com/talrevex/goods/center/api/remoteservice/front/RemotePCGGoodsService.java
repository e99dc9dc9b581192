package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * The signatures order the ids as appId, pcgoodsId, consumerId, while the javadoc lists consumerId
 * before pcgoodsId. All three are primitive long, so swapping two of them still compiles. Pass the
 * orderNum and couponCode from takePlatformCouponGoods to rollbackPCGCoupon.
 */
public interface RemotePCGGoodsService {

    /**
     * 校验库存是否足够
     *
     * @param appId
     * @param pcgoodsId
     * @param consumerId
     * @return
     */
    DubboResult<Boolean> checkStockEnough(long appId, long pcgoodsId, long consumerId);

    /**
     * 计算平台券需要的扣除智慧云数
     *
     * @param appId     应用id
     * @param consumerId   用户id
     * @param pcgoodsId 商品id
     * @param debitMethod 扣费方式
     * @return          智慧云
     */
    DubboResult<Long> calcultePCGCredits(long appId, long pcgoodsId, long consumerId, long debitMethod);

    /**
     * 检查平台券商品是否可以兑换
     *
     * @param appId     应用id
     * @param consumerId   用户id
     * @param pcgoodsId 商品id
     * @return  true/false
     */
    DubboResult<Boolean> canTakePlatformCouponGoods(long appId, long pcgoodsId, long consumerId);


    /**
     * 平台券商品的兑换
     *
     * @param appId     应用id
     * @param consumerId   用户id
     * @param pcgoodsId 商品id
     * @param orderNum  订单号
     * @return  券码
     */
    DubboResult<Long> takePlatformCouponGoods(long appId, long pcgoodsId, long consumerId, String orderNum);

    /**
     * 平台券回滚
     * @param appId
     * @param pcgoodsId
     * @param consumerId
     * @param orderNum
     * @param couponCode
     * @return
     */
    DubboResult<Void> rollbackPCGCoupon(long appId, long pcgoodsId, long consumerId, String orderNum, Long couponCode);
}
