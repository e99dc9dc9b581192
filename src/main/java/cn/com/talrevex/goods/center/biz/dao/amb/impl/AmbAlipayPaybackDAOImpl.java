/*
 * Implements the Alipay callback insert by passing the entity to the inherited sqlSession under
 * the statement name built by getStamentNameSpace, returning the int that insert gives back.
 */
package cn.com.talrevex.goods.center.biz.dao.amb.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.amb.AmbAlipayPaybackDAO;
import cn.com.talrevex.goods.center.biz.entity.amb.AmbAlipayPaybackEntity;

import org.springframework.stereotype.Repository;

@Repository
public class AmbAlipayPaybackDAOImpl extends BaseCreditsDao implements AmbAlipayPaybackDAO{

    @Override
    public int createAlipayPayBackRecord(AmbAlipayPaybackEntity entity) {
        return sqlSession.insert(getStamentNameSpace("createAlipayPayBackRecord"), entity);
    }
}
