package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 即时优惠券
 */
public interface RemoteGoodsCouponService {

    /**
     * 领取优惠券
     *
     * @return 领取的优惠券
     */
    @Deprecated
    DubboResult<GoodsCouponDto> takeCoupon(GoodsTypeEnum type,
                                           long consumerId, long recordId, String sessionId);

    /**
     * 完成优惠券兑换
     */
    DubboResult<Boolean> completeCoupon(Long recordId, long couponId);

    /**
     * 回滚优惠券
     */
    DubboResult<Boolean> rollbackCoupon(Long recordId, String sessionId);

    /**
     * 查询优惠券兑换状态
     */
    DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum type, long consumerId, Long recordId);
    /**
     * 查询用于发放的批次
     */
    DubboResult<GoodsBatchDto> findUsingBatch(GoodsTypeEnum type, long itemId);

    /**
     * 查询优惠券库存
     */
    DubboResult<Long> findGoodsStock(GoodsTypeEnum type, long goodsId);

    /**
     * 查询优惠券库存(按批次)
     */
    DubboResult<List<GoodsStockDto>> findGoodsStockByBatch(List<GoodsStockDto> list);

    /**
     * @param couponId couponId
     * @return GoodsCouponDto
     */
    @Deprecated
    GoodsCouponDto findCoupon(long couponId);

    /**
     * 根据couponId, 查询优惠券，不需要判断优惠券是否已经兑换过
     *
     * @param couponId : 必传
     * @return GoodsCouponDto
     */
    DubboResult<GoodsCouponDto> findCouponById(Long couponId);

    /**
     * 领取优惠券
     *
     * @param type      type
     * @param appId     *必须
     * @param consumerId consumerId
     * @param itemId    itemId
     * @param sessionId sessionId
     * @return 领取的优惠券
     */
    DubboResult<GoodsCouponDto> takeCoupon(GoodsTypeEnum type, long appId, Long consumerId, Long itemId, String sessionId);
}
