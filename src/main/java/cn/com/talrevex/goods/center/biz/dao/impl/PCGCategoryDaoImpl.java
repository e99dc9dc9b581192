/*
 * Maintains category rows, each holding a name and an integer payload, through the inherited SQL
 * session. The private params helper builds the id/name/payload map that insert and both update
 * methods share, leaving unused keys null. Reads pass a bare id, an id list under ids, or nothing.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.PCGCategoryDao;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryEntity;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

@Repository("pcgCategoryDao")
public class PCGCategoryDaoImpl extends BaseCreditsDao implements PCGCategoryDao {

    @Override
    public Long insert(String name, Integer payload) {
        // id starts as null, and the insert statement must write the generated key into this same
        // map. The key is then read back as a Number, so either an Integer or a Long key converts.
        // If the key stays null, the unboxing throws NullPointerException.
        Map<String, Object> paramMap = params(null, name, payload);
        getSqlSession().insert(getStamentNameSpace("insert"), paramMap);
        return ((Number) paramMap.get("id")).longValue();
    }

    @Override
    public int updateNameAndPayload(Long id, String name, Integer payload) {
        return getSqlSession().update(getStamentNameSpace("updateNameAndPayload"), params(id, name, payload));
    }

    @Override
    public int updatePayload(Long id, int payload) {
        // name is put as null here. The map carries the id and the new payload value.
        return getSqlSession().update(getStamentNameSpace("updatePayload"), params(id, null, payload));
    }

    @Override
    public List<PCGCategoryEntity> selectAll() {
        return getSqlSession().selectList(getStamentNameSpace("selectAll"));
    }

    @Override
    public PCGCategoryEntity select(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("select"), id);
    }

    @Override
    public int delete(Long id) {
        return getSqlSession().delete(getStamentNameSpace("delete"), id);
    }

    @Override
    public List<PCGCategoryEntity> selectByIds(List<Long> ids) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("ids", ids);
        return getSqlSession().selectList(getStamentNameSpace("selectByIds"), paramMap);
    }

    @Override
    public int selectMaxPayloadByCategory() {
        // The single value is unboxed into int, so a null result would throw NullPointerException.
        // PCGCategoryGoodsDaoImpl has a method of the same name that takes a category id.
        return getSqlSession().selectOne(getStamentNameSpace("selectMaxPayloadByCategory"));
    }

    private Map<String, Object> params(Long id, String name, Integer payload) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put("name", name);
        paramMap.put("payload", payload);
        return paramMap;
    }
}
