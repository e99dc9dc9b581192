/*
 * Declares stock decrements and their rollbacks. Every decr method declares GoodsException, and
 * none of the rollback methods do. Decrements take an ItemKeyDto, an ItemEntity or a
 * PreStockPointEntity along with order numbers. Most rollbacks take a String key, and
 * rollbackStock and rollbackAppSpecifyStock also take a bizType.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

public interface ItemKeyStockService {
    Boolean decrStock(ItemKeyDto itemKey, String orderNum, String outOrderNum) throws GoodsException;

    Boolean decrAppSpecifyStock(Long appId, ItemEntity item, String orderNum, String outOrderNum) throws GoodsException;

    /**
     * Takes the PreStockPointEntity directly, so the caller must have loaded it first.
     */
    Boolean decrPreStock(Long appId, Long itemId, PreStockPointEntity preStockPointDto, String orderNum, String outOrderNum) throws GoodsException;

    Boolean decrEverydayStock(ItemKeyDto itemKey) throws GoodsException;

    /**
     * The rollback is located by a String key and a bizType, not by the ItemKeyDto used to
     * decrement.
     */
    Boolean rollbackStock(String key, String bizType);

    Boolean rollbackAppSpecifyStock(String key, String bizType);

    Boolean rollbackPreStock(String key);

    /**
     * Unlike the other rollbacks, this one takes the same ItemKeyDto that decrEverydayStock takes.
     */
    Boolean rollbackEverydayStock(ItemKeyDto itemKey);
}
