/*
 * MyBatis access to region restriction rows. Each method calls the statement of the same name
 * under this class's namespace. The statements look rows up by one or many app item or item ids,
 * read a single type for one app item or item, batch insert rows, and delete rows by item and app.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;
import cn.com.talrevex.goods.center.biz.dao.AddrLimitDao;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

@Repository("addrLimitDao")
public class AddrLimitDaoImpl extends BaseCreditsDao implements AddrLimitDao {

    @Override
    public List<AddrLimitDto> findAddrLimitByAppItemId(Long appItemId) {
        // The method name string must match the statement id in the mapper file exactly, because
        // getStamentNameSpace only prefixes it with this class's full name.
        return getSqlSession().selectList(getStamentNameSpace("findAddrLimitByAppItemId"), appItemId);
    }

    @Override
    public List<AddrLimitDto> findAddrLimitByAppItemIds(List<Long> appItemIdList) {
        // The id list itself is the statement's parameter object.
        return getSqlSession().selectList(getStamentNameSpace("findAddrLimitByAppItemIds"), appItemIdList);
    }

    @Override
    public List<AddrLimitDto> findAddrLimitByItemId(Long itemId) {
        return getSqlSession().selectList(getStamentNameSpace("findAddrLimitByItemId"), itemId);
    }

    @Override
    public List<AddrLimitDto> findAddrLimitByItemIds(List<Long> itemIdList) {
        return getSqlSession().selectList(getStamentNameSpace("findAddrLimitByItemIds"), itemIdList);
    }

    @Override
    public Integer findTypeByAppItemId(Long appItemId) {
        // selectOne returns null when no row matches and throws when more than one row matches, so
        // the statement must yield at most one type per app item.
        return getSqlSession().selectOne(getStamentNameSpace("findTypeByAppItemId"), appItemId);
    }

    @Override
    public Integer findTypeByItemId(Long itemId) {
        // Same selectOne rule as above, applied per item id.
        return getSqlSession().selectOne(getStamentNameSpace("findTypeByItemId"), itemId);
    }

    @Override
    public int batchInsertAddrLimit(List<AddrLimitDto> list) {
        // Returns the affected row count that MyBatis reports for the single batch statement.
        return getSqlSession().insert(getStamentNameSpace("batchInsertAddrLimit"), list);
    }

    @Override
    public int deleteAddrLimit(Long itemId, Long appId) {
        // Two values need a map with the named keys itemId and appId, which the statement
        // references by name.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("itemId", itemId);
        paramMap.put("appId", appId);
        return getSqlSession().delete(getStamentNameSpace("deleteAddrLimit"), paramMap);
    }
}
