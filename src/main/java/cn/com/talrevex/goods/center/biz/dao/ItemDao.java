/*
 * Declares a single lookup of an item by its id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

public interface ItemDao {

    public ItemEntity find(long itemId);
}
