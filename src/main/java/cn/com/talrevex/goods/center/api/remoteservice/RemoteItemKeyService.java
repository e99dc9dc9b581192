package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Lookups that return ItemKeyDto, which pairs an item with an appItem. Check isValid and the mode
 * methods on each result before reading either side.
 */
public interface RemoteItemKeyService {

    /**
     * 首页商品
     *
     * @param appId
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);

    /**
     * 获得item key by 列表的 app_item id
     *
     * @param appItemIds
     * @return
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    /**
     * 通过id(appItemId 或者 itemId) 获得itemKey
     *
     * @param id
     * @return
     */
    DubboResult<ItemKeyDto> getItemKey(Long id);

    /**
     * 通过appItemId + appId获得itemKey
     *
     * @param appItemId
     * @param talrevexAppId
     * @return
     */
    DubboResult<ItemKeyDto> getItemKey(Long appItemId, Long talrevexAppId);

    /**
     * 获得分类商品列表
     *
     * @param appId
     * @param appItemClassifyId
     * @param filterPayload
     * @return
     */
    DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long appId, Long appItemClassifyId, String filterPayload);
}
