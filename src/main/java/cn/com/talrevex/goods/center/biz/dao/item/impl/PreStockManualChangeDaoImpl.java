/*
 * Data access for manual pre-stock change records: it inserts one, finds one by id, or finds one
 * by stock id together with business id.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockManualChangeDao;
import cn.com.talrevex.goods.center.biz.entity.PreStockManualChangeEntity;

import org.springframework.stereotype.Repository;

import java.util.Map;

@Repository
public class PreStockManualChangeDaoImpl extends BaseCreditsDao implements PreStockManualChangeDao {

    @Override
    public PreStockManualChangeEntity insert(PreStockManualChangeEntity preStockManualChange) {
        getSqlSession().insert(getStamentNameSpace("insert"), preStockManualChange);
        // Hands back the instance it was given, not a row read again after the insert.
        return preStockManualChange;
    }

    @Override
    public PreStockManualChangeEntity find(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("find"), id);
    }

    @Override
    public PreStockManualChangeEntity findByStockIdAndBizId(Long stockId, Long bizId) {
        // Both ids go into one map because selectOne takes a single parameter object; stockId and
        // bizId are the key names the statement receives.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("stockId", stockId);
        paramMap.put("bizId", bizId);
        return getSqlSession().selectOne(getStamentNameSpace("findByStockIdAndBizId"), paramMap);
    }
}
