/*
 * Declares remote coupon operations for items identified by ItemKeyDto or a batch coupon id. A
 * coupon is taken for a consumer and order, then completed or rolled back, and coupons and batches
 * can be looked up. Older methods wrap results in DubboResult, while the newer ones return plain
 * DTOs and declare BizException.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemStockQuantityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteItemCouponGoodsService {

    GoodsCouponDto takeCouponV1(ItemStockQuantityDto itemStockQuantityDto, Long consumerId, String orderId) throws BizException;

    /**
     * Calls to takeCoupon run on the goods-coupon-pool Hystrix thread pool with a core size of 80,
     * which keeps them apart from the other calls of this client.
     */
    @FeignHystrixCommand(threadPoolKey = "goods-coupon-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    DubboResult<GoodsCouponDto> takeCoupon(ItemKeyDto itemKeyDto, Long consumerId, String orderId);

    /**
     * completeCoupon names the coupon by batchGoodsCouponId as a primitive long, so null cannot be
     * passed, whereas takeCoupon and rollbackCoupon identify the operation by orderId.
     */
    DubboResult<Boolean> completeCoupon(ItemKeyDto itemKeyDto, Long consumerId, long batchGoodsCouponId);

    DubboResult<Boolean> rollbackCoupon(ItemKeyDto itemKeyDto, Long consumerId, String orderId);

    @Deprecated
    DubboResult<GoodsCouponDto> findCoupon(ItemKeyDto itemKeyDto, Long amount);

    /**
     * 加库存校验
     * @param batchGoodsCouponId 优惠券对应的批次
     * @return 优惠券信息
     * @throws BizException
     */
    GoodsCouponDto findCouponNew(Long batchGoodsCouponId) throws BizException;

    DubboResult<GoodsBatchDto> findCurrentBatch(ItemKeyDto itemKeyDto);

    GoodsBatchDto findCurrentBatchWithStock(ItemKeyDto itemKeyDto);

    DubboResult<GoodsBatchDto> findCouponBatch(ItemKeyDto itemKeyDto, Long amount);

    GoodsCouponDto findCouponByItem(ItemKeyDto itemKeyDto);
}
