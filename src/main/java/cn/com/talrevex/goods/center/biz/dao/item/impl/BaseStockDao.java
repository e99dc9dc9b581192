/*
 * Gives subclasses shared stock operations that run on the subclass instance. Single-unit
 * decrStock and incrStock pass only the id, while appendStock and deductStock pass a map from
 * idAnd with the amount under count. Statement names resolve through that instance's
 * getStamentNameSpace, and each method returns the affected-row count.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;

import java.util.Map;

/**
 * 库存(remaining)的增减, 商品与开发者商品相同; 语句在各自 DAO 实现的 mapper 里
 */
public abstract class BaseStockDao extends BaseCreditsDao {

    public Integer decrStock(Long id) {
        return getSqlSession().update(getStamentNameSpace("decrStock"), id);
    }

    public Integer incrStock(Long id) {
        return getSqlSession().update(getStamentNameSpace("incrStock"), id);
    }

    public Integer appendStock(Long id, Long count) {
        return getSqlSession().update(getStamentNameSpace("appendStock"), idAnd("count", count, id));
    }

    public Integer deductStock(Long id, Long count) {
        return getSqlSession().update(getStamentNameSpace("deductStock"), idAnd("count", count, id));
    }

    /**
     * ItemDaoImpl also uses this for its enable and remaining updates. value may be of any type
     * and is put under the given name beside id.
     */
    protected Map<String, Object> idAnd(String name, Object value, Long id) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put(name, value);
        return paramMap;
    }
}
