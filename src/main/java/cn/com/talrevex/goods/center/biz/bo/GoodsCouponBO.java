package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import java.util.List;

/**
 * 应用接口
 */
public interface GoodsCouponBO {

    GoodsCouponEntity takeCoupon(GoodsTypeEnum gtype, long gid,long topicId, String orderNum);

    void completeCoupon(Long cid,long userId);

    Boolean rollbackCoupon(Long bid, String orderNum);

    GoodsCouponEntity findCoupon(Long cid);

    GoodsBatchEntity findBatch(Long bid);

    GoodsBatchEntity findUsingBatch(GoodsTypeEnum gtype, long gid);

    Long findGoodsStock(GoodsTypeEnum gtype, long gid);

    List<GoodsStockDto> findGoodsStockByBatch(List<GoodsStockDto> batchs);
}
