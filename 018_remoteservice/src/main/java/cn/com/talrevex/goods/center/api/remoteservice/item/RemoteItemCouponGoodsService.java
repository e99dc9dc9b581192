package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemStockQuantityDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Coupon take, complete, rollback and lookup. takeCoupon and rollbackCoupon take orderId as a
 * String, while completeCoupon and findCoupon take a Long. Callers must convert the same order id
 * consistently between the steps. takeCouponV1 takes an ItemStockQuantityDto where the others take
 * an ItemKeyDto.
 */
@AdvancedFeignClient
public interface RemoteItemCouponGoodsService {

    /**
     * 旧版优惠券领取接口!
     * 发放耗时严重，不推荐使用该接口
     *
     * @param key     商品key
     * @param userId  领取人
     * @param orderId 订单ID（若此次不记录订单ID，可传递此粗粒度的ID）
     * @return 若领取成功则返回优惠券对象；若领取失败，返回Null
     */
    GoodsCouponDto takeCouponV1(ItemStockQuantityDto key, Long userId, String orderId) throws BizException;


    /**
     * 通用的Coupon领取接口
     * 主要支持无批次的优惠券，但也支持有批次的优惠券
     *
     * @param key     商品key
     * @param userId  领取人
     * @param orderId 订单ID（若此次不记录订单ID，可传递此粗粒度的ID）
     * @return 若领取成功则返回优惠券对象；若领取失败，返回Null
     */
    DubboResult<GoodsCouponDto> takeCoupon(ItemKeyDto key, Long userId, String orderId);

    /**
     * 完成优惠券的领取
     *
     * @param key     商品key
     * @param orderId 订单ID（若此次不记录订单ID，可传递此粗粒度的ID）
     * @param virtualPrice 虚拟价格选填
     * @return 是否成功
     */
    DubboResult<Boolean> completeCoupon(ItemKeyDto key, Long orderId, long virtualPrice);

    /**
     * 优惠券消耗回滚
     *
     * @param key     商品key
     * @param userId  领取人
     * @param orderId 订单ID（若此次不记录订单ID，可传递此粗粒度的ID）
     */
    DubboResult<Boolean> rollbackCoupon(ItemKeyDto key, Long userId, String orderId);


    /**
     * 查询商品中的优惠券信息
     *
     * @param key     商品key
     * @param orderId 订单ID（若此次不记录订单ID，可传递此粗粒度的ID）
     * @return 字段String：cardUrl返回的内容
     */
    @Deprecated
    DubboResult<GoodsCouponDto> findCoupon(ItemKeyDto key, Long orderId);


    /**
     * Needs only the order id, with no item key, unlike the deprecated findCoupon. Returns the dto
     * directly and throws BizException on failure.
     */
    GoodsCouponDto findCouponNew(Long orderId) throws BizException;

    /**
     * 查询商品商品当前的优惠券批次
     *
     * @param key 商品key
     * @return 批次
     */
    DubboResult<GoodsBatchDto> findCurrentBatch(ItemKeyDto key);

    /**
     * 可提供库存查询
     *
     * @param key
     * @return
     */
    GoodsBatchDto findCurrentBatchWithStock(ItemKeyDto key);

    /**
     * 查询商品商品指定的优惠券批次
     *
     * @param key     商品key
     * @param batchId 优惠券批次ID
     * @return 批次
     */
    DubboResult<GoodsBatchDto> findCouponBatch(ItemKeyDto key, Long batchId);
}
