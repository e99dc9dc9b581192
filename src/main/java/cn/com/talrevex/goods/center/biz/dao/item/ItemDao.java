/*
 * Declares the data-access operations for item records: lookups by single id or id list, insert,
 * update, delete, enable toggling, stock changes by one unit or by a given count, and per-app
 * recommendation queries.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.Date;
import java.util.List;

public interface ItemDao {

	public ItemEntity find(long id);

	List<ItemEntity> findLinkActivityCouponItemsByIds(List<Long> itemIds);

	public List<ItemEntity> findAllByIds(List<Long> id);

	public void insert(ItemEntity item);

	public Integer update(ItemEntity item);

	public Integer delete(Long id);

	public Integer updateEnable(Long id, Boolean enable);

	/**
	 * Stock comes in a one-unit form and a counted form.
	 */
	public Integer decrStock(Long id);

	public Integer incrStock(Long id);

	public Integer appendStock(Long id, Long count);

	public Integer deductStock(Long id, Long count);

	int updateRemainingAndvalidEndDate(Long id, Long remaining, Date validEndTime);

	List<ItemEntity> findAutoRecommend(Long appId);

	Integer findImmediatelyButtonById(Long itemId);
}
