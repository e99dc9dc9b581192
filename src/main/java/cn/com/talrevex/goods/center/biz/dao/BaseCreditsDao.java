/*
 * Gives MyBatis DAO implementations an injected SqlSession, statement ids built from the runtime
 * class name, and fresh parameter maps.
 */
package cn.com.talrevex.goods.center.biz.dao;

import org.apache.ibatis.session.SqlSession;
import org.springframework.beans.factory.annotation.Autowired;

import java.util.HashMap;
import java.util.Map;

/**
 * MyBatis 基类: 每个 DAO 实现的语句在 mapper/ 下以其类全名为 namespace 的文件里
 */
public abstract class BaseCreditsDao {

    @Autowired
    protected SqlSession sqlSession;

    public SqlSession getSqlSession() {
        return sqlSession;
    }

    /**
     * Uses the runtime subclass name, so AddrLimitDaoImpl with "findTypeByItemId" resolves to
     * "cn.com.talrevex.goods.center.biz.dao.impl.AddrLimitDaoImpl.findTypeByItemId"; renaming or
     * moving a subclass changes every statement id it uses.
     */
    public String getStamentNameSpace(String method) {
        return getClass().getName() + "." + method;
    }

    /**
     * Each call returns a new mutable HashMap, so parameter maps are never shared between calls.
     */
    public Map<String, Object> getBlankParams() {
        return new HashMap<>();
    }
}
