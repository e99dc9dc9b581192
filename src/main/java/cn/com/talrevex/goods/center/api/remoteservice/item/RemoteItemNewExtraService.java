/*
 * Declares remote key-value storage for item and app item properties. Entries travel as
 * KeyValueDto or KeyValueEntity and are addressed by item id, app item id, property name or
 * property value. Most writes return an int, while deleteByItemId returns a boolean.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.api.bo.KeyValueDto;
import cn.com.talrevex.api.bo.KeyValueEntity;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemNewExtraDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteItemNewExtraService {

    ItemNewExtraDto findItemNewExtra(Long itemId);

    /**
     * Both batch upserts take a Long id and a KeyValueDto list. This one keys by itemId and the
     * next by appItemId, so passing the wrong kind of id is not caught by the types.
     */
    int updateOrInsertBatchApi(Long itemId, List<KeyValueDto> keyValueDtos);

    int updateOrInsertBatchAppItemExtra(Long appItemId, List<KeyValueDto> keyValueDtos);

    int updateOrInsertAppItemExtraApi(Long itemId, KeyValueDto keyValueDto);

    int updateOrInsertOne(Long itemId, String propName, String propValue);

    int deleteOneValue(Long itemId, String propName);

    boolean deleteByItemId(Long itemId);

    /**
     * 建议使用新的接口：insertAppItemBatchApi
     * @param itemId
     * @param keyValueDtos
     * @return
     */
    @Deprecated
    int insertBatchApi(Long itemId, List<KeyValueDto> keyValueDtos);

    int insertAppItemBatchApi(Long itemId, List<KeyValueDto> keyValueDtos);

    int updateAppItemApi(Long appItemId, KeyValueDto keyValueDto);

    List<KeyValueEntity> findAppItemNewExtraApi(Long itemId, Long appId);

    /**
     * 根据商品主键id直接查询商品的kv存储信息
     * @param itemId 商品主键id
     * @return 返回所有的前台存储信息。
     */
    List<KeyValueEntity> findAppItemAllApi(Long itemId);

    int updateEntriesApi(Long itemId, List<KeyValueDto> keyValueDtoList);

    List<KeyValueEntity> findAppItemEntriesByItemAndPropApi(List<Long> appItemIds, String propName, String propValue);

    /**
     * Unlike the neighbouring finders, which take app item ids and a single value, this one takes
     * item ids and matches any value in propValueList.
     */
    List<KeyValueEntity> findEntriesByItemAndPropValueList(List<Long> itemIds, String propName, List<String> propValueList);

    List<KeyValueEntity> findAppItemEntriesByItemAndPropNameApi(List<Long> appItemIds, String propName);

    List<KeyValueDto> findItemAllApi(Long itemId);

    /**
     * Deletion and lookup by appItemId take a list of property names, so several properties are
     * handled in one call.
     */
    int deleteByAppItemIdAndPropNames(Long appItemId, List<String> propNames);

    List<KeyValueDto> findValuesByAppItemIdAndPropNames(Long appItemId, List<String> propNames);

    void paceItemNewExtraForAppItemExtra(Long appItemId);

}
