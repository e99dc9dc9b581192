/*
 * Implements template lookup with the inherited sqlSession: selectOne runs the statement named
 * through getStamentNameSpace("find") with the id and returns its single entity result.
 */
package cn.com.talrevex.goods.center.biz.dao.amb.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.amb.AmbExpressTemplateDAO;
import cn.com.talrevex.goods.center.biz.entity.amb.AmbExpressTemplateEntity;

import org.springframework.stereotype.Repository;

@Repository("ambExpressTemplateDAO")
public class AmbExpressTemplateDAOImpl extends BaseCreditsDao implements AmbExpressTemplateDAO {
    @Override
    public AmbExpressTemplateEntity find(Long id) {
        return sqlSession.selectOne(getStamentNameSpace("find"),id);
    }
}
