/*
 * Declares counting, inserting and deleting of ItemLimitDto records addressed by an item key
 * string.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemLimitDto;

import java.util.Date;

public interface ItemLimitDao {

    Integer countByItemKeyAndGmtCreate(String itemKey,Date gmtCreate);

    Integer countByItemKey(String itemKey);

    void insert(ItemLimitDto dto);

    /**
     * Requires itemKey, orderId, itemId and key together. The primitive longs cannot be null.
     */
    int delete(String itemKey, long orderId,long itemId,String key);
}
