/*
 * Database-backed batch service that creates coupon batches with day-truncated start and end
 * dates, lists, deletes and updates them through GoodsBatchDao, and totals their stock.
 * getUsingBatch advances batch statuses, first marking batches with no unused coupons through
 * updateStatusUsed and then promoting the status-1 batch with the earliest start day through
 * updateStatusUsing. Stock totals take per-batch counts from GoodsCouponService, or from the
 * remote stock backend for batch types 1 and 2. Calls to findNormalBatchs and find use virtual
 * dispatch, so a subclass override, such as a cached one, changes what these methods read.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.biz.dao.GoodsBatchDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class GoodsBatchServiceImpl implements GoodsBatchService {

    private static Logger log = LoggerFactory.getLogger(GoodsBatchServiceImpl.class);

    @Autowired
    private GoodsBatchDao goodsBatchDao;

    @Autowired
    private RemoteStockService remoteStockService;

    @Autowired
    private RemoteStockBackendService remoteStockBackendService;

    @Autowired
    private GoodsCouponService goodsCouponService;

    @Override
    public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay) {
        // Formatting with yyyy-MM-dd and parsing back drops the time of day in the default time
        // zone, so a start of 15:30 becomes 00:00 of the same day; on a parse failure the value
        // keeps its time and the insert still runs. The same truncation is repeated in the two
        // create methods below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDay = sdf.parse(sdf.format(startDay));
        } catch (ParseException e) {
            log.error("date parse error", e);
        }
        try {
            endDay = sdf.parse(sdf.format(endDay));
        } catch (ParseException e) {
            log.error("date parse error", e);
        }
        return goodsBatchDao.insert(gtype, gid, CouponType.Normal, startDay, endDay);
    }

    /**
     * Identical to createNormalBatch except that the batch is inserted with CouponType.Link.
     */
    @Override
    public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDay = sdf.parse(sdf.format(startDay));
        } catch (ParseException e) {
            log.error("date parse error", e);
        }
        try {
            endDay = sdf.parse(sdf.format(endDay));
        } catch (ParseException e) {
            log.error("date parse error", e);
        }
        return goodsBatchDao.insert(gtype, gid, CouponType.Link, startDay, endDay);
    }

    /**
     * Identical to createNormalBatch except that the batch is inserted with CouponType.Repeat.
     */
    @Override
    public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            startDay = sdf.parse(sdf.format(startDay));
        } catch (ParseException e) {
            log.error("date parse error", e);
        }
        try {
            endDay = sdf.parse(sdf.format(endDay));
        } catch (ParseException e) {
            log.error("date parse error", e);
        }
        return goodsBatchDao.insert(gtype, gid, CouponType.Repeat, startDay, endDay);
    }

    /**
     * Here the not-expired rule lives in the DAO query; a subclass may replace it with its own
     * filter.
     */
    @Override
    public List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum gtype, long gid) {
        return goodsBatchDao.selectNotDeletedNotExpiredGtypeGid(gtype, gid);
    }

    @Override
    public List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum gtype, long gid) {
        return goodsBatchDao.selectNotDeletedByGtypeGid(gtype, gid);
    }

    /**
     * A batch flagged as importing is never deleted and yields false. Otherwise the result is true
     * only when the DAO reports exactly one affected row, so a call matching no row returns false.
     */
    @Override
    public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
        GoodsBatchEntity e = goodsBatchDao.select(batchId);
        if (e.getImporting()) {
            return false;
        }
        int ret = goodsBatchDao.deleteBatch(gtype, gid, batchId);
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when exactly one row was updated; any other count, including zero, gives
     * false.
     */
    @Override
    public Boolean fillStockId(GoodsTypeEnum gtype, long gid, long goodsBatchId, long stockId) {
        int ret = goodsBatchDao.updateStockId(gtype, gid, goodsBatchId, stockId);
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public GoodsBatchEntity find(Long goodsBatchId) {
        return goodsBatchDao.select(goodsBatchId);
    }

    /**
     * Returns the batch that was just switched to using, or null when no status-1 batch remains
     * after the refresh; only status-1 batches are candidates here.
     */
    @Override
    public GoodsBatchEntity getUsingBatch(GoodsTypeEnum gtype, long gid) {
        try {
            /* 刷新批次状态，如果没有这句话，当批次优惠券全部消耗完之后，状态还是未使用，不准确 */
            DBTimeProfile.enter(getClass().getSimpleName() + ".refreshBatchUsing");
            List<GoodsBatchEntity> batchs = findNormalBatchs(gtype, gid);
            for (GoodsBatchEntity e : batchs) {
                // Each unexpired batch costs one unused-count query before any status change.
                long stock = goodsCouponService.findNotUsedCount(e);
                if (stock <= 0) {
                    // 设置已消耗完成
                    goodsBatchDao.updateStatusUsed(e.getId());
                }
            }
            // The list is read again so batches just marked used drop out of the status-1
            // candidates.
            batchs = findNormalBatchs(gtype, gid);
            // 候补 batch
            List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
            // 最小开始日期
            Date min = null;
            for (GoodsBatchEntity e : batchs) {
                if (e.getStatus().intValue() == 1) {
                    backups.add(e);
                    if (min == null) {
                        min = e.getStartDay();
                    } else {
                        // The strict greater-than keeps the first minimum found, so later batches
                        // with an equal start day do not replace it.
                        if (min.getTime() > e.getStartDay().getTime()) {
                            min = e.getStartDay();
                        }
                    }
                }
            }
            // 设置为使用中
            for (GoodsBatchEntity e : backups) {
                // When several candidates share the minimum start day, only the first in list
                // order is promoted, because the method returns right after updating it; the
                // entity is read again so the returned status reflects that update.
                if (e.getStartDay().equals(min)) {
                    goodsBatchDao.updateStatusUsing(e.getId());
                    return find(e.getId());
                }
            }
            return null;
        } finally {
            // Release sits in finally, so the profiler entry is closed on both return paths and
            // when the DAO or coupon service throws.
            DBTimeProfile.release();
        }
    }

    /**
     * For batch types 1 and 2 the total comes from the remote stock backend using the batch's
     * stockId, and a failed call throws E0203003; any other type counts all of the batch's coupons
     * locally.
     */
    private Long getOrigionTotalBatchStock(GoodsTypeEnum gtype, long gid, long goodsBatchId) {
        GoodsBatchEntity batch = goodsBatchDao.select(goodsBatchId);
        if (batch.getBatchType().intValue() == 1 || batch.getBatchType().intValue() == 2) {
            DubboResult<Long> ret = remoteStockBackendService.findTotalStock(batch.getStockId());
            if (ret.isSuccess()) {
                return ret.getResult();
            } else {
                throw new RuntimeGoodsException(ErrorCode.E0203003);
            }
        } else {
            return goodsCouponService.findTotalAllCount(gtype, gid, goodsBatchId);
        }
    }

    @Override
    public Long getSumBatchStock(GoodsTypeEnum gtype, long gid) {
        // Sums unused coupons across unexpired batches and skips status 4: unused counts of 5 and
        // 3 plus a status-4 batch holding 10 give 8. It accumulates in a long and returns 0 when
        // there are no batches.
        List<GoodsBatchEntity> list = findNormalBatchs(gtype, gid);
        long total = 0;
        for (GoodsBatchEntity e : list) {
            if (e.getStatus().intValue() != 4) {
                total += goodsCouponService.findNotUsedCount(e);
            }
        }
        return total;
    }

    @Override
    public Long getTotalAllBatchStock(GoodsTypeEnum gtype, long gid) {
        // Uses the same filter as getSumBatchStock but adds each batch's original total, so one
        // failed remote lookup aborts the whole sum with an exception.
        List<GoodsBatchEntity> list = findNormalBatchs(gtype, gid);
        long total = 0;
        for (GoodsBatchEntity e : list) {
            if (e.getStatus().intValue() != 4) {
                total += getOrigionTotalBatchStock(gtype, gid, e.getId());
            }
        }
        return total;
    }

    /**
     * These three status setters only write the row; any cached batch list must be invalidated by
     * the caller, as the Redis subclass does.
     */
    @Override
    public void markBatchStatusUsed(long batchId) {
        goodsBatchDao.updateStatusUsed(batchId);
    }

    @Override
    public void markBatchStatusUsing(long batchId) {
        goodsBatchDao.updateStatusUsing(batchId);
    }

    @Override
    public void markBatchStatusNotUsed(long batchId) {
        goodsBatchDao.updateStatusNotUsed(batchId);
    }
}
