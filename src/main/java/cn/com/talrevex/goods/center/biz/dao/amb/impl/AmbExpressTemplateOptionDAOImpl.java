/*
 * Looks up the express template options for one template by running a mapped select through the
 * inherited SQL session, and is registered as a Spring repository bean.
 */
package cn.com.talrevex.goods.center.biz.dao.amb.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.amb.AmbExpressTemplateOptionDAO;
import cn.com.talrevex.goods.center.biz.entity.amb.AmbExpressTemplateOptionEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("ambExpressTemplateOptionDAO")
public class AmbExpressTemplateOptionDAOImpl extends BaseCreditsDao implements AmbExpressTemplateOptionDAO {
    @Override
    public List<AmbExpressTemplateOptionEntity> findByTemplateId(Long expressTemplateId) {
        // The statement id is built by getStamentNameSpace from the name findByTemplateId, the
        // template id is the only query parameter, and the list from selectList is returned
        // unchanged.
        return sqlSession.selectList(getStamentNameSpace("findByTemplateId"),expressTemplateId);
    }
}
