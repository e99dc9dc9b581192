/*
 * Reads and writes extra item data rows keyed by item id through the inherited SQL session. It
 * offers single, list and name lookups, plus insert and update.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemExtraDao;
import cn.com.talrevex.goods.center.biz.entity.ItemExtraEntity;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

@Repository("itemExtraDao")
public class ItemExtraDaoImpl extends BaseCreditsDao implements ItemExtraDao {

    @Override
    public ItemExtraEntity findByItemId(Long itemId) {
        return getSqlSession().selectOne(getStamentNameSpace("findByItemId"), itemId);
    }

    @Override
    public List<ItemExtraEntity> findByItemIds(List<Long> itemIds) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("itemIds", itemIds);
        // The list goes under itemIds, and an empty list reaches the statement unchanged.
        return getSqlSession().selectList(getStamentNameSpace("findByItemIds"), paramMap);
    }

    @Override
    public List<ItemExtraEntity> findByName4Admin(String name) {
        return getSqlSession().selectList(getStamentNameSpace("findByName4Admin"), name);
    }

    @Override
    public List<ItemExtraEntity> findAll() {
        // There is no parameter, so every row the statement selects is returned in one list.
        return getSqlSession().selectList(getStamentNameSpace("findAll"));
    }

    @Override
    public int insert(ItemExtraEntity entity) {
        // Returns the insert's affected-row count, not a generated id, unlike the log DAOs, which
        // read the id back from the entity.
        return getSqlSession().insert(getStamentNameSpace("insert"), entity);
    }

    @Override
    public int update(ItemExtraEntity entity) {
        return getSqlSession().update(getStamentNameSpace("update"), entity);
    }
}
