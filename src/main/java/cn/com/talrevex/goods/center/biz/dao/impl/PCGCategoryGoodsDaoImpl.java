/*
 * Manages category-to-goods links, each carrying an integer payload, through the inherited SQL
 * session. Writes build their map through params, which always sets categoryId, stores the goods
 * id under the key pcgId, and sets payload or null. Reads and bulk deletes pass a bare id, and
 * selectAllGoodsByCateIds passes a list of category ids.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.PCGCategoryGoodsDao;
import cn.com.talrevex.goods.center.biz.entity.PCGCategoryGoodsEntity;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

@Repository("pcgCategoryGoodsDao")
public class PCGCategoryGoodsDaoImpl extends BaseCreditsDao implements PCGCategoryGoodsDao {

    @Override
    public int selectMaxPayloadByCategory(long categoryId) {
        // The result is unboxed to int, so a null result from the statement would throw
        // NullPointerException.
        return getSqlSession().selectOne(getStamentNameSpace("selectMaxPayloadByCategory"), categoryId);
    }

    @Override
    public int insertGoods2Category(long categoryId, long goodsId, int payload) {
        return getSqlSession().insert(getStamentNameSpace("insertGoods2Category"), params(categoryId, goodsId, payload));
    }

    @Override
    public int deleteGoods2Category(long categoryId, long goodsId) {
        // payload is put as null, and the map still carries the categoryId and pcgId keys.
        return getSqlSession().delete(getStamentNameSpace("deleteGoods2Category"), params(categoryId, goodsId, null));
    }

    @Override
    public int deleteCategoryRelation(long categoryId) {
        // A bare category id is the parameter; deleteGoodsRelation below does the same with a bare
        // goods id.
        return getSqlSession().delete(getStamentNameSpace("deleteCategoryRelation"), categoryId);
    }

    @Override
    public int deleteGoodsRelation(long goodsId) {
        return getSqlSession().delete(getStamentNameSpace("deleteGoodsRelation"), goodsId);
    }

    @Override
    public List<PCGCategoryGoodsEntity> selectByCategory(long categoryId) {
        return getSqlSession().selectList(getStamentNameSpace("selectByCategory"), categoryId);
    }

    @Override
    public List<PCGCategoryGoodsEntity> selectByGoods(long goodsId) {
        return getSqlSession().selectList(getStamentNameSpace("selectByGoods"), goodsId);
    }

    @Override
    public int updatePayload(long categoryId, long goodsId, int payload) {
        // Uses the same map shape as insertGoods2Category, so the statement reads categoryId,
        // pcgId and payload.
        return getSqlSession().update(getStamentNameSpace("updatePayload"), params(categoryId, goodsId, payload));
    }

    @Override
    public List<PCGCategoryGoodsEntity> selectAllGoodsByCateIds(List<Long> categoryIds) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("categoryIds", categoryIds);
        return getSqlSession().selectList(getStamentNameSpace("selectAllGoodsByCateIds"), paramMap);
    }

    private Map<String, Object> params(long categoryId, long goodsId, Integer payload) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("categoryId", categoryId);
        // The goods id goes under pcgId, not goodsId, so statements must refer to pcgId.
        paramMap.put("pcgId", goodsId);
        paramMap.put("payload", payload);
        return paramMap;
    }
}
