/*
 * Declares storage for ItemExtraEntity rows keyed by item id. It offers single and list lookups, a
 * name search, a full listing, and int-returning insert and update.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.ItemExtraEntity;

import java.util.List;

public interface ItemExtraDao {

    ItemExtraEntity findByItemId(Long itemId);

    List<ItemExtraEntity> findByItemIds(List<Long> itemIds);

    List<ItemExtraEntity> findByName4Admin(String itemName);

    List<ItemExtraEntity> findAll();

    int insert(ItemExtraEntity entity);

    int update(ItemExtraEntity entity);

}
