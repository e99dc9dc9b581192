/*
 * Returns lists of item ids for recommendation lookups through the inherited SQL session. Most
 * methods either build a map from appId, enable and onlineFlag or pass a bare app id. The two Map
 * variants hand the caller's map straight to their statements, so the caller owns its keys.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemAutoRecommendDao;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

@Repository
public class ItemAutoRecommendDaoImpl extends BaseCreditsDao implements ItemAutoRecommendDao {

    @Override
    public List<Long> findItemAutoRecommendNoSpecify(Boolean enable, Boolean onlineFlag) {
        Map<String, Object> paramMap = getBlankParams();
        // The Boolean flags are boxed, so null values are put into the map as is.
        paramMap.put("enable", enable);
        paramMap.put("onlineFlag", onlineFlag);
        return getSqlSession().selectList(getStamentNameSpace("findItemAutoRecommendNoSpecify"), paramMap);
    }

    @Override
    public List<Long> findItemAppTagsMasking(Long appId) {
        return getSqlSession().selectList(getStamentNameSpace("findItemAppTagsMasking"), appId);
    }

    @Override
    public List<Long> findItemInApp(Long appId, Boolean enable, Boolean onlineFlag) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("appId", appId);
        paramMap.put("enable", enable);
        paramMap.put("onlineFlag", onlineFlag);
        return getSqlSession().selectList(getStamentNameSpace("findItemInApp"), paramMap);
    }

    @Override
    public List<Long> findItemSpecify(Long appId) {
        return getSqlSession().selectList(getStamentNameSpace("findItemSpecify"), appId);
    }

    @Override
    public List<Long> findItemAutoRecommendNoSpecifyMap(Map<String, Object> map) {
        // The caller's map is passed unchanged; no key is added or checked here.
        return getSqlSession().selectList(getStamentNameSpace("findItemAutoRecommendNoSpecifyMap"), map);
    }

    @Override
    public List<Long> findItemSpecifyMap(Map<String, Object> map) {
        return getSqlSession().selectList(getStamentNameSpace("findItemSpecifyMap"), map);
    }
}
