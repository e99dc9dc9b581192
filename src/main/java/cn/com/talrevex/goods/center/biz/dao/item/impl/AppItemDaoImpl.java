/*
 * Data access for app items, built on the stock base DAO. Each method either passes a single id or
 * entity straight to a mapped statement, or builds a parameter map through appIdAnd. That helper
 * starts every map with appId and one named entry, and callers may add more keys such as status or
 * payload. Statement names are string literals matching the method names, so renaming a method
 * leaves the statement unchanged, but editing the string changes which statement runs.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.constant.DevCustomizedConstants;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.biz.dao.item.AppItemDao;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;

import org.springframework.stereotype.Repository;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Repository
public class AppItemDaoImpl extends BaseStockDao implements AppItemDao {

    @Override
    public AppItemEntity find(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("find"), id);
    }

    @Override
    public List<AppItemEntity> findByIds(List<Long> ids) {
        // The ids are wrapped in a map under the key ids instead of being passed as a bare list,
        // matching the other multi-id statements.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("ids", ids);
        return getSqlSession().selectList(getStamentNameSpace("findByIds"), paramMap);
    }

    @Override
    public AppItemEntity findByAppIdAndItemId(Long appId, Long itemId) {
        return getSqlSession().selectOne(getStamentNameSpace("findByAppIdAndItemId"), appIdAnd("itemId", itemId, appId));
    }

    @Override
    public void insert(AppItemEntity appItem) {
        // Returns nothing, so the affected-row count from insert is discarded.
        getSqlSession().insert(getStamentNameSpace("insert"), appItem);
    }

    @Override
    public Integer update(AppItemEntity appItem) {
        return getSqlSession().update(getStamentNameSpace("update"), appItem);
    }

    @Override
    public Integer delete(Long appId, Long itemId) {
        // The delete statement is issued through the session's update call; the Integer is that
        // call's affected-row count.
        return getSqlSession().update(getStamentNameSpace("delete"), appIdAnd("itemId", itemId, appId));
    }

    @Override
    public Integer deleteByIds(Long appId, List<Long> itemIds) {
        return getSqlSession().update(getStamentNameSpace("deleteByIds"), appIdAnd("ids", itemIds, appId));
    }

    @Override
    public Integer updateStatus(Long appId, Long itemId, String status) {
        // Example: updateStatus(3L, 9L, s) builds {appId: 3, itemId: 9, status: s}; status is
        // added after appIdAnd returns.
        Map<String, Object> paramMap = appIdAnd("itemId", itemId, appId);
        paramMap.put("status", status);
        return getSqlSession().update(getStamentNameSpace("updateStatus"), paramMap);
    }

    @Override
    public Integer updateStatusByIds(Long appId, List<Long> itemIds, String status) {
        Map<String, Object> paramMap = appIdAnd("ids", itemIds, appId);
        paramMap.put("status", status);
        return getSqlSession().update(getStamentNameSpace("updateStatusByIds"), paramMap);
    }

    @Override
    public Integer updateRemainingAndvalidEndDate(Long id, Long remaining, Date validEndDate) {
        // The map is keyed by remaining and id, then validEndDate is added; no appId key is put in
        // this map.
        Map<String, Object> paramMap = idAnd("remaining", remaining, id);
        paramMap.put("validEndDate", validEndDate);
        return getSqlSession().update(getStamentNameSpace("updateRemainingAndvalidEndDate"), paramMap);
    }

    @Override
    public Integer updateExpiedAppItem(Long appId) {
        return getSqlSession().update(getStamentNameSpace("updateExpiedAppItem"), appId);
    }

    @Override
    public Integer updateExpiedAppItemById(Long id) {
        return getSqlSession().update(getStamentNameSpace("updateExpiedAppItemById"), id);
    }

    @Override
    public List<AppItemDto> findhomeAppItemNeed(Long appId) {
        return getSqlSession().selectList(getStamentNameSpace("findhomeAppItemNeed"), appId);
    }

    @Override
    public List<AppItemDto> findAppItemsByAppIdAndIds(Long appId, String status, List<Long> itemIds) {
        Map<String, Object> paramMap = appIdAnd("ids", itemIds, appId);
        paramMap.put("status", status);
        return getSqlSession().selectList(getStamentNameSpace("findAppItemsByAppIdAndIds"), paramMap);
    }

    @Override
    public int findAppMaxPayload(Long appId) {
        // The result is unboxed to int, so the statement must return a non-null value; top carries
        // ITEM_TOP_START, as in the two related calls.
        return getSqlSession().selectOne(getStamentNameSpace("findAppMaxPayload"), appIdAnd("top", DevCustomizedConstants.ITEM_TOP_START, appId));
    }

    @Override
    public List<Long> findTopAppItemIdsDescByPayload(Long appId) {
        return getSqlSession().selectList(getStamentNameSpace("findTopAppItemIdsDescByPayload"), appIdAnd("top", DevCustomizedConstants.ITEM_TOP_START, appId));
    }

    @Override
    public int updateAppItemPayload(Long id, Long appId, Integer payload) {
        // Uses the key id, not itemId, alongside appId; payload is added afterwards.
        Map<String, Object> paramMap = appIdAnd("id", id, appId);
        paramMap.put("payload", payload);
        return getSqlSession().update(getStamentNameSpace("updateAppItemPayload"), paramMap);
    }

    @Override
    public int updateOfflineAppItem4Disable(Long appId) {
        return getSqlSession().update(getStamentNameSpace("updateOfflineAppItem4Disable"), appIdAnd("top", DevCustomizedConstants.ITEM_TOP_START, appId));
    }

    /**
     * Puts appId and then one caller-named entry. Callers add further keys to the returned map, so
     * names passed here must not collide with the keys they add.
     */
    private Map<String, Object> appIdAnd(String name, Object value, Long appId) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("appId", appId);
        paramMap.put(name, value);
        return paramMap;
    }
}
