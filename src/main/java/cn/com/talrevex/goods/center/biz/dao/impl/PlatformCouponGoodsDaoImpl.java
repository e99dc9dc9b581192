/*
 * Maps platform coupon goods to SQL statements. Every single-field change (delete mark, shelf
 * status, name, coupon type, switches) funnels through the private update helper, which sends one
 * generic update statement a column name, the row id and the new value. Searches share the search
 * helper's four-key map of name, status, offset and limit.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.goods.center.api.remoteservice.constant.PlatformCouponGoodsConstant;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.PCGInsertDto;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.PlatformCouponGoodsDao;
import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

/**
 * 平台券商品: status 0 下架, 1 上架; deleted 1 已删除
 */
@Repository("platformCouponGoodsDao")
public class PlatformCouponGoodsDaoImpl extends BaseCreditsDao implements PlatformCouponGoodsDao {

    @Override
    public int insert(PCGInsertDto goods) {
        return getSqlSession().insert(getStamentNameSpace("insert"), goods);
    }

    @Override
    public int markDelete(Long id) {
        // Goes through the generic update statement rather than a delete statement.
        return update("deleted", id, 1);
    }

    @Override
    public int updateStatusOnShelf(Long id) {
        return update("status", id, PlatformCouponGoodsConstant.PcgStatusOn);
    }

    @Override
    public int updateStatusOffShelf(Long id) {
        return update("status", id, PlatformCouponGoodsConstant.PcgStatusOff);
    }

    @Override
    public int updateEditGoods(Long id, PCGEditDto edit) {
        // Only the name is taken from edit; a null edit throws NullPointerException before any SQL
        // runs.
        return update("name", id, edit.getName());
    }

    @Override
    public int updateCouponType(Long id, int couponType) {
        return update("coupon_type", id, couponType);
    }

    @Override
    public List<PlatformCouponGoodsEntity> selectSearchByName(String name) {
        // Sends a null status with offset 0 and limit Integer.MAX_VALUE to the paged
        // selectBySearch statement, so paging does not cap the result.
        return getSqlSession().selectList(getStamentNameSpace("selectBySearch"), search(name, null, 0, Integer.MAX_VALUE));
    }

    @Override
    public PlatformCouponGoodsEntity selectByPcgId(long pcgId) {
        return getSqlSession().selectOne(getStamentNameSpace("selectByPcgId"), pcgId);
    }

    @Override
    public List<PlatformCouponGoodsEntity> selectByIds(List<Long> ids) {
        return getSqlSession().selectList(getStamentNameSpace("selectByIds"), ids);
    }

    @Override
    public int selectCountBySearch(String name, Integer status) {
        // Both paging values are 0 because the count statement gets the same map shape as
        // selectBySearch; the result is unboxed to int.
        return getSqlSession().selectOne(getStamentNameSpace("selectCountBySearch"), search(name, status, 0, 0));
    }

    @Override
    public List<PlatformCouponGoodsEntity> selectBySearch(String name, Integer status, int offset, int limit) {
        return getSqlSession().selectList(getStamentNameSpace("selectBySearch"), search(name, status, offset, limit));
    }

    @Override
    public int updateSwitches(Long id, Long switches) {
        return update("switches", id, switches);
    }

    /**
     * Column names are fixed literals chosen by the public methods; for example,
     * updateCouponType(7L, 2) sends column "coupon_type", id 7 and value 2 to the single update
     * statement.
     */
    private int update(String column, Long id, Object value) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("column", column);
        paramMap.put("id", id);
        paramMap.put("value", value);
        return getSqlSession().update(getStamentNameSpace("update"), paramMap);
    }

    private Map<String, Object> search(String name, Integer status, int offset, int limit) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("name", name);
        paramMap.put("status", status);
        paramMap.put("offset", offset);
        paramMap.put("limit", limit);
        return paramMap;
    }
}
