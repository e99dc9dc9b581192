/*
 * Manages goods coupon batches: it creates them with whole-day validity windows, deletes them,
 * moves them between status codes, adds up their stock from the remote stock service and pulls
 * unused coupon codes back out of a batch. Stock figures are fetched by each batch's stockId and
 * summed per goods id. Status 4 batches are always left out, and status 3 batches are also left
 * out of the available count. Retrieval has two halves: retrieveGoodsBatch checks and locks the
 * batch, writes a log row and returns its id, then a background task pages through new coupons,
 * appends their codes to an uploaded text file, deletes them, lowers the stock and records the
 * outcome in the log. The background halves share the position field and the upload key, so they
 * run one at a time under retrieveMutex.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.api.remoteservice.enums.GoodsCouponStatusEnum;
import cn.com.talrevex.goods.center.biz.dao.GoodsBatchDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponRetrieveLogEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponRetrieveLogService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.service.RedisCacheService;
import cn.com.talrevex.goods.center.biz.service.stock.StockService;
import cn.com.talrevex.goods.center.biz.util.AppendUploadUtil;
import cn.com.talrevex.goods.center.biz.util.RedisKeyFactory;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.stock.service.api.dto.StockDto;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 商品批次
 */
public class GoodsBatchServiceImpl implements GoodsBatchService {

    private static Logger log = LoggerFactory.getLogger(GoodsBatchServiceImpl.class);
    @Autowired
    private GoodsBatchDao goodsBatchDao;
    /**
     * Read side of the stock service: single stock lookups, batch lookups by id list and full
     * StockDto fetches.
     */
    @Autowired
    private RemoteStockService remoteStockService;
    /**
     * Used to lower a stock item by a given amount after batches or coupons are removed, and by
     * refreshByStock to read the current stock.
     */
    @Autowired
    private RemoteStockBackendService remoteStockBackendService;

    @Autowired
    private GoodsCouponRetrieveLogService goodsCouponRetrieveLogService;
    @Autowired
    private StockService stockService;
    @Autowired
    private AppendUploadUtil appendUploadUtil;
    @Autowired
    private GoodsCouponService goodsCouponService;
    @Autowired
    protected RedisCacheService redisCacheService;
    /**
     * Runs the background half of each coupon retrieval, so retrieveGoodsBatch can return before
     * the work is done.
     */
    @Resource
    private ExecutorService executorService;
    /**
     * Offset for the next append to the upload file; doRetrieveGoodsCoupon resets it to zero at
     * the start of each run and appendContenToOss advances it with the value upload returns.
     */
    private Long position = 0l;
    // 回收任务共用 position 与 appendUploadUtil 的 key,需串行执行
    private final Object retrieveMutex = new Object();
    // 每页回收的券码数量
    private static final long PERRETRIEVEGOODSCOUPON = 999l;
    /**
     * Prepended to the upload key to form the file URL stored in the retrieve log.
     */
    private static final String FILEURLPREFIX = "http://files.example/";
    /**
     * Appended to the day string from DateUtils.getDayStr so the parsed date falls on the first
     * second of that day; timeEnd gives the last second, so validity windows always cover whole
     * days.
     */
    private String timeStart = " 00:00:00";
    private String timeEnd = " 23:59:59";

    @Override
    public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay, Long stockId) {
        // Any time of day in startDay and endDay is dropped: the day is formatted, padded to
        // 00:00:00 or 23:59:59 and parsed back, so a batch from the 3rd to the 5th stays valid
        // through 23:59:59 on the 5th.
        Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + timeStart);
        Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + timeEnd);
        return goodsBatchDao.insert(gtype, gid, CouponType.Normal, startDate, endDate, stockId);
    }

    @Override
    public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay, Long stockId) {
        Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + timeStart);
        Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + timeEnd);
        // Same whole-day padding as createNormalBatch; only the stored coupon type differs.
        return goodsBatchDao.insert(gtype, gid, CouponType.Link, startDate, endDate, stockId);
    }

    @Override
    public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay, Long stockId) {
        Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + timeStart);
        Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + timeEnd);
        // Same whole-day padding again, storing CouponType.Repeat.
        return goodsBatchDao.insert(gtype, gid, CouponType.Repeat, startDate, endDate, stockId);
    }

    @Override
    public List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum gtype, long gid) {
        // Returns batches the DAO reports as neither deleted nor expired; callers filter on status
        // themselves.
        return goodsBatchDao.selectNotDeletedNotExpiredGtypeGid(gtype, gid);
    }

    @Override
    public List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum gtype, long gid) {
        return goodsBatchDao.selectNotDeletedByGtypeGid(gtype, gid);
    }

    /**
     * 删除批次</br>
     * 导入中的批次不可删除</br>
     * batchType 为 0 的批次有已使用的券码时不可删除</br>
     * 其他批次库存已被消耗时不可删除</br>
     */
    @Override
    public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
        GoodsBatchEntity e = goodsBatchDao.select(batchId);
        if (e.getImporting()) {
            return false;
        }
        // Batches of type 0 are judged by their coupon rows, every other type by the remote stock,
        // where any gap between remaining and total stock means some was consumed.
        if (e.getBatchType().intValue() == 0) {
            boolean existUsedCoupon = goodsCouponService.findBatchExsitUsedCoupon(gtype, gid, batchId);
            if (existUsedCoupon) {
                return false;
            }
        } else {
            DubboResult<StockDto> ret = remoteStockService.findDto(e.getStockId());
            if (!ret.isSuccess()) {
                // A failed stock lookup is raised as an error instead of being read as nothing
                // consumed.
                throw new RuntimeGoodsException(ErrorCode.E9999999);
            }
            StockDto dto = ret.getResult();
            Long stock = dto.getStock();
            Long totalStock = dto.getTotalStock();
            // Long values are compared with equals, so equal amounts match even outside the small
            // cache of boxed values.
            if (!stock.equals(totalStock)) {
                return false;
            }
        }
        // Only exactly one affected row counts as a deletion; zero rows returns false without
        // touching the stock.
        int ret = goodsBatchDao.deleteBatch(gtype, gid, batchId);
        if (ret == 1) {
            // The stock still left for the batch is read and that whole amount is taken off the
            // stock item.
            DubboResult<Long> dubbo = remoteStockService.find(e.getStockId());
            remoteStockBackendService.decreaseItemStock(e.getStockId(), dubbo.getResult());
            return true;
        }
        return false;
    }

    @Override
    public GoodsBatchEntity find(Long goodsBatchId) {
        return goodsBatchDao.select(goodsBatchId);
    }

    @Override
    public Long getSumBatchStock(GoodsTypeEnum gtype, long gid) {
        // Delegates unchanged to getSumBatchStockBatch.
        return getSumBatchStockBatch(gtype, gid);
    }

    /**
     * 只统计批次中的库存
     */
    @Override
    public Long getSumBatchStockBatch(GoodsTypeEnum gtype, long gid) {
        // Stock of batches in status 3 or 4 is never collected, so this sums only the remaining
        // stock of the other batches that are neither deleted nor expired.
        long total = 0;
        List<Long> stockIds = new ArrayList<Long>();
        try {
            DBTimeProfile.enter("findNormalBatchs");
            List<GoodsBatchEntity> list = findNormalBatchs(gtype, gid);
            for (GoodsBatchEntity e : list) {
                if (e.getStatus() != 4 && e.getStatus() != 3) {
                    stockIds.add(e.getStockId());
                }
            }
        } finally {
            DBTimeProfile.release();
        }
        try {
            DBTimeProfile.enter("remoteStockService.findBatch");
            // With no stock ids the remote call is skipped and zero is returned.
            if (!stockIds.isEmpty()) {
                DubboResult<Map<Long, Long>> stockRet = remoteStockService.findBatch(stockIds);
                if (!stockRet.isSuccess()) {
                    // A failed call is only logged; the loop below still reads the result.
                    log.error("remoteStockService.findBatch error,msg=" + stockRet.getMsg());
                }
                // The remaining-stock values in the map are added up; ids missing from the map add
                // nothing.
                for (Map.Entry<Long, Long> entry : stockRet.getResult().entrySet()) {
                    total = total + entry.getValue();
                }
            }
        } finally {
            DBTimeProfile.release();
        }
        return total;
    }

    @Override
    public Long getTotalAllBatchStock(GoodsTypeEnum gtype, long gid) {
        try {
            DBTimeProfile.enter("GoodsBatchServiceImpl.getTotalAllBatchStock");
            // Unlike getSumBatchStockBatch, expired batches are included, only status 4 is
            // skipped, and total stock rather than remaining stock is added.
            List<GoodsBatchEntity> list = findNotDeletedBatchs(gtype, gid);
            List<Long> stockIds = new ArrayList<Long>();
            for (GoodsBatchEntity e : list) {
                if (e.getStatus() != 4) {
                    stockIds.add(e.getStockId());
                }
            }
            Map<Long, StockDto> stocks = stockService.findStockByStockIds(stockIds);
            long total = 0;
            for (GoodsBatchEntity e : list) {
                if (e.getStatus() != 4) {
                    StockDto dto = stocks.get(e.getStockId());
                    // A batch whose stock was not found adds zero.
                    long tatalStock = dto == null ? 0 : dto.getTotalStock();
                    total += tatalStock;
                }
            }
            return total;
        } finally {
            DBTimeProfile.release();
        }

    }

    @Override
    public void markBatchStatusUsed(long batchId) {
        goodsBatchDao.updateStatusUsed(batchId);
    }

    /**
     * In this overload and the matching markBatchStatusUsing one, gtype and gid are not used; only
     * batchId reaches the DAO.
     */
    @Override
    public void markBatchStatusUsed(GoodsTypeEnum gtype, long gid, long batchId) {
        goodsBatchDao.updateStatusUsed(batchId);
    }

    @Override
    public void markBatchStatusUsing(long batchId) {
        goodsBatchDao.updateStatusUsing(batchId);
    }

    @Override
    public void markBatchStatusUsing(GoodsTypeEnum gtype, long gid, long batchId) {
        goodsBatchDao.updateStatusUsing(batchId);
    }

    @Override
    public void markBatchStatusNotUsed(long batchId) {
        goodsBatchDao.updateStatusNotUsed(batchId);
    }

    @Override
    public Boolean updateValidDate(GoodsTypeEnum gtype, long gid, long batchId, Date startDay, Date endDay) {
        Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + timeStart);
        Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + timeEnd);
        // True only if exactly one row was updated; the new dates are padded to whole days as on
        // creation.
        if (goodsBatchDao.updateValidDate(batchId, startDate, endDate) == 1) {
            return true;
        }
        return false;
    }

    /**
     * 广告类商品更新批次类型,返回是否有批次被更新
     */
    @Override
    public boolean updateGoodsType(GoodsTypeEnum gtype, long gid, int dstType) {
        // Only ADVERT goods are changed, and all their batches are updated by gid in one
        // statement; any other type returns false without a database call.
        if (gtype.equals(GoodsTypeEnum.ADVERT)) {
            int row = goodsBatchDao.updateBatchType(gid, dstType);
            if (row >= 1) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public Boolean physicalDeleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
        // Like deleteBatch but without any of its checks: the row is removed outright and the
        // stock item is lowered by whatever stock the batch still had.
        GoodsBatchEntity e = goodsBatchDao.select(batchId);
        int row = goodsBatchDao.physicalDeleteBatch(gtype, gid, batchId);
        if (row >= 1) {
            DubboResult<Long> ret = remoteStockService.find(e.getStockId());
            remoteStockBackendService.decreaseItemStock(e.getStockId(), ret.getResult());
            return true;
        }
        return false;
    }

    @Override
    public List<GoodsBatchEntity> findGoodsBatchs(GoodsTypeEnum gtype, List<Long> gids) {
        return goodsBatchDao.selectGoodsBatchs(gtype, gids);
    }

    private String getRetrieveLockKey(GoodsTypeEnum gtype, Long gid, Long goodsBatchId) {
        // One lock key per goods type, goods id and batch, so two retrievals of the same batch
        // cannot overlap, while different batches can start at once and then queue on
        // retrieveMutex.
        return RedisKeyFactory.K204 + String.valueOf(gid) + "_" + gtype.getGtype() + "_" + goodsBatchId + "_lock";
    }

    @Override
    public Long retrieveGoodsBatch(final GoodsTypeEnum gtype, final Long gid, final Long batchId,
            final Long count) throws GoodsException {
        final GoodsBatchEntity batch = find(batchId);
        if (batch == null) {
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "批次不存在");
        }
        final int oriStatus = batch.getStatus();
        // Only status 1 or 2 may be retrieved; the original status is kept so it can be restored
        // when the work ends.
        if (1 != oriStatus && 2 != oriStatus) {
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "[已使用,未使用]的批次才能回收");
        }
        // The lock is taken with 300 as its timeout argument; if it is already held, the call
        // fails at once.
        if (!redisCacheService.getLock(getRetrieveLockKey(gtype, gid, batchId), 300)) {// 防止并发调用
            throw new GoodsException(ErrorCode.E0404004.getErrorCode(), "批次已被锁");
        }
        try {
            // The batch is marked used while its coupons are removed, and the task's finally block
            // puts its original status back whether or not the work succeeded.
            markBatchStatusUsed(batchId);
            // The log row starts with status 0, amount 0 and an empty URL; its id is returned to
            // the caller and handed to the task as logid so the task can fill it in.
            Long rst = createRetrieveLog(gtype, gid, batchId, 0, 0, "");
            final Long count1 = rst;
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Retrievals share position and the upload key, so only one may run
                        // doRetrieveGoodsCoupon at a time; the others wait on the mutex.
                        synchronized (retrieveMutex) {
                            doRetrieveGoodsCoupon(batch, oriStatus, gtype, gid, batchId, count, count1);
                        }
                    } catch (Exception e) {
                        log.error("doRetrieveGoodsCoupon", e);
                    } finally {
                        // Restoring the status and releasing the lock sit in finally, so a failed
                        // retrieval still frees the batch.
                        updateToOriStatus(batchId, oriStatus);
                        redisCacheService.releaseLock(getRetrieveLockKey(gtype, gid, batchId));
                    }
                }
            });
            return rst;
        } catch (Exception e) {
            // If scheduling the task fails, the status is restored here and the exception goes
            // back to the caller.
            updateToOriStatus(batchId, oriStatus);
            log.error("回收批次出错:", e);
            throw e;
        }

    }

    private void updateToOriStatus(Long batchId, int oriStatus) {
        // Status 1 is restored through markBatchStatusNotUsed and status 2 through
        // markBatchStatusUsing; any other value leaves the status as it is.
        if (oriStatus == 1) {
            markBatchStatusNotUsed(batchId);
        } else if (oriStatus == 2) {
            markBatchStatusUsing(batchId);
        }
    }

    private void doRetrieveGoodsCoupon(GoodsBatchEntity batch, int oriStatus, GoodsTypeEnum gtype, Long gid,
            Long batchId, Long count, Long logid) throws GoodsException {
        int successRetrieveCount = 0;
        // Reset so this run's file is written from its start.
        position = 0l;
        // The millisecond timestamp makes each run's file name distinct; goods 7 and batch 9 give
        // a name ending in 7_9_ followed by the current milliseconds.
        String filePath = getFileName(gid, batchId);
        try {
            // The requested count is capped by the stock left, so asking for 5000 with 1200 left
            // retrieves at most 1200; if the lookup itself fails, the requested count is used as
            // given.
            DubboResult<Long> dubboResult = remoteStockService.find(batch.getStockId());
            if (dubboResult.isSuccess()) {
                Long stockNum = dubboResult.getResult();
                // Null or zero stock marks the log failed and stops before anything is uploaded or
                // deleted.
                if (stockNum == null) {
                    goodsCouponRetrieveLogService.updateStatusFail(logid);
                    throw new GoodsException(ErrorCode.E0202006);
                }
                if (stockNum == 0) {
                    goodsCouponRetrieveLogService.updateStatusFail(logid);
                    throw new GoodsException(ErrorCode.E0202006);
                }
                if (stockNum < count) {
                    count = stockNum;
                }
            }
            // Number of pages of up to 999 coupons each; a count of 2500 gives 3 pages.
            long forCount = caculateForCount(count);
            String key = filePath + ".txt";
            // The shared upload helper is pointed at this run's file before any append.
            appendUploadUtil.setKey(key);
            boolean isLastPage = false;
            if (forCount == 1) {
                // Every page is read from offset 0 because the coupons of earlier pages have
                // already been deleted, which moves the next unused ones to the front.
                List<GoodsCouponEntity> list = goodsCouponService.findPageByStatus(gtype, gid, batchId,
                        GoodsCouponStatusEnum.STATUS_NEW.getCode(), 0, count.intValue());
                isLastPage = true;
                successRetrieveCount += deleteGoodsCoupons(gid, batchId, list, logid, isLastPage);
            } else {

                try {
                    for (int i = 0; i < forCount; i++) {
                        List<GoodsCouponEntity> list;
                        // The last page asks only for what is still missing; with 2500 requested
                        // and two full pages deleted that is 2500 - 1998 = 502.
                        if (i == forCount - 1) {
                            list = goodsCouponService.findPageByStatus(gtype, gid, batchId,
                                    GoodsCouponStatusEnum.STATUS_NEW.getCode(), 0, count.intValue()
                                            - successRetrieveCount);
                            isLastPage = true;
                        } else {
                            list = goodsCouponService.findPageByStatus(gtype, gid, batchId,
                                    GoodsCouponStatusEnum.STATUS_NEW.getCode(), 0, (int) PERRETRIEVEGOODSCOUPON);
                        }
                        successRetrieveCount += deleteGoodsCoupons(gid, batchId, list, logid, isLastPage);
                    }
                } catch (Exception e) {
                    log.error("分页回收批次出错", e);
                }
            }
            // Stock is lowered by the number of coupons actually deleted, not by the requested
            // count.
            completeRetrieve(gid, batchId, count, batch, successRetrieveCount, logid, key);
            log.info("成功回收券码总数" + successRetrieveCount + "条");
        } catch (Exception e) {
            log.error("回收券码失败。", e);
            throw e;
        }
    }

    /**
     * Appends the page's codes to the file, then deletes those coupons by id; returns the deleted
     * row count, or 0 for an empty page or when either step throws.
     */
    private int deleteGoodsCoupons(Long gid, Long batchId, List<GoodsCouponEntity> list, Long logid,
            boolean isLastPage) {
        int rst = 0;
        if (!CollectionUtils.isEmpty(list)) {
            log.info("分页回收券码数量:" + list.size());
            try {
                List<Long> deleteIds = appendContenToOss(list, isLastPage);
                rst = goodsCouponService.deleteGoodsCouponByIds(gid, batchId, deleteIds);
            } catch (Exception e) {
                log.error("appendContenToOss, deleteGoodsCouponByIds", e);
                rst = 0;
            }
        } else {
            log.info("没有可回收的券码");
        }
        return rst;
    }

    private void completeRetrieve(Long gid, Long batchId, Long count, GoodsBatchEntity batch,
            int successRetrieveCount, Long logId, String filePath) {
        remoteStockBackendService.decreaseItemStock(batch.getStockId(), successRetrieveCount);
        updateLogStatus(logId, successRetrieveCount, count, filePath);
    }

    /**
     * The log is marked success when every requested coupon was removed and partial when fewer
     * were; when none were removed it keeps the state it was created with.
     */
    private void updateLogStatus(Long logId, int successRetrieveCount, Long count, String fileUrl) {
        fileUrl = FILEURLPREFIX + fileUrl;
        log.info("update the fileUrl to the tb_goods_coupon_retrieve_log " + fileUrl);
        // count is a Long and successRetrieveCount an int, so == unboxes and compares the numbers.
        if (successRetrieveCount != 0 && count == successRetrieveCount) {
            goodsCouponRetrieveLogService.updateStatusSuccess(logId, fileUrl, successRetrieveCount);
        } else if (successRetrieveCount != 0 && count > successRetrieveCount) {
            goodsCouponRetrieveLogService.updateStatusPart(logId, fileUrl, successRetrieveCount);
        }
    }

    /**
     * Ceiling division by the page size: 999 gives 1, 1000 gives 2 and 0 gives 0.
     */
    private long caculateForCount(Long count) {
        long forCount;
        if (count % PERRETRIEVEGOODSCOUPON == 0) {
            forCount = count / PERRETRIEVEGOODSCOUPON;
        } else {
            forCount = count / PERRETRIEVEGOODSCOUPON + 1;
        }
        return forCount;
    }

    private String getFileName(Long gid, Long batchId) {
        return "tuia/manager/coupon-retrieve/" + gid + "_" + batchId + "_" + new Date().getTime();
    }

    private Long createRetrieveLog(GoodsTypeEnum gtype, Long gid, Long batchId, int successRetrieveCount,
            Integer retrieveStatus, String filePath) {
        GoodsCouponRetrieveLogEntity entity = new GoodsCouponRetrieveLogEntity();
        entity.setBatchId(batchId);
        entity.setGid(gid);
        entity.setStatus(retrieveStatus);
        entity.setGoodsType(gtype.getGtype());
        entity.setRecoveryAmount(successRetrieveCount);
        entity.setFileUrl(filePath);
        return goodsCouponRetrieveLogService.create(entity);
    }

    /**
     * Writes one line per coupon, made of the code followed by a tab and the password when those
     * are set, and returns the ids of every coupon in the list, including those with empty fields.
     */
    private List<Long> appendContenToOss(List<GoodsCouponEntity> list, boolean isLastPage) throws GoodsException {
        List<Long> rst = new ArrayList<Long>(1000);
        StringBuilder content = new StringBuilder();
        int i = 0;
        for (GoodsCouponEntity entity : list) {
            i++;
            if (!StringUtils.isEmpty(entity.getCode())) {
                content.append(entity.getCode());
            }
            if (!StringUtils.isEmpty(entity.getPassword())) {
                content.append("\t");
                content.append(entity.getPassword());
            }
            // Each line ends with a newline except the last line of the last page, so the pages
            // join into one list and the finished file has no trailing newline.
            if (!isLastPage || (isLastPage && i != list.size())) {
                content.append("\n");
            }
            rst.add(entity.getId());
        }
        // The content is appended at the current offset, and the returned offset is kept for the
        // next page.
        position = appendUploadUtil.upload(content.toString(), position);
        return rst;
    }

    @Override
    public GoodsBatchEntity findByStartDayAndDay(GoodsTypeEnum gtype, Long gid, Date startDay, Date endDay) {
        // The dates are padded to whole days the same way as in the create methods, so the bounds
        // match the stored values.
        Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + timeStart);
        Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + timeEnd);
        return goodsBatchDao.selectByStartDayAndDay(gtype, gid, startDate, endDate);
    }

    @Override
    public List<ACGStockDto> findStockByGids(GoodsTypeEnum gtype, List<Long> gids) {
        // Batches for all gids come from one query and their stock from one lookup.
        List<GoodsBatchEntity> batchs = goodsBatchDao.selectGoodsBatchs(gtype, gids);
        List<Long> stockIds = new ArrayList<Long>();
        for (GoodsBatchEntity entity : batchs) {
            stockIds.add(entity.getStockId());
        }
        if (stockIds.isEmpty()) {
            return new ArrayList<ACGStockDto>();
        }
        Map<Long, StockDto> stockMap = stockService.findStockByStockIds(stockIds);

        // Keyed by batch id; a batch whose stock was not found maps to null and is skipped below.
        Map<Long, StockDto> batchStockMap = new HashMap<Long, StockDto>();
        for (GoodsBatchEntity entity : batchs) {
            batchStockMap.put(entity.getId(), stockMap.get(entity.getStockId()));
        }

        Map<Long, StockDto> goodsStockMap = new HashMap<Long, StockDto>();
        Date now = new Date();
        for (GoodsBatchEntity entity : batchs) {
            StockDto batchStock = batchStockMap.get(entity.getId());
            if (batchStock == null) { // 如果没有查到该批次的库存信息,则忽略这个批次
                continue;
            }
            // Totals build up per goods id across all of that goods' batches.
            StockDto goodsStock = goodsStockMap.get(entity.getGid());
            if (goodsStock == null) {
                goodsStock = new StockDto();
            }
            Long stock = goodsStock.getStock();
            Long totalStock = goodsStock.getTotalStock();
            // Available stock counts only batches not in status 3 or 4 whose end day is still
            // ahead, while total stock leaves out only status 4; an expired batch with 10 of 50
            // left adds 50 to totalStock and nothing to stock.
            if ((3 != entity.getStatus() && 4 != entity.getStatus()) && entity.getEndDay().after(now)) {
                stock = stock + batchStock.getStock();
            }
            if (4 != entity.getStatus()) {
                totalStock = totalStock + batchStock.getTotalStock();
            }
            goodsStock.setStock(stock);
            goodsStock.setTotalStock(totalStock);
            goodsStockMap.put(entity.getGid(), goodsStock);
        }

        List<ACGStockDto> acgs = new ArrayList<ACGStockDto>();
        // Results follow the order of gids, one entry per given gid, and a gid with no counted
        // batch gets the values of a blank StockDto.
        for (Long gid : gids) {
            StockDto stock = goodsStockMap.get(gid);
            if (stock == null) {
                stock = new StockDto();
            }
            ACGStockDto dto = new ACGStockDto();
            dto.setAcgId(gid);
            dto.setStock(stock.getStock());
            dto.setTotalStock(stock.getTotalStock());
            acgs.add(dto);
        }
        return acgs;
    }

    @Override
    public ACGStockDto findStockByGid(GoodsTypeEnum gtype, Long gid) {

        // Applies the same rules as findStockByGids to one gid, starting both sums from zero, over
        // its not-deleted batches.
        List<GoodsBatchEntity> batchs = goodsBatchDao.selectNotDeletedByGtypeGid(gtype, gid);
        List<Long> stockIds = new ArrayList<Long>();
        for (GoodsBatchEntity entity : batchs) {
            stockIds.add(entity.getStockId());
        }
        if (stockIds.isEmpty()) {
            // With no batches, the result has no acgId set.
            return new ACGStockDto();
        }
        Map<Long, StockDto> stockMap = stockService.findStockByStockIds(stockIds);

        Map<Long, StockDto> batchStockMap = new HashMap<Long, StockDto>();
        for (GoodsBatchEntity entity : batchs) {
            batchStockMap.put(entity.getId(), stockMap.get(entity.getStockId()));
        }
        Date now = new Date();
        Long stock = 0l;
        Long totalStock = 0l;
        for (GoodsBatchEntity entity : batchs) {
            StockDto batchStock = batchStockMap.get(entity.getId());
            if (batchStock == null) { // 如果没有查到该批次的库存信息,则忽略这个批次
                continue;
            }
            if ((3 != entity.getStatus() && 4 != entity.getStatus()) && entity.getEndDay().after(now)) {
                stock = stock + batchStock.getStock();
            }
            if (4 != entity.getStatus()) {
                totalStock = totalStock + batchStock.getTotalStock();
            }
        }
        ACGStockDto gstock = new ACGStockDto();
        gstock.setAcgId(gid);
        gstock.setStock(stock);
        gstock.setTotalStock(totalStock);
        return gstock;
    }

    @Override
    public List<GoodsBatchDto> findBatchsNoCode(GoodsTypeEnum gtype, List<Long> gids) {
        List<GoodsBatchEntity> ret = goodsBatchDao.selectGoodsBatchs(gtype, gids);

        List<GoodsBatchEntity> batchs = new ArrayList<GoodsBatchEntity>();
        List<Long> stockIds = new ArrayList<Long>();
        for (GoodsBatchEntity entity : ret) {
            // 跳过已删除的批次
            if (entity.getStatus() != 4) {
                batchs.add(entity);
                stockIds.add(entity.getStockId());
            }
        }
        if (stockIds.isEmpty()) {
            return new ArrayList<GoodsBatchDto>();
        }
        Map<Long, StockDto> stockMap = stockService.findStockByStockIds(stockIds);

        Map<Long, StockDto> batchStockMap = new HashMap<Long, StockDto>();
        for (GoodsBatchEntity entity : batchs) {
            batchStockMap.put(entity.getId(), stockMap.get(entity.getStockId()));
        }
        // Batch fields are copied into DTOs, then each DTO gets its batch's remaining and total
        // stock; a batch without stock info gets the values of a blank StockDto.
        List<GoodsBatchDto> batchDtos = BeanUtils.copyList(batchs, GoodsBatchDto.class);
        for (GoodsBatchDto dto : batchDtos) {
            StockDto batchStock = batchStockMap.get(dto.getId());
            if (batchStock == null) {
                batchStock = new StockDto();
            }
            dto.setStock(batchStock.getStock());
            dto.setTotalStock(batchStock.getTotalStock());
        }
        return batchDtos;
    }

    /**
     * 刷新商品批次状态</br>
     * 1 库存已用完的批次标记为已使用</br>
     * 2 可用批次中开始日期最早的设为使用中</br>
     * 
     * @param gtype
     * @param gid
     * @return 设为使用中的批次,没有可用批次时返回null
     */
    @Override
    public GoodsBatchEntity refreshGoodsBatchs(GoodsTypeEnum gtype, long gid) {
        try {
            DBTimeProfile.enter("switchGoodsBatch");
            List<GoodsBatchEntity> batchs = findNormalBatchs(gtype, gid);
            // 批次状态先进行错误自动修复
            Map<Long, StockDto> stocks = stockService.findGoodsBatchStocks(batchs);
            for (GoodsBatchEntity e : batchs) {
                StockDto stock = stocks.get(e.getStockId());
                boolean markUsed = (stock != null && stock.getStock() <= 0L && e.getStatus() != 3);
                if (markUsed) {
                    markBatchStatusUsed(gtype, gid, e.getId());
                }
            }
            // 停用批次跳过
            batchs = findNormalBatchs(gtype, gid);
            // The list was reloaded after those fixes, so batches just marked used fail the status
            // 1 or 2 test below.
            List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
            Date min = null;
            for (GoodsBatchEntity e : batchs) {
                boolean usable = (e.getStatus() == 1 || e.getStatus() == 2);
                if (!usable) {
                    continue;
                }
                backups.add(e); // 添加到备胎
                // Tracks the earliest start day among the usable batches.
                boolean isMin = min == null || e.getStartDay().before(min);
                if (isMin) {
                    min = e.getStartDay();
                }
            }
            for (GoodsBatchEntity e : backups) {
                // The first batch in list order with that earliest start day is marked using and
                // returned; for usable batches starting on the 1st and the 3rd, the one from the
                // 1st wins. Other batches already in status 2 are not changed here.
                if (e.getStartDay().equals(min)) { // 替补 转正
                    markBatchStatusUsing(gtype, gid, e.getId());
                    e.setStatus(2);
                    return e;
                }
            }
            return null;
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * 立即初始化商品批次,之前没用了还是可以继续用
     */
    @Override
    public GoodsBatchEntity refreshGoodsBatchsNow(GoodsTypeEnum gtype, long gid) {
        try {
            DBTimeProfile.enter("switchGoodsBatch");
            // All not-deleted batches go to refreshByStock, which skips those already past their
            // end day.
            List<GoodsBatchEntity> batchs = findNotDeletedBatchs(gtype, gid);
            refreshByStock(batchs);
            // 停用批次跳过
            batchs = findNormalBatchs(gtype, gid);
            List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
            Date min = null;
            for (GoodsBatchEntity e : batchs) {
                boolean usable = (e.getStatus() == 1 || e.getStatus() == 2);
                if (!usable) {
                    continue;
                }
                backups.add(e); // 添加到备胎
                boolean isMin = min == null || e.getStartDay().before(min);
                if (isMin) {
                    min = e.getStartDay();
                }
            }
            for (GoodsBatchEntity e : backups) {
                if (e.getStartDay().equals(min)) { // 替补 转正
                    markBatchStatusUsing(gtype, gid, e.getId());
                    e.setStatus(2);
                    return e;
                }
            }
            return null;
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * For each batch still inside its end day it reads the stock: under 1 marks the batch used;
     * otherwise any status above 2 is reset through markBatchStatusNotUsed, so a batch whose stock
     * was added back becomes selectable again.
     */
    private void refreshByStock(List<GoodsBatchEntity> batchs) {
        for (GoodsBatchEntity entity : batchs) {
            if (entity.getEndDay().before(new Date())) {
                continue;
            }
            Long stock = remoteStockBackendService.find(entity.getStockId()).getResult();
            if (stock < 1) {
                markBatchStatusUsed(entity.getId());
            } else {
                if (entity.getStatus() > 2) {
                    markBatchStatusNotUsed(entity.getId());
                }
            }
        }
    }
}
