package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * PCG相关接口
 */
@AdvancedFeignClient()
public interface RemotePCGGoodsService {

    /**
     * 检查当前下单时库存，满足当前购买需求
     * 1 检查全局余额，确认是否满足要求
     * 2 防止并发状况下最后一笔订单成功
     *
     * @param pcgId      pcgId
     * @param consumerId consumerId
     * @param num        num
     */
    DubboResult<Boolean> checkStockEnough(long pcgId, long consumerId, long num);


    /**
     * 检查积分够是否足够
     *
     * @param pcgId      pcgId
     * @param consumerId consumerId
     * @param num        num
     */
    DubboResult<Long> calcultePCGCredits(long pcgId, long consumerId, long num, long couponId);

    /**
     * 检查是否能领取平台优惠券，满足当前购买需求
     * 1 检查全局余额，确认是否满足要求
     *
     * @param pcgId      pcgId
     * @param consumerId consumerId
     * @param num        num
     */
    DubboResult<Boolean> canTakePlatformCouponGoods(long pcgId, long consumerId, long num);

    /**
     * 领取平台优惠券
     * return 优惠券ID
     *
     * @param pcgId      pcgId
     * @param consumerId consumerId
     * @param num        num
     */
    DubboResult<Long> takePlatformCouponGoods(long pcgId, long consumerId, long num, String batchId);

    /**
     * 回滚平台优惠券，合并商品库存变化
     * 1 合并商品扣减分子库存加1
     *
     * @param pcgId      pcgId
     * @param consumerId consumerId
     * @param id         orderId
     * @param couponId   couponId
     * @return Void
     */
    DubboResult<Void> rollbackPCGCoupon(long pcgId, long consumerId, long id, String bizId, Long couponId);


}
