/*
 * Declares counting, inserting and deleting item-limit records keyed by a String itemKey.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemLimitDto;

import java.util.Date;

public interface ItemLimitService {
    Integer countByItemKeyAndGmtCreate(String itemKey, Date createTime);

    Integer countByItemKey(String itemKey);

    void insert(ItemLimitDto itemLimitDto);

    /**
     * The long N, the long sessionStockTmp and the String currentStockEventThread are passed
     * alongside the itemKey.
     */
    int delete(String itemKey, long N, long sessionStockTmp, String currentStockEventThread);
}
