/*
 * Declares operations that read, write and delete key-value extra properties keyed by an item id
 * or an app item id, exposed through the AdvancedFeignClient annotation. Writes take one
 * KeyValueDto, a list of them, or a raw property name and value. Reads return KeyValueDto or
 * KeyValueEntity lists, or a single ItemNewExtraDto.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.api.bo.KeyValueDto;
import cn.com.talrevex.api.bo.KeyValueEntity;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemNewExtraDto;

import java.util.List;

@AdvancedFeignClient()
public interface RemoteItemNewExtraService {

    ItemNewExtraDto findItemNewExtra(Long itemId);

    /**
     * Returns an int count, unlike deleteByItemId, which reports only a boolean.
     */
    int updateOrInsertBatchApi(Long itemId, List<KeyValueDto> keyValues);

    int updateOrInsertBatchAppItemExtra(Long appItemId, List<KeyValueDto> keyValues);

    int updateOrInsertAppItemExtraApi(Long appItemId, KeyValueDto keyValue);

    int updateOrInsertOne(Long itemId, String propName, String propValue);

    int deleteOneValue(Long itemId, String propName);

    boolean deleteByItemId(Long itemId);

    /**
     * Marked deprecated; updateOrInsertBatchApi takes the same itemId and list of pairs.
     */
    @Deprecated
    int insertBatchApi(Long itemId, List<KeyValueDto> keyValues);

    int insertAppItemBatchApi(Long appItemId, List<KeyValueDto> keyValues);

    int updateAppItemApi(Long appItemId, KeyValueDto keyValue);

    /**
     * Takes both an item id and an app item id, while findAppItemAllApi filters by app item id
     * alone.
     */
    List<KeyValueEntity> findAppItemNewExtraApi(Long itemId, Long appItemId);

    List<KeyValueEntity> findAppItemAllApi(Long appItemId);

    int updateEntriesApi(Long itemId, List<KeyValueDto> keyValues);

    /**
     * Filters by property name and value, while the next method filters by name only.
     */
    List<KeyValueEntity> findAppItemEntriesByItemAndPropApi(List<Long> itemIds, String propName, String propValue);

    List<KeyValueEntity> findAppItemEntriesByItemAndPropNameApi(List<Long> itemIds, String propName);

    List<KeyValueEntity> findAppItemIdsByPropNameApi(String propName);

    List<KeyValueDto> findItemAllApi(Long itemId);

    int deleteByAppItemIdAndPropNames(Long appItemId, List<String> propNames);

    List<KeyValueDto> findValuesByAppItemIdAndPropNames(Long appItemId, List<String> propNames);

    /**
     * 从应用商品扩展表的EXPRESS_TEMPLATE_ID复制到商品的新表里
     * @param itemId
     */
    void paceItemNewExtraForAppItemExtra(Long itemId);
}
