/*
 * MyBatis access to goods coupon batches, where a goods is addressed by a GoodsTypeEnum and a gid.
 * Most statements take a parameter map from params, which always holds gtype, gid and id, some of
 * them possibly null; methods add extra keys such as stockId or dates. Status changes and
 * importing changes each share one statement with different values. Deletion has a soft form sent
 * through update and a physical form sent through delete.
 */
package cn.com.talrevex.goods.center.biz.dao.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.biz.dao.BaseCreditsDao;
import cn.com.talrevex.goods.center.biz.dao.GoodsBatchDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;

import org.springframework.stereotype.Repository;

import java.util.Date;
import java.util.List;
import java.util.Map;

@Repository("goodsBatchDao")
public class GoodsBatchDaoImpl extends BaseCreditsDao implements GoodsBatchDao {

    @Override
    public Long insert(GoodsTypeEnum gtype, Long gid, CouponType couponType, Date startDay, Date endDay, Long stockId) {
        // id starts as null in the map; the insert statement is expected to write the generated
        // key back into that entry.
        Map<String, Object> paramMap = params(gtype, gid, null);
        // The stored batch type is the enum ordinal, so Normal is 0, Link is 1 and Repeat is 2;
        // reordering CouponType would change what new rows store.
        paramMap.put("batchType", couponType.ordinal());
        paramMap.put("startDay", startDay);
        paramMap.put("endDay", endDay);
        paramMap.put("stockId", stockId);
        getSqlSession().insert(getStamentNameSpace("insert"), paramMap);
        // Reads the generated key back from the map; if the statement left id null, longValue
        // throws NullPointerException.
        return ((Number) paramMap.get("id")).longValue();
    }

    @Override
    public GoodsBatchEntity select(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("select"), id);
    }

    @Override
    public List<GoodsBatchEntity> selectNotDeletedByGtypeGid(GoodsTypeEnum gtype, long gid) {
        return getSqlSession().selectList(getStamentNameSpace("selectNotDeletedByGtypeGid"), params(gtype, gid, null));
    }

    @Override
    public List<GoodsBatchEntity> selectNotDeletedNotExpiredGtypeGid(GoodsTypeEnum gtype, long gid) {
        return getSqlSession().selectList(getStamentNameSpace("selectNotDeletedNotExpiredGtypeGid"), params(gtype, gid, null));
    }

    @Override
    public void updateImportingYes(Long id) {
        // Both importing methods use the single updateImporting statement and differ only in the
        // importing flag.
        getSqlSession().update(getStamentNameSpace("updateImporting"), importing(id, true));
    }

    @Override
    public void updateImportingNo(Long id) {
        getSqlSession().update(getStamentNameSpace("updateImporting"), importing(id, false));
    }

    /**
     * Status codes used by this DAO: 3 for used, 2 for using and 1 for not used.
     */
    @Override
    public int updateStatusUsed(Long id) {
        return updateStatus(id, 3);
    }

    @Override
    public int updateStatusUsing(Long id) {
        return updateStatus(id, 2);
    }

    @Override
    public int updateStatusNotUsed(Long id) {
        return updateStatus(id, 1);
    }

    @Override
    public int deleteBatch(GoodsTypeEnum gtype, long gid, Long id) {
        // Sent as an update rather than a delete, unlike physicalDeleteBatch, so the row remains
        // in the table.
        return getSqlSession().update(getStamentNameSpace("deleteBatch"), params(gtype, gid, id));
    }

    @Override
    public int updateStockId(GoodsTypeEnum gtype, long gid, Long id, Long stockId) {
        Map<String, Object> paramMap = params(gtype, gid, id);
        paramMap.put("stockId", stockId);
        return getSqlSession().update(getStamentNameSpace("updateStockId"), paramMap);
    }

    @Override
    public GoodsBatchEntity selectByStartDayAndDay(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay) {
        // Uses selectOne, so at most one batch of the goods may match these start and end days, or
        // MyBatis throws.
        Map<String, Object> paramMap = params(gtype, gid, null);
        paramMap.put("startDay", startDay);
        paramMap.put("endDay", endDay);
        return getSqlSession().selectOne(getStamentNameSpace("selectByStartDayAndDay"), paramMap);
    }

    @Override
    public int updateValidDate(long id, Date startDay, Date endDay) {
        // Addresses the batch by id alone, with no gtype or gid.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put("startDay", startDay);
        paramMap.put("endDay", endDay);
        return getSqlSession().update(getStamentNameSpace("updateValidDate"), paramMap);
    }

    /** 调用方(GoodsBatchServiceImpl.updateGoodsType)传入的是商品id: 改该商品所有批次的类型 */
    @Override
    public int updateBatchType(long gid, int batchType) {
        // No gtype is sent, so only gid scopes the change.
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("gid", gid);
        paramMap.put("batchType", batchType);
        return getSqlSession().update(getStamentNameSpace("updateBatchType"), paramMap);
    }

    @Override
    public int physicalDeleteBatch(GoodsTypeEnum gtype, long gid, Long id) {
        // A hard delete that takes the same gtype, gid and id keys as deleteBatch.
        return getSqlSession().delete(getStamentNameSpace("physicalDeleteBatch"), params(gtype, gid, id));
    }

    @Override
    public List<GoodsBatchEntity> selectGoodsBatchs(GoodsTypeEnum gtype, List<Long> gids) {
        // gid is null here; the gids list carries the goods ids instead.
        Map<String, Object> paramMap = params(gtype, null, null);
        paramMap.put("gids", gids);
        return getSqlSession().selectList(getStamentNameSpace("selectGoodsBatchs"), paramMap);
    }

    @Override
    public List<GoodsBatchEntity> findAllNormalStockIsNull() {
        // Passes no parameter object, so the statement itself holds the whole condition.
        return getSqlSession().selectList(getStamentNameSpace("findAllNormalStockIsNull"));
    }

    /**
     * Shared by the three status setters, which differ only in the code they pass.
     */
    private int updateStatus(Long id, int status) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put("status", status);
        return getSqlSession().update(getStamentNameSpace("updateStatus"), paramMap);
    }

    private Map<String, Object> importing(Long id, boolean importing) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("id", id);
        paramMap.put("importing", importing);
        return paramMap;
    }

    /**
     * gtype is stored as its getGtype() value and must be non-null; a long gid is boxed, and every
     * key is put even when its value is null.
     */
    private Map<String, Object> params(GoodsTypeEnum gtype, Long gid, Long id) {
        Map<String, Object> paramMap = getBlankParams();
        paramMap.put("gtype", gtype.getGtype());
        paramMap.put("gid", gid);
        paramMap.put("id", id);
        return paramMap;
    }
}
