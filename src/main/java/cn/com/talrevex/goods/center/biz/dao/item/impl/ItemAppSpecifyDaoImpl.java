/*
 * Manages per-app item specification rows, including their remaining count, through the inherited
 * SQL session. Calls keyed by item and app share the itemIdAndAppId map, so lookups, the Lock
 * variant and the remaining counters all see the same itemId and appId keys. Primary-key
 * operations pass the row id instead, and app-wide listings return plain lists of ids.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemAppSpecifyDao;
import cn.com.talrevex.goods.center.biz.entity.ItemAppSpecifyEntity;

import org.springframework.stereotype.Repository;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 参数按调用方实际传入的含义: findByItemIdAndAppId / reduceRemaining 等传 (itemId, appId), find 传主键 id
 */
@Repository("itemAppSpecifyDao")
public class ItemAppSpecifyDaoImpl extends BaseCreditsDao implements ItemAppSpecifyDao {

    @Override
    public List<ItemAppSpecifyEntity> findSpecifyByItemIdsAndAppId(List<Long> itemIds, Long appId) {
        Map<String, Object> paramMap = getBlankParams();
        // itemIds goes in as a list, and an empty list is passed through unchanged.
        paramMap.put("itemIds", itemIds);
        paramMap.put("appId", appId);
        return getSqlSession().selectList(getStamentNameSpace("findSpecifyByItemIdsAndAppId"), paramMap);
    }

    @Override
    public List<ItemAppSpecifyEntity> findAllByItemId(Long itemId) {
        return getSqlSession().selectList(getStamentNameSpace("findAllByItemId"), itemId);
    }

    @Override
    public void delete(Long id) {
        // The delete count is discarded, so deleting an absent id is silent.
        getSqlSession().delete(getStamentNameSpace("delete"), id);
    }

    @Override
    public int reduceRemaining(Long itemId, Long appId) {
        // Returns affected rows, so 0 tells the caller nothing changed for that item and app pair.
        return getSqlSession().update(getStamentNameSpace("reduceRemaining"), itemIdAndAppId(itemId, appId));
    }

    @Override
    public int increaseRemaining(Long itemId, Long appId) {
        return getSqlSession().update(getStamentNameSpace("increaseRemaining"), itemIdAndAppId(itemId, appId));
    }

    @Override
    public Long findSpecifyRemaining(Long itemId, Long appId) {
        // Returned as a Long without unboxing, so a missing row gives null rather than an
        // exception.
        return getSqlSession().selectOne(getStamentNameSpace("findSpecifyRemaining"), itemIdAndAppId(itemId, appId));
    }

    @Override
    public List<Long> findNOSpecify4App(Long appId) {
        return getSqlSession().selectList(getStamentNameSpace("findNOSpecify4App"), appId);
    }

    @Override
    public List<Long> findNOSpecify4AppNew(Long appId, Date date) {
        // Unlike findNOSpecify4App, which passes the bare app id, this variant adds a date key.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("appId", appId);
        paramMap.put("date", date);
        return getSqlSession().selectList(getStamentNameSpace("findNOSpecify4AppNew"), paramMap);
    }

    @Override
    public ItemAppSpecifyEntity findByItemIdAndAppId(Long itemId, Long appId) {
        return getSqlSession().selectOne(getStamentNameSpace("findByItemIdAndAppId"), itemIdAndAppId(itemId, appId));
    }

    @Override
    public ItemAppSpecifyEntity findByItemIdAndAppIdLock(Long itemId, Long appId) {
        // This differs from findByItemIdAndAppId only by statement name; both receive the same
        // map.
        return getSqlSession().selectOne(getStamentNameSpace("findByItemIdAndAppIdLock"), itemIdAndAppId(itemId, appId));
    }

    @Override
    public void insert(ItemAppSpecifyEntity specify) {
        getSqlSession().insert(getStamentNameSpace("insert"), specify);
    }

    @Override
    public ItemAppSpecifyEntity find(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("find"), id);
    }

    @Override
    public void updateRemaining(Long id, Integer remaining) {
        // Sets remaining to the given value by row id instead of stepping it by one as
        // reduceRemaining and increaseRemaining do. The update count is discarded.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put("remaining", remaining);
        getSqlSession().update(getStamentNameSpace("updateRemaining"), paramMap);
    }

    @Override
    public List<Long> findItemSpecify(Long appId) {
        // ItemAutoRecommendDaoImpl has a method of the same name and signature; each resolves the
        // statement through its own getStamentNameSpace.
        return getSqlSession().selectList(getStamentNameSpace("findItemSpecify"), appId);
    }

    /**
     * This is the shared map for every call keyed by item and app. Boxed ids may be null and are
     * put as is.
     */
    private Map<String, Object> itemIdAndAppId(Long itemId, Long appId) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("itemId", itemId);
        paramMap.put("appId", appId);
        return paramMap;
    }
}
