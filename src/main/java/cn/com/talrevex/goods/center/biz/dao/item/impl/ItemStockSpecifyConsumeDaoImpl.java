/*
 * Inserts item stock specify-consume records and reads one back by the pair of business id and
 * business source.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemStockSpecifyConsumeDao;
import cn.com.talrevex.goods.center.biz.entity.ItemStockSpecifyConsumeEntity;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ItemStockSpecifyConsumeDaoImpl extends BaseCreditsDao implements ItemStockSpecifyConsumeDao {
	@Override
	public int insert(ItemStockSpecifyConsumeEntity itemStockSpecifyConsumeEntity) {
		// Returns the affected row count MyBatis reports for the insert.
		return getSqlSession().insert(getStamentNameSpace("insert"), itemStockSpecifyConsumeEntity);
	}

	@Override
	public ItemStockSpecifyConsumeEntity findByBizIdAndSource(String bizId, String bizSource) {
		Map<String, Object> map = new HashMap<>();
		map.put("bizId", bizId);
		map.put("bizSource", bizSource);
		// Both keys go into one parameter map; selectOne returns null when nothing matches and
		// throws if the pair matches several rows, so the pair must be unique in the data.
		return getSqlSession().selectOne(getStamentNameSpace("findByBizIdAndSource"), map);
	}
}
