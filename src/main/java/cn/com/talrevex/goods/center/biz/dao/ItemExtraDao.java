/*
 * Reads and writes item extra entities by one item id, a list of ids, a name for admin use, or all
 * at once.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.ItemExtraEntity;

import java.util.List;

public interface ItemExtraDao {

	ItemExtraEntity findByItemId(Long goodsId);

    List<ItemExtraEntity> findByItemIds(List<Long> ids);

    List<ItemExtraEntity> findByName4Admin(String name);

    List<ItemExtraEntity> findAll();

	void insert(ItemExtraEntity entity);

	void update(ItemExtraEntity entity);

}
