/*
 * Finds the IP library row for an IP address given as a long, through a MyBatis statement in this
 * DAO's namespace.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.IpLibraryDao;
import cn.com.talrevex.goods.center.biz.entity.IpLibraryEntity;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class IpLibraryDaoImpl extends BaseCreditsDao implements IpLibraryDao {
    @Override
    public IpLibraryEntity findCodeByIpLong(Long ipLong) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ipLong", ipLong);

        // Returns null when no row matches the ipLong key; more than one matching row makes
        // MyBatis throw.
        return getSqlSession().selectOne(getStamentNameSpace("findCodeByIpLong"), paramMap);
    }
}
