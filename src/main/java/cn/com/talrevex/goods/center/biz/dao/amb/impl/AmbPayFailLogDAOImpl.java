/*
 * Implements the payment-failure log insert by handing the entity to the inherited sqlSession
 * under the statement name that getStamentNameSpace builds from "insert", returning its int
 * result.
 */
package cn.com.talrevex.goods.center.biz.dao.amb.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.amb.AmbPayFailLogDAO;
import cn.com.talrevex.goods.center.biz.entity.amb.AmbPayFailLogEntity;

import org.springframework.stereotype.Repository;

@Repository("ambPayFailLogDAO")
public class AmbPayFailLogDAOImpl extends BaseCreditsDao implements AmbPayFailLogDAO {
    @Override
    public int insert(AmbPayFailLogEntity ambPayFailLogDO) {
        return sqlSession.insert(getStamentNameSpace("insert"),ambPayFailLogDO);
    }
}
