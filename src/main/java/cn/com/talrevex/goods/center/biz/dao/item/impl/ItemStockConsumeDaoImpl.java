/*
 * Data access for item and app-item stock consumption records. Each method runs a named statement
 * on the session from BaseCreditsDao, passing the entity itself or a parameter map. The private
 * params helper builds the item id, source and creation-time keys that both lock counts share, and
 * the app variant adds appItemId to that same map.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemStockConsumeDao;
import cn.com.talrevex.goods.center.biz.entity.ItemStockConsumeEntity;

import org.springframework.stereotype.Repository;

import java.util.Date;
import java.util.Map;

@Repository
public class ItemStockConsumeDaoImpl extends BaseCreditsDao implements ItemStockConsumeDao {

    @Override
    public int insert(ItemStockConsumeEntity itemStockConsume) {
        return getSqlSession().insert(getStamentNameSpace("insert"), itemStockConsume);
    }

    @Override
    public int countConsumeStockLock(Long itemId, String source, Date gmtCreate) {
        // The result is unboxed into an int, so the statement must always yield a number; a null
        // result would throw NullPointerException here.
        return getSqlSession().selectOne(getStamentNameSpace("countConsumeStockLock"), params(itemId, source, gmtCreate));
    }

    @Override
    public int countAppConsumeStockLock(Long itemId, String source, Long appItemId, Date gmtCreate) {
        Map<String, Object> paramMap = params(itemId, source, gmtCreate);
        paramMap.put("appItemId", appItemId);
        return getSqlSession().selectOne(getStamentNameSpace("countAppConsumeStockLock"), paramMap);
    }

    @Override
    public ItemStockConsumeEntity findByBizIdAndSource(String bizId, String source) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("bizId", bizId);
        // The source goes in under the key bizSource, the same key params uses, so all three
        // queries read the source by one name.
        paramMap.put("bizSource", source);
        return getSqlSession().selectOne(getStamentNameSpace("findByBizIdAndSource"), paramMap);
    }

    private Map<String, Object> params(Long itemId, String source, Date gmtCreate) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("itemId", itemId);
        paramMap.put("bizSource", source);
        paramMap.put("gmtCreate", gmtCreate);
        return paramMap;
    }
}
