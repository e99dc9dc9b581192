package cn.com.talrevex.goods.center.biz.bo;

import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGCategorySellerGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;

/**
 * The two find methods share one signature and return a single page of PCGCategorySellerGoodsDto.
 * checkExchange takes two GoodsDirectionalConfigEntity arguments next to each other, so swapping
 * them still compiles and must be caught by the caller.
 */
public interface PCGFilterConfigBO {

    /**
     * 根据分类查找所有的商品信息
     * @param pcgId
     * @param appId
     * @param categoryId
     * @param goodsId
     * @param currentPage
     * @param maxPage
     * @return Page<PCGCategorySellerGoodsDto>
     */
    Page<PCGCategorySellerGoodsDto> findCategoryGoods(long pcgId, long appId, Long categoryId, Long goodsId, Integer currentPage, Integer maxPage);

    /**
     * 根据商家查找所有的商品信息
     * @param pcgId
     * @param appId
     * @param categoryId
     * @param goodsId
     * @param currentPage
     * @param maxPage
     * @return Page<PCGCategorySellerGoodsDto>
     */
    Page<PCGCategorySellerGoodsDto> findSellerGoods(long pcgId, long appId, Long categoryId, Long goodsId, Integer currentPage, Integer maxPage);

    /**
     * 检查当前goodsId的兑换规则
     * @param checkGoods
     * @param directionalGoodsConfig
     * @param goodsDirectionalConfig
     * @param pcgId
     * @param appId
     * @param goodsId
     * @param consumed
     * @param appItemId
     * @return
     */
    PCGCategorySellerGoodsDto checkExchange(PCGCategorySellerGoodsDto checkGoods, GoodsDirectionalConfigEntity directionalGoodsConfig, GoodsDirectionalConfigEntity goodsDirectionalConfig,
                                            Long pcgId, Long appId, Long goodsId, Integer consumed, String appItemId);
}
