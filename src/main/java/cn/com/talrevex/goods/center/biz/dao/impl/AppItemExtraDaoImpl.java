/*
 * Implements the app item extra operations by passing each argument unchanged to a named statement
 * on the SQL session inherited from BaseCreditsDao and returning the session's result. It is
 * registered as the appItemExtraDao bean.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.biz.dao.AppItemExtraDao;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.entity.AppItemExtraEntity;

import org.springframework.stereotype.Repository;

@Repository("appItemExtraDao")
public class AppItemExtraDaoImpl extends BaseCreditsDao implements AppItemExtraDao {


    @Override
    public AppItemExtraEntity findByAppItemId(Long appItemId) {
        // Calling getSqlSession() without super reaches the same inherited method as the super
        // calls below, because this class does not override it.
        return getSqlSession().selectOne(getStamentNameSpace("findByAppItemId"), appItemId);
    }

    @Override
    public int insert(AppItemExtraEntity appItemExtra) {
        return super.getSqlSession().insert(getStamentNameSpace("insert"), appItemExtra);
    }

    @Override
    public int updateByAppItemId(AppItemExtraEntity appItemExtra) {
        return super.getSqlSession().update(getStamentNameSpace("updateByAppItemId"), appItemExtra);
    }

    @Override
    public int deleteByAppItemId(Long appItemId) {
        return super.getSqlSession().delete(getStamentNameSpace("deleteByAppItemId"), appItemId);
    }
}
