/*
 * Declares remote calls, marked with AdvancedFeignClient, that read and write key-value extension
 * fields of goods. Writes take KeyValueDto entries and reads return KeyValueEntity lists. Some
 * calls are keyed by an item id and others by an app item id, so callers pass whichever id each
 * signature names.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.biz.tool.talrevex.dto.KeyValueDto;
import cn.com.talrevex.biz.tool.talrevex.entity.KeyValueEntity;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemNewExtraDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteItemNewExtraService {
    /**
     * 查询兑吧商品扩展字段返回实体(旧的兑吧商品扩展)
     * @param itemId
     * @return
     */
    ItemNewExtraDto findItemNewExtra(Long itemId);
    /**
     * 更新或新增APP商品数据
     * @param itemId
     * @param keyValues
     * @return
     */
    int updateOrInsertBatch(Long itemId, List<KeyValueDto> keyValues);


    /**
     * Single-entry counterpart of updateOrInsertBatch, but keyed by app item id instead of item
     * id.
     */
    int updateOrInsertAppItemExtra(Long appItemId, KeyValueDto keyValueDto);
    /**
     * 新增APP商品数据(非流程直接调用)
     * @param appItemId
     * @param keyName
     * @param keyValue
     * @return
     */
    int updateOrInsertOne(Long appItemId, String keyName, String keyValue);

    /**
     *  删除拓展字段数据(非流程直接调用)
     * @param appItemId
     * @param keyName
     * @return
     */
    int deleteOneValue(Long appItemId, String keyName);

    /**
     * 删除APP对应扩展字段数据
     * @param appItemId
     * @return
     */
    boolean deleteByItemId(Long appItemId);

    /**
     * Deprecated batch insert keyed by item id; insertAppItemBatch below is the app-item-keyed
     * form.
     */
    @Deprecated
    int insertBatch(Long itemId, List<KeyValueDto> keyValues);


    int insertAppItemBatch(Long appItemId, List<KeyValueDto> keyValues);

    int updateAppItem(Long appItemId, KeyValueDto keyValueDto);

    /**
     * 查询兑吧商品扩字段(新兑吧链)
     * @param appItemId
     * @param fieldId
     * @return
     */
    List<KeyValueEntity>  findAppItemNewExtra(Long appItemId, Long fieldId);

    /**
     * Unlike findAppItemNewExtra, takes no field id, so it applies no field filter.
     */
    List<KeyValueEntity> findAppItemAll(Long appItemId);

    int updateEntries(Long appItemId, List<KeyValueDto> keyValueList);

    /**
     * Searches several app items at once, matching on one key name and key value pair.
     */
    List<KeyValueEntity> findAppItemEntriesByItemAndProp(List<Long> appItemIds, String keyName, String keyValue);
}
