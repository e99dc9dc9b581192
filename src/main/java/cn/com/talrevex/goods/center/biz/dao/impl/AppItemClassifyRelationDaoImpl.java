/*
 * Implements the classification relation operations by running named statements on the SQL session
 * inherited from BaseCreditsDao, and is registered as the appItemClassifyRelationDao bean.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyRelationDto;
import cn.com.talrevex.goods.center.biz.dao.AppItemClassifyRelationDao;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("appItemClassifyRelationDao")
public class AppItemClassifyRelationDaoImpl extends BaseCreditsDao implements AppItemClassifyRelationDao {

    @Override
    public List<AppItemClassifyRelationDto> getByClassifyId(Long classifyId) {
        return super.getSqlSession().selectList(getStamentNameSpace("getByClassifyId"), classifyId);
    }

    @Override
    public Integer deleteRelationAppItem(Long appItemId) {
        // The item id goes into a map under the key appItemId, the name the delete statement
        // reads, while getByClassifyId passes its Long directly.
        Map<String, Object> map = new HashMap<>();
        map.put("appItemId", appItemId);
        return super.getSqlSession().delete(getStamentNameSpace("deleteRelationAppItem"), map);
    }
}
