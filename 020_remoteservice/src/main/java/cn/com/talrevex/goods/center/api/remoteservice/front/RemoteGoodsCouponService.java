package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockApiDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign client for coupon goods. Each deprecated method that takes the dcommons GoodsTypeEnum has
 * an Api twin taking cn.com.talrevex.api.enums.GoodsTypeEnum instead.
 */
@AdvancedFeignClient
public interface RemoteGoodsCouponService {

    /**
     * 冻结优惠券库存
     *
     * @param couponId
     * @param consumerRecordId
     * @return
     */
    public DubboResult<Boolean> completeCoupon(Long couponId, long consumerRecordId);

    /**
     * Rollback is keyed by an order number string, while completeCoupon takes a primitive long
     * consumer record id.
     */
    public DubboResult<Boolean> rollbackCoupon(Long couponId, String recordOrderNo);

    /**
     * This overload has its own mapping value, findCouponByIdAndType, which keeps it apart from
     * findCoupon(long). Changing the value changes the remote path it calls.
     */
    @Deprecated
    @RequestMapping(value = "findCouponByIdAndType")
    public DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum goodsCode, long code, Long id);

    /**
     * code is a primitive long, so passing a null Long fails on unboxing before any request is
     * sent.
     */
    public DubboResult<GoodsCouponDto> findCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsCode, long code, Long id);

    /**
     * 查询商品的使用中的批次
     *
     * @param type     商品类型
     * @param itemCode 商品编码
     * @return
     */
    @Deprecated
    public DubboResult<GoodsBatchDto> findUsingBatch(GoodsTypeEnum type, long itemCode);

    /**
     * 查询商品的使用中的批次
     *
     * @param type     商品类型
     * @param itemCode 商品编码
     * @return
     */
    public DubboResult<GoodsBatchDto> findUsingBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum type, long itemCode);

    /**
     * 查询商品库存
     *
     * @param goodsCode 商品类型
     * @param id        优惠券编码
     * @return
     */
    @Deprecated
    public DubboResult<Long> findGoodsStock(GoodsTypeEnum goodsCode, long id);

    /**
     * 查询商品库存
     *
     * @param goodsCode 商品类型
     * @param id        优惠券编码
     * @return
     */
    public DubboResult<Long> findGoodsStockApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsCode, long id);

    /**
     * 查询该批次商品的剩余库存
     *
     * @param goodsStocks
     * @return
     */
    @Deprecated
    public DubboResult<List<GoodsStockDto>> findGoodsStockByBatch(List<GoodsStockDto> goodsStocks);

    /**
     * 查询该批次商品的剩余库存
     *
     * @param goodsStocks
     * @return
     */
    public DubboResult<List<GoodsStockApiDto>> findGoodsStockByBatchApi(List<GoodsStockApiDto> goodsStocks);

    /**
     * 查询单个优惠券
     *
     * @param couponId 优惠券ID
     * @return
     */
    @Deprecated
    public GoodsCouponDto findCoupon(long couponId);

    /**
     * 根据优惠券id查询优惠券信息
     *
     * @param couponId 优惠券id
     * @return 优惠券信息
     */
    public DubboResult<GoodsCouponDto> findCouponById(Long couponId);

    /**
     * 获取优惠券方案中的一个可用优惠券
     *
     * @param goodsCode 商品类型
     * @param code      商品编码
     * @return
     */
    @Deprecated
    public DubboResult<GoodsCouponDto> takeCoupon(GoodsTypeEnum goodsCode, long code, Long id, Long consumerRecordId, String orderNo);

    /**
     * 获取优惠券方案中的一个可用优惠券
     *
     * @param goodsCode 商品类型
     * @param code      商品编码
     * @return
     */
    public DubboResult<GoodsCouponDto> takeCouponApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsCode, long code, Long id, Long consumerRecordId, String orderNo);

    /**
     * 查询优惠券数量信息
     *
     * @param couponIds
     * @return
     */
    List<GoodsCouponDto> findCouponListByIds(List<Long> couponIds);

    /**
     * 获取指定的可用的优惠券方案和库存
     *
     * @param goodsCode 商品类型
     * @param code      商品编码
     * @return
     */
    GoodsCouponDto getUsingBatchAndStock(cn.com.talrevex.api.enums.GoodsTypeEnum goodsCode, long code);
}
