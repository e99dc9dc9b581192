/*
 * Reads and writes item rows and, by extending BaseStockDao, also gains its stock increment and
 * deduction operations. Multi-id lookups wrap the list under ids through a private helper.
 * updateEnable and updateRemainingAndvalidEndDate reuse the inherited idAnd map builder.
 */
package cn.com.talrevex.goods.center.biz.dao.item.impl;

import cn.com.talrevex.goods.center.biz.dao.item.ItemDao;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import org.springframework.stereotype.Repository;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Repository
public class ItemDaoImpl extends BaseStockDao implements ItemDao {

    @Override
    public ItemEntity find(long id) {
        return getSqlSession().selectOne(getStamentNameSpace("find"), id);
    }

    @Override
    public List<ItemEntity> findLinkActivityCouponItemsByIds(List<Long> itemIds) {
        return getSqlSession().selectList(getStamentNameSpace("findLinkActivityCouponItemsByIds"), ids(itemIds));
    }

    @Override
    public List<ItemEntity> findAllByIds(List<Long> id) {
        return getSqlSession().selectList(getStamentNameSpace("findAllByIds"), ids(id));
    }

    @Override
    public void insert(ItemEntity item) {
        getSqlSession().insert(getStamentNameSpace("insert"), item);
    }

    @Override
    public Integer update(ItemEntity item) {
        return getSqlSession().update(getStamentNameSpace("update"), item);
    }

    @Override
    public Integer delete(Long id) {
        // delete runs through SqlSession.update. MyBatis executes either call the same way and
        // returns the affected-row count.
        return getSqlSession().update(getStamentNameSpace("delete"), id);
    }

    @Override
    public Integer updateEnable(Long id, Boolean enable) {
        // idAnd puts enable beside id, and a null Boolean is put as is.
        return getSqlSession().update(getStamentNameSpace("updateEnable"), idAnd("enable", enable, id));
    }

    @Override
    public int updateRemainingAndvalidEndDate(Long id, Long remaining, Date validEndTime) {
        // idAnd supplies id and remaining, then the end date is added under validEndDate even
        // though the parameter is named validEndTime.
        Map<String, Object> paramMap = idAnd("remaining", remaining, id);
        paramMap.put("validEndDate", validEndTime);
        return getSqlSession().update(getStamentNameSpace("updateRemainingAndvalidEndDate"), paramMap);
    }

    @Override
    public List<ItemEntity> findAutoRecommend(Long appId) {
        return getSqlSession().selectList(getStamentNameSpace("findAutoRecommend"), appId);
    }

    @Override
    public Integer findImmediatelyButtonById(Long itemId) {
        // Returned as an Integer, so a missing row yields null rather than an unboxing error.
        return getSqlSession().selectOne(getStamentNameSpace("findImmediatelyButtonById"), itemId);
    }

    private Map<String, Object> ids(List<Long> ids) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("ids", ids);
        return paramMap;
    }
}
