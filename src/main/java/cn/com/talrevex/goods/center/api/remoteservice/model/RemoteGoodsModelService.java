package cn.com.talrevex.goods.center.api.remoteservice.model;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.model.CategoryAttrValDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.model.GoodsItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.model.GoodsItemSkuConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.model.ItemAttrValConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.model.SkuConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.GoodsItemSourceType;

import java.util.List;

/**
 * Remote service for goods models. Goods items are addressed by a source type together with a
 * source id. The batch lookup applies one source type to every id in the list. The save and update
 * calls report their outcome as a boolean rather than a count.
 */
@AdvancedFeignClient
public interface RemoteGoodsModelService {

    /**
     * 查询模型属性
     * @param categoryId
     * @return
     */
    List<CategoryAttrValDto> findAttrByCategory(Long categoryId);

    /**
     * 加入商品模型
     * @param categoryId
     * @param sourceType
     * @param sourceId
     * @return
     */
    Long joinGoodsModel(Long categoryId, GoodsItemSourceType sourceType, Long sourceId);

    /**
     * 查询商品
     * @param sourceType
     * @param sourceId
     * @return
     */
    GoodsItemDto findByTypeAndId(GoodsItemSourceType sourceType, Long sourceId);

    /**
     * 批量查询
     * @param sourceType
     * @param sourceIds
     * @return
     */
    List<GoodsItemDto> batchFindByTypeAndIds(GoodsItemSourceType sourceType, List<Long> sourceIds);

    /**
     * 保存模型配置
     * @param itemAttrValConfigDto
     * @return
     */
    boolean saveItemAttrVal(ItemAttrValConfigDto itemAttrValConfigDto);
    /**
     * 查询模型配置
     * @param itemId
     * @return
     */
    ItemAttrValConfigDto findItemAttrValConfigDto(Long itemId);

    /**
     * 查询sku配置
     * @param itemId
     * @return
     */
    GoodsItemSkuConfigDto findGoodsItemSku(Long itemId);

    /**
     * 查询sku配置
     * @param goodsItemIdList
     * @return
     */
    List<GoodsItemSkuConfigDto> batchFindGoodsItemSku(List<Long> goodsItemIdList);

    /**
     * 保存sku配置
     * @param goodsItemSkuConfigDto
     * @return
     */
    boolean saveGoodsItemSku(GoodsItemSkuConfigDto goodsItemSkuConfigDto);
    /**
     * 更新已兑件数
     * @param itemId
     * @param skuId
     * @param saleCount
     * @return
     */
    boolean updateSaleCount(Long itemId, Long skuId, Integer saleCount);

    /**
     * 根据类目、来源类型和属性值批量查询商品id
     * @param categoryId
     * @param sourceType
     * @param attrValIdList
     * @return
     */
    List<Long> batchFindItemIdByCategoryAndTypeAndAttrVal(Long categoryId, GoodsItemSourceType sourceType, List<Long> attrValIdList);
    /**
     * 根据类目和来源类型批量查询商品id
     * @param categoryId
     * @param sourceType
     * @return
     */
    List<Long> batchFindItemIdByCategoryAndType(Long categoryId, GoodsItemSourceType sourceType);

    /**
     * Looks up a single SkuConfigDto by a plain id. The sku lookups above take an item id and
     * return GoodsItemSkuConfigDto instead.
     */
    SkuConfigDto findById(Long id);
    /**
     * List form of findById. It takes many ids in one remote call and returns SkuConfigDto
     * entries.
     */
    List<SkuConfigDto> findByIds(List<Long> ids);
}
