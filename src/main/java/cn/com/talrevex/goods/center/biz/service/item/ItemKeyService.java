/*
 * Declares how an ItemKeyDto is resolved from appId, appItemId and itemId, and how stock is read,
 * consumed, rolled back and batch-read for those keys.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyStockDto;

import java.util.Date;
import java.util.List;

public interface ItemKeyService {

    ItemKeyDto findItemKey(Long appId, Long appItemId, Long itemId);

    /**
     * Takes the same arguments as findItemKey.
     */
    ItemKeyDto findItemKeyIncludeDeleted(Long appId, Long appItemId, Long itemId);

    List<ItemKeyDto> findItemKeyByAppItemIds(List<Long> appItemIds, Long appId);

    Long findStock(ItemKeyDto itemKey);

    Boolean consumeStock(ItemKeyDto itemKey, String orderNum, String outOrderNum);

    /**
     * Rollback takes an orderId, a bizId and a Date for everyday stock, alongside the key.
     */
    Boolean rollbackStock(ItemKeyDto itemKey, String orderId, String bizId, Date everydayStockDate);

    List<ItemKeyStockDto> batchFindStock(List<ItemKeyDto> itemKeys, Long appId);

}
