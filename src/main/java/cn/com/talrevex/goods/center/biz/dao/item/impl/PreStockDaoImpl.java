/*
 * Data access for pre-allocated stock rows, found by their own id or by stock point id. Reads
 * return entities, and newStock inserts and hands back the same object. addQuantity and
 * reduceQuantity change a row's quantity through update statements that share the id and quantity
 * keys built by params.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockDao;
import cn.com.talrevex.goods.center.biz.entity.PreStockEntity;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

@Repository
public class PreStockDaoImpl extends BaseCreditsDao implements PreStockDao {

    @Override
    public PreStockEntity find(Long preStockId) {
        return getSqlSession().selectOne(getStamentNameSpace("find"), preStockId);
    }

    @Override
    public PreStockEntity findByPointId(Long pointId) {
        return getSqlSession().selectOne(getStamentNameSpace("findByPointId"), pointId);
    }

    @Override
    public PreStockEntity newStock(PreStockEntity preStock) {
        getSqlSession().insert(getStamentNameSpace("newStock"), preStock);
        return preStock;
    }

    @Override
    public boolean addQuantity(Long preStockId, long quantity) {
        // Returns true only when the update touched at least one row; an update count of 0 comes
        // back as false instead of an exception, so callers must check the result.
        return getSqlSession().update(getStamentNameSpace("addQuantity"), params(preStockId, quantity)) > 0;
    }

    @Override
    public boolean reduceQuantity(Long preStockId, long quantity) {
        // Follows the same rule as addQuantity: zero affected rows gives false.
        return getSqlSession().update(getStamentNameSpace("reduceQuantity"), params(preStockId, quantity)) > 0;
    }

    @Override
    public PreStockEntity lock4update(Long stockId) {
        return getSqlSession().selectOne(getStamentNameSpace("lock4update"), stockId);
    }

    @Override
    public List<PreStockEntity> findAllByPointIds(List<Long> pointIds) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("pointIds", pointIds);
        return getSqlSession().selectList(getStamentNameSpace("findAllByPointIds"), paramMap);
    }

    /**
     * quantity is a primitive long, so it can't be null; it is boxed to a Long when put into the
     * map.
     */
    private Map<String, Object> params(Long id, long quantity) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put("quantity", quantity);
        return paramMap;
    }
}
