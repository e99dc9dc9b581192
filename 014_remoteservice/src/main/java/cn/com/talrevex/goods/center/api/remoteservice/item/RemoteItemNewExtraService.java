package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.api.bo.KeyValueDto;
import cn.com.talrevex.api.bo.KeyValueEntity;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemNewExtraDto;

import java.util.List;

/**
 * Remote contract for extra key/value properties, kept per item and per app item. The int results
 * come straight from the remote call.
 */
@AdvancedFeignClient
public interface RemoteItemNewExtraService {

    /**
     * 查询单个商品的扩展信息
     */
    ItemNewExtraDto findItemNewExtra(Long itemId);


    /**
     * 更新或插入item_new_extra表商品额外信息，
     */
    int updateOrInsertBatchApi(Long itemId, List<KeyValueDto> list);

    /**
     * 更新或插入 term_app_item_extra rule_app_item_extra
     */
    int updateOrInsertBatchAppItemExtra(Long type, List<KeyValueDto> list);


    /**
     * 更新或插入 term_app_item_extra product_app_item_extra
     */
    int updateOrInsertAppItemExtraApi(Long type, KeyValueDto kvs);


    /**
     * 更新或插入一条商品额外信息
     *
     * @param itemId 商品ID
     * @param key    属性key
     * @param value  属性value
     */
    int updateOrInsertOne(Long itemId, String key, String value);

    /**
     * 通过商品id和属性key，删除一条item_new_extra商品额外信息
     *
     * @param itemId 商品id
     * @param key    属性key
     */
    int deleteOneValue(Long itemId, String key);

    /**
     * 删除商品所有的额外属性
     */
    boolean deleteByItemId(Long itemId);

    /**
     * 添加应用专属扩展属性信息
     *
     * @param itemId      商品ID
     * @param allSettings 商品扩展属性信息
     */
    @Deprecated
    int insertBatchApi(Long itemId, List<KeyValueDto> allSettings);


    /**
     * 添加应用专属扩展属性信息
     *
     * @param itemId      商品ID
     * @param allSettings 商品扩展属性信息
     */
    int insertAppItemBatchApi(Long itemId, List<KeyValueDto> allSettings);


    /**
     * Takes a single KeyValueDto, despite the parameter name, unlike insertAppItemBatchApi, which
     * takes a list.
     */
    int updateAppItemApi(Long itemId, KeyValueDto allSettings);

    /**
     * 查询应用商品的扩展属性
     */
    List<KeyValueEntity> findAppItemNewExtraApi(Long itemId, Long appId);


    /**
     * 应用扩展字段信息
     */
    List<KeyValueEntity> findAppItemAllApi(Long itemId);

    /**
     * Applies a list of settings to one itemId. Each entry is a KeyValueDto, as in the batch
     * insert calls.
     */
    int updateEntriesApi(Long itemId, List<KeyValueDto> allSettings);

    /**
     * 按appId itemId propKey propValue找appItemId itemId
     */
    List<KeyValueEntity> findAppItemEntriesByItemAndPropApi(List<Long> appItemId, String propKey, String propValue);

    /**
     * 全量扩展信息
     */
    List<KeyValueDto> findItemAllApi(Long appItemId);
}
