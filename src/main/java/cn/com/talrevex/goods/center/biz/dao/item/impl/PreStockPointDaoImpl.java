/*
 * Data access for pre-stock points, run as named statements on the session from BaseCreditsDao.
 * Lookups by one id pass that id straight through, while calls that need several values wrap them
 * in a map from getBlankParams. Writes cover a single insert that returns the session's int
 * result, a batch insert and an update.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockPointDao;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

/**
 * 参数按调用方实际传入的含义: findAppIdAndItemId 传 (appId, itemId), findAllAppIdByItemId 传商品 id
 */
@Repository
public class PreStockPointDaoImpl extends BaseCreditsDao implements PreStockPointDao {

    @Override
    public List<PreStockPointEntity> findAllByItemId(Long itemId) {
        return getSqlSession().selectList(getStamentNameSpace("findAllByItemId"), itemId);
    }

    @Override
    public List<Long> findAllAppIdByItemId(Long itemId) {
        return getSqlSession().selectList(getStamentNameSpace("findAllAppIdByItemId"), itemId);
    }

    @Override
    public void batchInsert(List<PreStockPointEntity> preStockPoints) {
        Map<String, Object> paramMap = getBlankParams();
        // The whole list goes in under the single key points, so the batch statement receives it
        // as one value; the method returns nothing, so callers can't see how many rows were
        // written.
        paramMap.put("points", preStockPoints);
        getSqlSession().insert(getStamentNameSpace("batchInsert"), paramMap);
    }

    @Override
    public PreStockPointEntity findAppIdAndItemId(Long appId, Long itemId) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("appId", appId);
        paramMap.put("itemId", itemId);
        return getSqlSession().selectOne(getStamentNameSpace("findAppIdAndItemId"), paramMap);
    }

    @Override
    public PreStockPointEntity findItemIdAndNullApp(Long itemId) {
        return getSqlSession().selectOne(getStamentNameSpace("findItemIdAndNullApp"), itemId);
    }

    @Override
    public void udpate(PreStockPointEntity preStockPoint) {
        // The string udpate is the statement name passed to the session, so correcting its
        // spelling here means renaming the mapped statement as well.
        getSqlSession().update(getStamentNameSpace("udpate"), preStockPoint);
    }

    @Override
    public int insert(PreStockPointEntity preStockPoint) {
        return getSqlSession().insert(getStamentNameSpace("insert"), preStockPoint);
    }

    @Override
    public List<PreStockPointEntity> findAllPointAppItem(List<Long> itemIds, Long appId) {
        // The item id list and the single appId share one map, so one query covers many items for
        // one app.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("itemIds", itemIds);
        paramMap.put("appId", appId);
        return getSqlSession().selectList(getStamentNameSpace("findAllPointAppItem"), paramMap);
    }

    @Override
    public PreStockPointEntity find(Long pointId) {
        return getSqlSession().selectOne(getStamentNameSpace("find"), pointId);
    }
}
