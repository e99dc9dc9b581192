/*
 * Resolves an item key from app, item and specify ids, then reads, consumes or rolls back that
 * key's stock.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;

public interface ItemKeyService {

    public ItemKeyDto findItemKey(Long appId, Long itemId, Long specifyId);

    public Long findStock(ItemKeyDto itemKey);

    /**
     * Consume and rollback take the same bizId and remark parameters.
     */
    public Boolean consumeStock(ItemKeyDto itemKey, String bizId, String remark);

    public Boolean rollbackStock(ItemKeyDto itemKey, String bizId, String remark);

}
