/*
 * Reads and writes coupon-code rows for a goods batch. Each call builds a parameter map and hands
 * it to a named statement on the inherited SQL session. Most calls start from params, which keys
 * the statement on gtype, gid and batchId. page adds status, offset and limit on top of that, and
 * every paged, not-used and single-row lookup shares the one selectPage statement. Inserts and
 * deletes likewise share statements (insertCoupon, deleteUnused) and differ only in which extra
 * keys they add, so the keys put here must match what those statements read.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;

import org.springframework.stereotype.Repository;

import java.util.List;
import java.util.Map;

/**
 * 券码: 一张表 tb_goods_coupon, goods_coupon_id 带着 IdSuffixTool 给的分表后缀; status 0 未领取, 1 已锁定, 2 已使用
 */
@Repository("goodsCouponDao")
public class GoodsCouponDaoImpl extends BaseCreditsDao implements GoodsCouponDao {

    @Override
    public int insertBatchImport(GoodsTypeEnum gtype, long gid, long batchId, List<CouponFormat> goodsCoupons) {
        // The whole coupon list travels under the single key coupons. The returned count is the
        // affected-row total of the one batch statement.
        Map<String, Object> paramMap = params(gtype.getGtype(), gid, batchId);
        paramMap.put("coupons", goodsCoupons);
        return getSqlSession().insert(getStamentNameSpace("insertBatchImport"), paramMap);
    }

    @Override
    public void insertLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, long goodsCouponId, String link) {
        Map<String, Object> paramMap = params(gtype.getGtype(), gid, batchId);
        paramMap.put("goodsCouponId", goodsCouponId);
        paramMap.put("link", link);
        getSqlSession().insert(getStamentNameSpace("insertCoupon"), paramMap);
    }

    @Override
    public void insertRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, long goodsCouponId, String code, String password) {
        Map<String, Object> paramMap = params(gtype.getGtype(), gid, batchId);
        paramMap.put("goodsCouponId", goodsCouponId);
        paramMap.put("code", code);
        paramMap.put("password", password);
        getSqlSession().insert(getStamentNameSpace("insertCoupon"), paramMap);
    }

    @Override
    public int updateLinkCoupon(GoodsTypeEnum gtype, long gid, long batchId, String link) {
        // The map holds only the batch key and the new link, with no coupon id. The return value
        // is the affected-row count.
        Map<String, Object> paramMap = params(gtype.getGtype(), gid, batchId);
        paramMap.put("link", link);
        return getSqlSession().update(getStamentNameSpace("updateLinkCoupon"), paramMap);
    }

    @Override
    public int updateRepeatCoupon(GoodsTypeEnum gtype, long gid, long batchId, String code, String password) {
        Map<String, Object> paramMap = params(gtype.getGtype(), gid, batchId);
        paramMap.put("code", code);
        paramMap.put("password", password);
        return getSqlSession().update(getStamentNameSpace("updateRepeatCoupon"), paramMap);
    }

    @Override
    public GoodsCouponEntity selectByCouponId(Long couponId) {
        return getSqlSession().selectOne(getStamentNameSpace("selectByCouponId"), couponId);
    }

    @Override
    public List<GoodsCouponEntity> selectBatchNotUsed(GoodsTypeEnum gtype, long gid, long batchId, int limit) {
        // Status 0 is the not-claimed state from the class comment, and the offset is fixed at 0
        // with limit capping the list. findUnusedCoupons builds the same map from a raw Integer
        // gtype.
        return getSqlSession().selectList(getStamentNameSpace("selectPage"), page(gtype.getGtype(), gid, batchId, 0, 0, limit));
    }

    @Override
    public GoodsCouponEntity selectOneCouponNotUsed(GoodsTypeEnum gtype, long gid, long batchId) {
        // limit 1 keeps the result to at most one row. This matters because MyBatis selectOne
        // throws when more than one row comes back; when no row matches, the method returns null.
        return getSqlSession().selectOne(getStamentNameSpace("selectPage"), page(gtype.getGtype(), gid, batchId, 0, 0, 1));
    }

    @Override
    public GoodsCouponEntity selectOneByGoodsBatchId(GoodsTypeEnum gtype, long gid, long batchId) {
        // Same as selectOneCouponNotUsed except that status is null instead of 0, so the status
        // key carries no value for selectPage.
        return getSqlSession().selectOne(getStamentNameSpace("selectPage"), page(gtype.getGtype(), gid, batchId, null, 0, 1));
    }

    @Override
    public List<GoodsCouponEntity> selectSearchByCode(GoodsTypeEnum gtype, long gid, long batchId, String code) {
        Map<String, Object> paramMap = params(gtype.getGtype(), gid, batchId);
        paramMap.put("code", code);
        return getSqlSession().selectList(getStamentNameSpace("selectSearchByCode"), paramMap);
    }

    @Override
    public int selectCountByBatchNotUsed(GoodsTypeEnum gtype, long gid, long batchId) {
        // The count is unboxed into int, so a null result from selectOne would throw
        // NullPointerException.
        return getSqlSession().selectOne(getStamentNameSpace("selectCountByBatchNotUsed"), params(gtype.getGtype(), gid, batchId));
    }

    @Override
    public List<GoodsCouponEntity> selectPageByBatchId(GoodsTypeEnum gtype, long gid, long batchId, int offset, int limit) {
        // Status is null, as in selectOneByGoodsBatchId. offset and limit pass through unchecked;
        // for example, page 3 at 20 per page means offset 40 and limit 20.
        return getSqlSession().selectList(getStamentNameSpace("selectPage"), page(gtype.getGtype(), gid, batchId, null, offset, limit));
    }

    /** 调用方按 (goodsCouponId, consumerId) 传后两个参数 */
    @Override
    public int updateCouponMarkLocked(GoodsTypeEnum gtype, long gid, long batchId, long goodsCouponId, long consumerId) {
        // The batch key is included alongside the coupon id. updateCoupnoMarkUsed and
        // updateCouponMarkRollback, by contrast, identify the coupon by its id alone.
        Map<String, Object> paramMap = params(gtype.getGtype(), gid, batchId);
        paramMap.put("goodsCouponId", goodsCouponId);
        paramMap.put("consumerId", consumerId);
        return getSqlSession().update(getStamentNameSpace("updateCouponMarkLocked"), paramMap);
    }

    /** 调用方按 (couponId, orderId) 传参 */
    @Override
    public int updateCoupnoMarkUsed(long couponId, Long orderId) {
        // Starts from a blank map rather than params, so gtype, gid and batchId are absent.
        // orderId is boxed and may be null.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("goodsCouponId", couponId);
        paramMap.put("orderId", orderId);
        return getSqlSession().update(getStamentNameSpace("updateCoupnoMarkUsed"), paramMap);
    }

    @Override
    public int updateCouponMarkRollback(long couponId) {
        // The bare coupon id is the statement parameter, not a map.
        return getSqlSession().update(getStamentNameSpace("updateCouponMarkRollback"), couponId);
    }

    @Override
    public int deleteGoodsCouponByIds(long gid, List<Long> ids) {
        // Keys only on gid and the id list, without gtype or batchId. An empty or null ids list is
        // passed through unchanged.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("gid", gid);
        paramMap.put("ids", ids);
        return getSqlSession().delete(getStamentNameSpace("deleteGoodsCouponByIds"), paramMap);
    }

    @Override
    public int deleteBatchUnusedCoupons(Integer gtype, Long gid, Long batchId) {
        // deleteUnused serves three methods. This one passes only the batch key, the next adds a
        // couponIds list, and deleteUnusedCoupon passes a null batchId with a single
        // goodsCouponId.
        return getSqlSession().delete(getStamentNameSpace("deleteUnused"), params(gtype, gid, batchId));
    }

    @Override
    public int deleteBatchUnusedCouponsByIds(Integer gtype, Long gid, Long batchId, List<Long> couponIds) {
        Map<String, Object> paramMap = params(gtype, gid, batchId);
        paramMap.put("couponIds", couponIds);
        return getSqlSession().delete(getStamentNameSpace("deleteUnused"), paramMap);
    }

    @Override
    public int deleteUnusedCoupon(Integer gtype, Long gid, Long couponId) {
        Map<String, Object> paramMap = params(gtype, gid, null);
        paramMap.put("goodsCouponId", couponId);
        return getSqlSession().delete(getStamentNameSpace("deleteUnused"), paramMap);
    }

    @Override
    public Long selectByBatchExistUsed(Integer gtype, long gid, long batchId) {
        // The statement's Long result is returned as is, so null comes back if the statement
        // yields no row.
        return getSqlSession().selectOne(getStamentNameSpace("selectByBatchExistUsed"), params(gtype, gid, batchId));
    }

    @Override
    public List<GoodsCouponEntity> findUnusedCoupons(Integer gtype, long gid, long batchId, int limit) {
        // Builds the same status-0 page as selectBatchNotUsed but takes gtype as a raw Integer, so
        // a null gtype reaches the statement unchanged.
        return getSqlSession().selectList(getStamentNameSpace("selectPage"), page(gtype, gid, batchId, 0, 0, limit));
    }

    @Override
    public int deleteGoodsCoupon(GoodsTypeEnum gtype, long gid, long batchId) {
        // Uses its own deleteGoodsCoupon statement, separate from deleteUnused, keyed on the
        // batch.
        return getSqlSession().delete(getStamentNameSpace("deleteGoodsCoupon"), params(gtype.getGtype(), gid, batchId));
    }

    @Override
    public List<GoodsCouponEntity> selectPageByBatchIdAndStatus(GoodsTypeEnum gtype, long gid, long batchId, int status, int offset, int limit) {
        // Here the caller chooses the status, for example 2 for used rows per the class comment,
        // with offset and limit as given.
        return getSqlSession().selectList(getStamentNameSpace("selectPage"), page(gtype.getGtype(), gid, batchId, status, offset, limit));
    }

    /**
     * Layers status, offset and limit over params. status is an Integer so callers can pass null,
     * as selectOneByGoodsBatchId and selectPageByBatchId do.
     */
    private Map<String, Object> page(Integer gtype, long gid, long batchId, Integer status, int offset, int limit) {
        Map<String, Object> paramMap = params(gtype, gid, batchId);
        paramMap.put("status", status);
        paramMap.put("offset", offset);
        paramMap.put("limit", limit);
        return paramMap;
    }

    /**
     * The batch-key entries of every batch-keyed map come from here. The boxed Long parameters let
     * deleteUnusedCoupon pass a null batchId, and null gtype or gid values are put as is.
     */
    private Map<String, Object> params(Integer gtype, Long gid, Long batchId) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("gtype", gtype);
        paramMap.put("gid", gid);
        paramMap.put("batchId", batchId);
        return paramMap;
    }
}
