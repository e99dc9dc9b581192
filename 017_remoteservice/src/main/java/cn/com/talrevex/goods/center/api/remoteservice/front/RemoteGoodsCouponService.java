package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商品库存服务接口
 */
@AdvancedFeignClient()
public interface RemoteGoodsCouponService {

    /**
     * 完成一张优惠券
     * 1、清除库存核销orderId的记录
     * 2、补偿库存，有序化库存
     * @param couponId
     * @param orderId
     */
    DubboResult<Boolean> completeCoupon(Long couponId, long orderId);

    /**
     * 回滚一张优惠券
     * 1、清除库存记录
     * 2、补偿库存，有序化库存
     * @param couponId
     * @param orderId
     */
    DubboResult<Boolean> rollbackCoupon(Long couponId, String orderId);

    /**
     * 根据商品、商品类型、bizId获取批次优惠券
     */
    @RequestMapping("findCouponByIdAndType")
    DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum goodsType, long goodsId, Long batchId);

    /**
     * 根据goodsType,goodsId获取正在使用的批次
     */
    DubboResult<GoodsBatchDto> findUsingBatch(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 根据goodsType,goodsId获取总库存
     */
    DubboResult<Long> findGoodsStock(GoodsTypeEnum goodsType, long goodsId);

    /**
     * 根据goodsType,goodsId, GoodsBatchDto获取总批次库存。主要用于挷最后商品用
     */
    DubboResult<List<GoodsStockDto>> findGoodsStockByBatch(List<GoodsStockDto> param);

    /**
     * @Deprecated 旧建行优惠券没有couponId,不再维护该接口
     * @param couponId
     * @return
     */
    @Deprecated
    GoodsCouponDto findCoupon(long couponId);

    /**
     * 根据优惠券id获取优惠券详情，不限类型
     */
    DubboResult<GoodsCouponDto> findCouponById(Long couponId);


    /**
     * 获取平台券。并处理券库存安全
     * @param goodsType 商品类型 DISCOUNT_COUPON,TAOBAO_COUPON,ALIPAY_COUPON
     * @param goodsId 商品id 如果是平台券类，则应该是平台券id
     * @param appId 应用id
     * @param consumerId 用户id
     * @param bizId 0元拍bizId
     * @return 优惠券dto
     */
    DubboResult<GoodsCouponDto> takeCoupon(GoodsTypeEnum goodsType, long goodsId,Long appId,Long consumerId, String bizId);

}
