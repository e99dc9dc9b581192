/*
 * Exposes the front-end coupon operations as DubboResult calls backed by GoodsCouponBO. Each
 * wrapped method runs inside call, which turns only a RuntimeGoodsException into a failed result
 * with its message and logs it. Coupon and batch results are converted into the API DTO types with
 * BeanUtils.copy. The wrapped findCoupon reuses the unwrapped findCoupon(long) overload.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteGoodsCouponService;
import cn.com.talrevex.goods.center.biz.bo.GoodsCouponBO;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;
import java.util.function.Supplier;

/**
 * 前台券码: 交给 GoodsCouponBO. takeCoupon 的参数是 (商品类型, 商品id, 用户id, 订单号), 领不到时答 null
 */
@Service("remoteGoodsCouponService")
public class RemoteGoodsCouponServiceImpl implements RemoteGoodsCouponService {

    private static final Logger LOGGER = LoggerFactory.getLogger(RemoteGoodsCouponServiceImpl.class);

    @Autowired
    private GoodsCouponBO goodsCouponBO;

    /**
     * Supplier is enough here because nothing inside throws a checked exception. Any runtime
     * exception other than RuntimeGoodsException passes through uncaught.
     */
    private static <T> DubboResult<T> call(String method, Supplier<T> call) {
        try {
            return DubboResult.successResult(call.get());
        } catch (RuntimeGoodsException e) {
            LOGGER.warn(method + " failed: " + e.getMessage());
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<GoodsCouponDto> takeCoupon(GoodsTypeEnum gtype, long gid, long consumerId, String bizNum) {
        // The BO's coupon is converted into a GoodsCouponDto, so callers receive the API type and
        // not the internal one.
        return call("takeCoupon", () -> BeanUtils.copy(goodsCouponBO.takeCoupon(gtype, gid, consumerId, bizNum), GoodsCouponDto.class));
    }

    @Override
    public DubboResult<Boolean> completeCoupon(Long couponId, long orderId) {
        return call("completeCoupon", () -> {
            // completeCoupon returns nothing, so true only means it finished without throwing a
            // RuntimeGoodsException.
            goodsCouponBO.completeCoupon(couponId, orderId);
            return true;
        });
    }

    @Override
    public DubboResult<Boolean> rollbackCoupon(Long couponId, String bizNum) {
        return call("rollbackCoupon", () -> goodsCouponBO.rollbackCoupon(couponId, bizNum));
    }

    @Override
    public DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum gtype, long gid, Long couponId) {
        // Delegates to the unwrapped overload below, so both paths produce the same DTO
        // conversion.
        return call("findCoupon", () -> findCoupon(couponId));
    }

    @Override
    public DubboResult<GoodsBatchDto> findUsingBatch(GoodsTypeEnum gtype, long gid) {
        return call("findUsingBatch", () -> BeanUtils.copy(goodsCouponBO.findUsingBatch(gtype, gid), GoodsBatchDto.class));
    }

    @Override
    public DubboResult<Long> findGoodsStock(GoodsTypeEnum gtype, long gid) {
        return call("findGoodsStock", () -> goodsCouponBO.findGoodsStock(gtype, gid));
    }

    @Override
    public DubboResult<List<GoodsStockDto>> findGoodsStockByBatch(List<GoodsStockDto> stocks) {
        return call("findGoodsStockByBatch", () -> goodsCouponBO.findGoodsStockByBatch(stocks));
    }

    /**
     * Not wrapped in call: a RuntimeGoodsException from the BO reaches the caller directly instead
     * of becoming a failed DubboResult.
     */
    @Override
    public GoodsCouponDto findCoupon(long couponId) {
        return BeanUtils.copy(goodsCouponBO.findCoupon(couponId), GoodsCouponDto.class);
    }
}
