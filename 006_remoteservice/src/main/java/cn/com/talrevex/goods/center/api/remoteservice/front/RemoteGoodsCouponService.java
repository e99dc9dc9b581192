package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Every method returns a DubboResult except the deprecated single-argument findCoupon, which
 * returns GoodsCouponDto directly, so that call has no result wrapper to check. couponId is a
 * primitive long in findCoupon, findUsingBatch and findGoodsStock, so null cannot be passed there.
 * couponCode in completeCoupon is also a primitive long.
 */
public interface RemoteGoodsCouponService {

    /**
     * 券核销
     * @param couponConsumeLogId
     * @param couponCode
     * @return
     */
    DubboResult<Boolean> completeCoupon(Long couponConsumeLogId, long couponCode);

    /**
     * 券回滚
     * @param couponConsumeLogId
     * @param outerOrderNo  订单号
     * @return
     */
    DubboResult<Boolean> rollbackCoupon(Long couponConsumeLogId, String outerOrderNo);

    /**
     * PC优惠券抽中后，请求asset取券
     *
     * @param type  商品类型
     * @param couponId  用来标识兑吧自身的券
     * @param consumerId    用户id
     * @return  抽到的券对像
     */
    DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum type, long couponId, Long consumerId);

    /**
     * 获取当前正在使用的批次
     * @param type  商品类型
     * @param couponId
     */
    DubboResult<GoodsBatchDto> findUsingBatch(GoodsTypeEnum type, long couponId);

    /**
     * 获取优惠券库存
     * @param type  商品类型
     * @param couponId  可以唯一标识兑吧商品的id
     * @return  库存
     */
    DubboResult<Long> findGoodsStock(GoodsTypeEnum type, long couponId);

    /**
     * 根据券批次 查询库存
     * @param dtos
     * @return dto列表
     */
    DubboResult<List<GoodsStockDto>> findGoodsStockByBatch(List<GoodsStockDto> dtos);

    /**
     * 获得券
     * Dubbo废弃PC券抽中后，请求asset取券。
     *
     * @param couponId
     * @return
     */
    @Deprecated
    GoodsCouponDto findCoupon(long couponId);


    /**
     * Takes a boxed Long, unlike findCoupon(long), so a null id can reach the provider. It returns
     * a DubboResult, unlike the deprecated findCoupon(long).
     */
    DubboResult<GoodsCouponDto> findCouponById(Long couponId);
    /**
     *  PC券抽中后，请求asset取券。
     *
     * @param goodsType
     * @param couponId
     * @param appId
     * @param consumerId
     * @param orderNo
     * @return
     */
    DubboResult<GoodsCouponDto> takeCoupon(GoodsTypeEnum goodsType,long couponId, Long appId, Long consumerId, String orderNo);
}
