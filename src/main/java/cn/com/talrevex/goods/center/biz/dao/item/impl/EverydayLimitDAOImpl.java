/*
 * Tracks per-day sales records for an item through the inherited SQL session. find looks one up by
 * itemId, appItemId and date, and insert adds a record. updateSales writes a sales value by record
 * id, while rollbackSales passes the record id alone.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.EverydayLimitDAO;
import cn.com.talrevex.goods.center.biz.entity.EverydayLimitEntity;

import org.springframework.stereotype.Repository;

import java.util.Date;
import java.util.Map;

/**
 * With no bean name given, Spring registers this bean as everydayLimitDAOImpl.
 */
@Repository
public class EverydayLimitDAOImpl extends BaseCreditsDao implements EverydayLimitDAO {

    @Override
    public void insert(EverydayLimitEntity everydayLimit) {
        getSqlSession().insert(getStamentNameSpace("insert"), everydayLimit);
    }

    @Override
    public EverydayLimitEntity find(Long itemId, Long appItemId, Date date) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("itemId", itemId);
        paramMap.put("appItemId", appItemId);
        // The Date object goes into the map unmodified.
        paramMap.put("date", date);
        return getSqlSession().selectOne(getStamentNameSpace("find"), paramMap);
    }

    @Override
    public int updateSales(Long id, Integer sales) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put("sales", sales);
        // Returns affected rows, so 0 means no record with that id was updated.
        return getSqlSession().update(getStamentNameSpace("updateSales"), paramMap);
    }

    @Override
    public int rollbackSales(Long id) {
        return getSqlSession().update(getStamentNameSpace("rollbackSales"), id);
    }
}
