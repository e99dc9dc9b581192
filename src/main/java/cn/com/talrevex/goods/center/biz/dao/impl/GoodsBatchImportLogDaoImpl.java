/*
 * Persists batch-import log rows through the SQL session inherited from BaseCreditsDao. insert
 * creates a row, select reads one back by id, and updateSuccessAndFail writes the success and
 * failure totals onto an existing row.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.GoodsBatchImportLogDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchImportLogEntity;

import org.springframework.stereotype.Repository;

import java.util.Map;

@Repository("goodsBatchImportLogDao")
public class GoodsBatchImportLogDaoImpl extends BaseCreditsDao implements GoodsBatchImportLogDao {

    @Override
    public Long insert(GoodsBatchImportLogEntity e) {
        // The id is read from the entity after the insert. It is non-null only when the mapped
        // statement writes the generated key back into that entity.
        getSqlSession().insert(getStamentNameSpace("insert"), e);
        return e.getId();
    }

    @Override
    public GoodsBatchImportLogEntity select(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("select"), id);
    }

    @Override
    public int updateSuccessAndFail(Long id, int successCount, int failCount) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put("successCount", successCount);
        paramMap.put("failCount", failCount);
        return getSqlSession().update(getStamentNameSpace("updateSuccessAndFail"), paramMap);
    }
}
