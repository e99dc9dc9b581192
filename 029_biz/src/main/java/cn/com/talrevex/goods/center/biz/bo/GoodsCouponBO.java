package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

/**
 * 库存操作
 */
public interface GoodsCouponBO {

    /**
     * 领取兑换码
     * @param type
     * @param goodsId
     * @return
     */
    GoodsCouponDto takeCoupon(GoodsTypeEnum type, long goodsId,Long consumerId,Long appId, String orderNum);

    /**
     * 回调修改coupon表信息
     * @param couponId
     * @param orderId
     */
    void completeCoupon(Long couponId, long orderId);

    /**
     * 回滚兑换券信息
     * @param couponId
     * @param orderNum
     * @return
     */
    Boolean rollbackCoupon(Long couponId,String orderNum);


    /**
     * Looks up a coupon by its id alone, with no goods type or goods id to scope it, and returns
     * the entity rather than a DTO, unlike the methods above.
     */
    GoodsCouponEntity findCoupon(Long couponId);

    /**
     * 通过批次id查询
     * @param batchId
     * @return
     */
    GoodsBatchEntity findBatch(Long batchId);

    /**
     * 找到使用统计的批次，对于已编辑过库存的埋单券，则包含了其中用于补库存的批次
     * @param type
     * @param goodsId
     * @return
     */
    GoodsBatchEntity findUsingBatch(GoodsTypeEnum type, long goodsId);


    /**
     * 查询商品批次的库存之和
     * @param type
     * @param goodsId
     * @return
     */
    Long findGoodsStock(GoodsTypeEnum type, long goodsId);

    /**
     * 查询batches的库存
     * @param stocks
     * @return
     */
    List<GoodsStockDto> findGoodsStockByBatch(List<GoodsStockDto> stocks);


}
