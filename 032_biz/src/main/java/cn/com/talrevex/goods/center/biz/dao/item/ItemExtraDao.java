/*
 * Declares reads of ItemExtraEntity by one item id, a list of ids, a name or all rows, plus an
 * insert and an update that return nothing to the caller.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.ItemExtraEntity;

import java.util.List;

public interface ItemExtraDao {

	public ItemExtraEntity findByItemId(Long itemId);

	public List<ItemExtraEntity> findByItemIds(List<Long>  itemIds);

	public List<ItemExtraEntity> findByName4Admin(String name);
	
	public List<ItemExtraEntity> findAll();

	public void insert(ItemExtraEntity itemExtra);

	public void update(ItemExtraEntity itemExtra);

}
