/*
 * Looks up a developer's blacklist entry by developer id through a MyBatis statement named under
 * the base DAO's namespace, returning null when no row matches.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.DeveloperBlacklistDao;
import cn.com.talrevex.goods.center.biz.entity.DeveloperBlacklistEntity;

import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class DeveloperBlacklistDaoImpl extends BaseCreditsDao implements DeveloperBlacklistDao {

    @Override
    public DeveloperBlacklistEntity findByDeveloperId(Long developerId) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("developerId", developerId);

        // MyBatis selectOne throws if the statement returns more than one row, so the mapping must
        // yield at most one row per developer id.
        return getSqlSession().selectOne(getStamentNameSpace("findByDeveloperId"), paramMap);
    }
}
