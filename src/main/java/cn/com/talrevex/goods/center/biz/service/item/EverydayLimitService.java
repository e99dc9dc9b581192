/*
 * Checks whether an item key has a daily limit, reads and moves its daily stock, and reads, sets
 * or rolls back daily sales.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;

public interface EverydayLimitService {

    public Boolean isEverydayLimit(ItemKeyDto itemKey);

    public Long findEverydayStock(ItemKeyDto itemKey);

    public Boolean decrEeverydayStock(ItemKeyDto itemKey);

    public Boolean incrEverydayStock(final ItemKeyDto itemKey);

    /**
     * Sales can be read by app and item id or by a whole item key.
     */
    public Integer findEverydayLimitSales(Long appId,Long itemId);

    public Integer findEverydayLimitSales(ItemKeyDto itemKey);

    public boolean updateEverydaySales(Long appId,Long itemId, int sales);

    public void rollbackEverydayLimit(Long appId, Long itemId);

}
