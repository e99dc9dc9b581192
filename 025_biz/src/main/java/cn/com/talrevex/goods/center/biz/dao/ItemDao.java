/*
 * Read-only lookups of item entities, either one by id or several from a list of ids.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.List;

public interface ItemDao {
	ItemEntity find(long id);

	List<ItemEntity> findLinkActivityCouponItemsByIds(List<Long> ids);
	
	List<ItemEntity> findAllByIds(List<Long> ids);
}
