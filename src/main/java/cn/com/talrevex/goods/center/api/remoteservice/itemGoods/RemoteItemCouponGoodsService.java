package cn.com.talrevex.goods.center.api.remoteservice.itemGoods;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * Coupon lifecycle over Dubbo: takeCoupon draws one coupon from a batch's stock, then the caller
 * either finishes it with completeCoupon or returns it with rollbackCoupon, passing the couponId
 * of the GoodsCouponDto it was given. Every call is scoped by an ItemKeyDto, and every result is
 * wrapped in DubboResult.
 */
public interface RemoteItemCouponGoodsService {
    /**
     * 从库存中领取一个领取凭证
     *
     * @param itemKeyDto
     * @param batchId
     * @param requestNo
     * @return 需要保存，下一个环节需要调用
     */
    DubboResult<GoodsCouponDto> takeCoupon(ItemKeyDto itemKeyDto, Long batchId, String requestNo);

    /**
     * 完成使用后续操作
     *
     * @param itemKeyDto
     * @param couponId
     * @param requestNo
     */
    DubboResult<Boolean> completeCoupon(ItemKeyDto itemKeyDto, Long couponId, long requestNo);

    /**
     * 回退
     *
     * @param itemKeyDto
     * @param couponId
     * @param requestNo
     */
    DubboResult<Boolean> rollbackCoupon(ItemKeyDto itemKeyDto, Long couponId, String requestNo);

    /**
     * 找到一个指定的可以使用的商品（根据couponId）
     *
     * @param itemKeyDto
     * @param couponId
     */
    DubboResult<GoodsCouponDto> findCoupon(ItemKeyDto itemKeyDto, Long couponId);

    /**
     * 找到当前商品的批次
     *
     * @param itemKeyDto
     */
    DubboResult<GoodsBatchDto> findCurrentBatch(ItemKeyDto itemKeyDto);


    /**
     * 找到商品规格下的批次
     *
     * @param itemKeyDto
     * @param batchId
     */
    DubboResult<GoodsBatchDto> findCouponBatch(ItemKeyDto itemKeyDto, Long batchId);
}
