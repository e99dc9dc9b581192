package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 小程序虚实商品调用
 */
public interface RemoteGoodsCouponService {

    /**
     * 领取当前活动的优惠券
     *
     * @param appId   应用id
     * @param orderId 订单id
     * @param code    活动编码
     * @return DubboResult.result 返回优惠券编码
     */
    DubboResult<GoodsCouponDto> takeCoupon(GoodsTypeEnum goodsTypeEnum, long appId, long orderId, String code);

    /**
     * 完成优惠券的兑换,从已领入已使用
     * @param couponId
     * @param orderId
     * @return
     */
    DubboResult<Boolean> completeCoupon(Long couponId, long orderId);

    /**
     * 失败直接归还优惠券
     *
     * @param couponId 优惠券id
     * @param code     活动编码
     * @return
     */
    DubboResult<Boolean> rollbackCoupon(Long couponId, String code);

    /**
     * Scoped by goods type and goods id. The overload at the end looks up by coupon id alone.
     */
    DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum goodsTypeEnum, long goodsId, Long couponId);

    /**
     * Takes a primitive goodsId, so null cannot be passed.
     */
    DubboResult<GoodsBatchDto> findUsingBatch(GoodsTypeEnum goodsTypeEnum, long goodsId);

    /**
     * 查询优惠券库存
     * @param goodsTypeEnum
     * @param goodsId
     * @return
     */
    DubboResult<Long> findGoodsStock(GoodsTypeEnum goodsTypeEnum, long goodsId);

    /**
     * 查询全部优惠券库存
     * @param stocks
     * @return
     */
    DubboResult<List<GoodsStockDto>> findGoodsStockByBatch(List<GoodsStockDto> stocks);

    /**
     * Takes only a primitive couponId and returns the DTO without a DubboResult wrapper.
     */
    GoodsCouponDto findCoupon(long couponId);

}
