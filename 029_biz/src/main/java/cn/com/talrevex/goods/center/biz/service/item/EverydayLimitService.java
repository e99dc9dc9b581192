/*
 * Declares operations on everyday limits and stock, keyed by ItemKeyDto or by appId and itemId.
 * decrEeverydayStock and updateEverydaySales declare the checked GoodsException, so callers must
 * catch or rethrow it.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.common.GoodsException;

public interface EverydayLimitService {
    Boolean isEverydayLimit(ItemKeyDto itemKeyDto);

    Long findEverydayStock(ItemKeyDto itemKeyDto);

    Boolean decrEeverydayStock(ItemKeyDto itemKeyDto) throws GoodsException;

    Boolean incrEverydayStock(ItemKeyDto itemKeyDto);

    /**
     * findEverydayLimitSales is overloaded: this form takes raw ids, the next takes an ItemKeyDto.
     */
    Integer findEverydayLimitSales(Long appId, Long itemId);

    Integer findEverydayLimitSales(ItemKeyDto itemKeyDto);

    boolean updateEverydaySales(Long appItemId, Long appId, int itemNum) throws GoodsException;

    /**
     * Rollback returns void and declares no exception, so callers get no result from it.
     */
    void rollbackEverydayLimit(Long appId, Long itemId);
}
