/*
 * Reads one item entity by id through the SQL session inherited from BaseCreditsDao.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.ItemDao;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import org.springframework.stereotype.Repository;

/**
 * Registered as the Spring bean named itemDao.
 */
@Repository("itemDao")
public class ItemDaoImpl extends BaseCreditsDao implements ItemDao {
    @Override
    public ItemEntity find(long id) {
        // The statement id is built from this DAO's namespace plus find, so the mapping must
        // define a statement under that name.
        return this.getSqlSession().selectOne(this.getStamentNameSpace("find"), id);
    }
}
