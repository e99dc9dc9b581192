/*
 * Data access for pre-stock consumption detail rows. It inserts a detail, finds one by id or by
 * business id, and counts sales either per item or per stock point from a given time on. Each call
 * runs a statement named through getStamentNameSpace on the session from BaseCreditsDao, and the
 * two time-bounded counts share the params helper.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.PreStockConsumeDetailDao;
import cn.com.talrevex.goods.center.biz.entity.PreStockConsumeDetailEntity;

import org.springframework.stereotype.Repository;

import java.util.Date;
import java.util.Map;

/**
 * countSalesTime/countSalesTimeByLock 按调用方实际传入的库存点 id 计
 */
@Repository
public class PreStockConsumeDetailDaoImpl extends BaseCreditsDao implements PreStockConsumeDetailDao {

    @Override
    public PreStockConsumeDetailEntity insert(PreStockConsumeDetailEntity preStockConsumeDetail) {
        // The object that was passed in is returned after the insert, so callers get back the same
        // instance, not a row read again from the table.
        getSqlSession().insert(getStamentNameSpace("insert"), preStockConsumeDetail);
        return preStockConsumeDetail;
    }

    @Override
    public PreStockConsumeDetailEntity find(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("find"), id);
    }

    @Override
    public PreStockConsumeDetailEntity findByBizIdAndPayAction(String bizId) {
        return getSqlSession().selectOne(getStamentNameSpace("findByBizIdAndPayAction"), bizId);
    }

    @Override
    public Integer countSalesTimeByLock(Long pointId, Date updateDate) {
        return getSqlSession().selectOne(getStamentNameSpace("countSalesTimeByLock"), params(pointId, updateDate));
    }

    @Override
    public Integer countSalesTime(Long pointId, Date updateDate) {
        return getSqlSession().selectOne(getStamentNameSpace("countSalesTime"), params(pointId, updateDate));
    }

    @Override
    public Integer countSales(Long itemId) {
        return getSqlSession().selectOne(getStamentNameSpace("countSales"), itemId);
    }

    /**
     * The callers' updateDate travels under the key since, and the point id under pointId; these
     * map keys are the only link to the named statements, so renaming one changes what the
     * statements receive.
     */
    private Map<String, Object> params(Long pointId, Date since) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("pointId", pointId);
        paramMap.put("since", since);
        return paramMap;
    }
}
