/*
 * Declares the goods-center calls that a client makes through the @AdvancedFeignClient proxy.
 * Batch lookups take a list of ids and return a list of simple DTOs, other lookups are keyed by
 * one item id, and save-or-update writes cover attribute libraries, attribute values,
 * classifications and items.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitSimpleDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemClassifySimpleDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDescConfigSimpleDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemExtraSimpleDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemSimpleDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeLibrarySimpleDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AttributeValueSimpleDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuSimpleDto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

@AdvancedFeignClient
public interface RemoteYspLocalGoodsCenterService {
    List<AttributeLibrarySimpleDto> findAttributeLibraryByIds(List<Long> ids);

    void saveOrUpdateAttributeLibrary(AttributeLibrarySimpleDto attributeLibrary);

    List<AttributeValueSimpleDto> findAttributeValueByIds(List<Long> ids);

    void saveOrUpdateAttributeValue(AttributeValueSimpleDto attributeValue);

    List<ItemClassifySimpleDto> findItemClassifyByIds(List<Long> ids);

    void saveOrUpdateItemClassify(ItemClassifySimpleDto itemClassify);

    /**
     * Unlike the void save calls, this returns an int to the caller.
     */
    int deleteItemClassifyById(Long id);

    List<ItemSimpleDto> findItemByIds(List<Long> ids);

    /**
     * Takes a raw fastjson JSONObject instead of a typed DTO, so the compiler does not check the
     * field names inside it.
     */
    void saveOrUpdateObjectItem(JSONObject item);

    /**
     * Returns one DTO for the item, while the address limits and SKUs below come back as lists for
     * each item.
     */
    ItemExtraSimpleDto findItemExtraByItemId(Long itemId);

    ItemDescConfigSimpleDto findItemDescConfigByItemId(Long itemId);

    List<AddrLimitSimpleDto> findAddrLimitByItemId(Long itemId);

    List<ItemSkuSimpleDto> findItemSkuByItemId(Long itemId);
}
