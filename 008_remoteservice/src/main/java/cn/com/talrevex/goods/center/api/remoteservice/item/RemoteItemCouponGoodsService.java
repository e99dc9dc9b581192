package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 自建商品-即时优惠券商品扩展
 */
public interface RemoteItemCouponGoodsService {

    /**
     * 领取优惠券
     *
     * @param itemKey    商品key
     * @param consumerId 消费者ID
     * @param requestId  请求ID(唯一)
     * @return 领取的优惠券
     */
    DubboResult<GoodsCouponDto> takeCoupon(ItemKeyDto itemKey, Long consumerId, String requestId);

    /**
     * 完成优惠券兑换
     *
     * @param itemKey    商品key
     * @param couponId   优惠券ID
     * @param inOrderPid 发放record记录id，inOrderId（充值成功后的冗余）
     * @return 是否成功
     */
    DubboResult<Boolean> completeCoupon(ItemKeyDto itemKey, Long couponId, long inOrderPid);

    /**
     * 回滚优惠券
     *
     * @param itemKey   商品key
     * @param recordId  发放record记录id
     * @param bizId: 对应leadTakeRecord的id
     * @return 是否成功
     */
    DubboResult<Boolean> rollbackCoupon(ItemKeyDto itemKey, Long recordId, String bizId);

    /**
     * 查询优惠券兑换状态
     *
     * @param itemKey  商品key
     * @param couponId 优惠券ID
     * @return 优惠券信息
     */
    DubboResult<GoodsCouponDto> findCoupon(ItemKeyDto itemKey, Long couponId);
    
    /**
     * 查询自建商品当前活动的优惠券批次
     *
     * @param itemKey    商品key
     * @return 当前活动批次
     */
    DubboResult<GoodsBatchDto> findCurrentBatch(ItemKeyDto itemKey);

    /**
     * 查询优惠券批次
     * @param itemKey  商品key
     * @param couponId 优惠券ID
     * @return 优惠券批次
     */
    DubboResult<GoodsBatchDto> findCouponBatch(ItemKeyDto itemKey, Long couponId);
}
