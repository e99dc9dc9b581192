/*
 * Persists one manual stock change record through the "insert" MyBatis statement in this DAO's
 * namespace.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemStockManualChangeDao;
import cn.com.talrevex.goods.center.biz.entity.ItemStockManualChangeEntity;

import org.springframework.stereotype.Repository;

@Repository
public class ItemStockManualChangeDaoImpl extends BaseCreditsDao implements ItemStockManualChangeDao {
	@Override
	public int insert(ItemStockManualChangeEntity itemStockManualChangeEntity) {
		// The int is the affected row count reported by MyBatis, normally 1 when the row is
		// written.
		return getSqlSession().insert(getStamentNameSpace("insert"), itemStockManualChangeEntity);
	}
}
