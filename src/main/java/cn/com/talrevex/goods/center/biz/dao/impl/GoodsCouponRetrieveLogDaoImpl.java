/*
 * Stores coupon-retrieve log rows through the inherited SQL session. insert creates a row and
 * returns its id, updateStatus rewrites status, file URL and recovery amount on one row, and find
 * reads a row back by id.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponRetrieveLogDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponRetrieveLogEntity;

import org.springframework.stereotype.Repository;

import java.util.Map;

@Repository("goodsCouponRetrieveLogDao")
public class GoodsCouponRetrieveLogDaoImpl extends BaseCreditsDao implements GoodsCouponRetrieveLogDao {

    @Override
    public Long insert(GoodsCouponRetrieveLogEntity entity) {
        // The returned id is read from the entity after the insert, so it is filled only if the
        // statement writes the generated key back into it.
        getSqlSession().insert(getStamentNameSpace("insert"), entity);
        return entity.getId();
    }

    @Override
    public int updateStatus(Long id, int status, String fileUrl, Integer recoveryAmount) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        // fileUrl and recoveryAmount are put even when null, so the statement receives explicit
        // null values for them.
        paramMap.put("status", status);
        paramMap.put("fileUrl", fileUrl);
        paramMap.put("recoveryAmount", recoveryAmount);
        return getSqlSession().update(getStamentNameSpace("updateStatus"), paramMap);
    }

    @Override
    public GoodsCouponRetrieveLogEntity find(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("find"), id);
    }
}
