/*
 * Decrements stock by item key, app-specific item, pre-stock point or day, each paired with a
 * rollback.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

public interface ItemKeyStockService {

    public Boolean decrStock(ItemKeyDto itemKeyDto, String bizId, String bizSource) throws GoodsException;

    public Boolean decrAppSpecifyStock(Long appId, ItemEntity itemEntity, String bizId, String bizSource) throws GoodsException;

    public Boolean decrPreStock(Long appId, Long itemId, PreStockPointEntity pointStock, String bizId, String bizSource) throws GoodsException;

    /**
     * Daily stock is decremented and rolled back by item key, with no bizId.
     */
    public Boolean decrEverydayStock(ItemKeyDto itemKeyDto);

    /**
     * Rollbacks receive only the bizId and bizSource given to the matching decrement, not the
     * item.
     */
    public Boolean rollbackStock(String bizId, String bizSource);

    public Boolean rollbackAppSpecifyStock(String bizId, String bizSource);

    /**
     * Pre-stock rollback takes the bizId alone, without bizSource.
     */
    public Boolean rollbackPreStock(String bizId);

    public Boolean rollbackEverydayStock(ItemKeyDto itemKeyDto);

}
