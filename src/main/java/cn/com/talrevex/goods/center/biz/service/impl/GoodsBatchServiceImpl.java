/*
 * Manages goods batches: it creates them with whole-day validity windows, lists and deletes them,
 * picks which batch is in use, sums their stock from the remote stock services, and reclaims
 * unsold coupons of a batch. The status codes used here are 1 not used, 2 using, 3 used and 4
 * deleted. Reclaiming has two stages: retrieveGoodsBatch checks the lock and status, marks the
 * batch used, writes a retrieve log and hands the work to one background thread. That thread pages
 * through coupons, appends them to an uploaded text file, deletes them, decreases stock and
 * updates the log. The fields date and position carry state between these stages, so the file name
 * and upload offset depend on call order.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.biz.dao.GoodsBatchDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponRetrieveLogEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponRetrieveLogService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.util.AppendUploadUtil;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 批次操作
 */

public class GoodsBatchServiceImpl implements GoodsBatchService {

	private static Logger log= LoggerFactory.getLogger(GoodsBatchServiceImpl.class);

	@Autowired
	private GoodsBatchDao goodsBatchDao;
	@Autowired
	private RemoteStockService remoteStockService;
	@Autowired
	private RemoteStockBackendService remoteStockBackendService;
	@Autowired
	private GoodsCouponRetrieveLogService goodsCouponRetrieveLogService;
	@Autowired
	private GoodsCouponService goodsCouponService;
	/**
	 * Page size for reclaiming coupons. caculateForCount divides the requested count by it, so
	 * 2000 coupons become three pages (999, 999, then 2).
	 */
	private static final long perRetrieveGoodsCoupon = 999L;

	@Override
	public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay, Long stockId) {
		// Widens the start day to its first second and the end day to its last second, so days D
		// and E give D 00:00:00 to E 23:59:59. The same widening appears in every create method,
		// updateValidDate and findByStartDayAndDay.
		Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + " 00:00:00");
		Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + " 23:59:59");
		// The three create methods differ only in the coupon type passed to the insert.
		return goodsBatchDao.insert(gtype, gid, CouponType.Normal, startDate, endDate,stockId);
	}

	@Override
	public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay, Long stockId) {
		Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + " 00:00:00");
		Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + " 23:59:59");
		return goodsBatchDao.insert(gtype, gid, CouponType.Link, startDate, endDate,stockId);
	}

	@Override
	public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay,Long stockId) {
		Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + " 00:00:00");
		Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + " 23:59:59");
		return goodsBatchDao.insert(gtype, gid, CouponType.Repeat, startDate, endDate,stockId);
	}

	@Override
	public List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum gtype, long gid) {
		try {
			// Profiling enter is paired with release in finally, so the timing frame closes even
			// when the query throws.
			DBTimeProfile.enter("GoodsBatchServiceImpl.findNormalBatchs");
			// This list feeds getUsingBatch, refreshUsingBatch and getSumBatchStockBatch.
			return goodsBatchDao.selectNotDeletedNotExpiredGtypeGid(gtype, gid);
		} finally {
			DBTimeProfile.release();
		}
	}

	@Override
	public List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum gtype, long gid) {
		try {
			DBTimeProfile.enter("GoodsBatchServiceImpl.findNotDeletedBatchs");
			return goodsBatchDao.selectNotDeletedByGtypeGid(gtype, gid);
		} finally {
			DBTimeProfile.release();
		}
	}

	@Override
	public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {

		// Precondition: batchId must name an existing batch, because the entity is dereferenced at
		// once.
		GoodsBatchEntity e = goodsBatchDao.select(batchId);
		// A batch that is still importing is not deleted.
		if(e.getImporting()){
			return false;
		}


		// Batch type 0 is judged by coupon usage, and any used coupon blocks deletion. Other types
		// are judged by stock instead.
		if(e.getBatchType()==0) {
			boolean existUsedCoupon = goodsCouponService.findBatchExsitUsedCoupon(gtype,gid,batchId);
			if(existUsedCoupon){
				return false;
			}
		}else{
			// Both current and total stock are fetched. The batch counts as untouched only when
			// they are equal, so 100 of 100 left allows deletion and 99 of 100 does not.
			DubboResult<Long> stockRet = remoteStockBackendService.find(e.getStockId());
			DubboResult<Long> totalStockRet = remoteStockBackendService.findTotalStock(e.getStockId());
				// If either remote call fails, the method aborts with a generic error instead of
				// deciding.
				if(!totalStockRet.isSuccess()||!stockRet.isSuccess()){
					throw new RuntimeGoodsException(ErrorCode.E9999999);
				}
			Long stock = stockRet.getResult();
			Long totalStock = totalStockRet.getResult();
			if(!Objects.equals(stock, totalStock)){
				return false;
			}
		}



		// Deletion reports success only when exactly one row was affected.
		int ret = goodsBatchDao.deleteBatch(gtype, gid, batchId);
		if (ret == 1) {
			return true;
		}
		return false;
	}

	@Override
	public GoodsBatchEntity find(Long goodsBatchId) {
		return goodsBatchDao.select(goodsBatchId);
	}

	/**
	 * Returns the batch now in use. It first marks batches with no stock left as used and, if no
	 * batch is in use, promotes the not-used batch with the earliest start day.
	 */
	@Override
	public GoodsBatchEntity getUsingBatch(GoodsTypeEnum gtype, long gid) {
		try {
			// The profiling label matches the one in refreshUsingBatch, so both methods are timed
			// under one name.
			DBTimeProfile.enter(this.getClass().getSimpleName() + ".refreshBatchUsing");
			List<GoodsBatchEntity> batchs = findNormalBatchs(gtype, gid);
			for (GoodsBatchEntity e : batchs) {
				DubboResult<Long> stockRet = remoteStockService.find(e.getStockId());
				// A failed stock lookup only logs and skips the batch, and its status stays as it
				// is.
				if (!stockRet.isSuccess()) {
					log.error("remoteStockService.find fail ,msg=" + stockRet.getMsg());
					continue;
				} else if (stockRet.getResult() <= 0) {
					goodsBatchDao.updateStatusUsed(e.getId());
					//3: 已使用
					e.setStatus(3);
				}
			}
			//判断是否已经有使用中(2)的批次
			for (GoodsBatchEntity e : batchs) {
				if (e.getStatus() == 2) {
					//有使用中的批次查询
					return e;
				}
			}
			//没有使用中的批次，需要把第一个未使用(1)的批次设置为使用中
			batchs = findNormalBatchs(gtype, gid);
			// The list is reloaded so the status changes written above are seen. Then not-used
			// batches are collected while the earliest start day is tracked.
			List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
			Date min = null;
			for (GoodsBatchEntity e : batchs) {
				if (e.getStatus() == 1) {
					backups.add(e);
					if (min == null) {
						min = e.getStartDay();
					} else if (min.getTime() > e.getStartDay().getTime()) {
						min = e.getStartDay();
					}
				}
			}
			//跟开始时间一样的放第一个
			for (GoodsBatchEntity e : backups) {
				// The first collected batch whose start day equals that minimum wins, so starts of
				// days 5, 3 and 3 pick the first day-3 batch in list order. It is marked using and
				// read again so the returned entity has the new status.
				if (e.getStartDay().equals(min)) {
					goodsBatchDao.updateStatusUsing(e.getId());
					return find(e.getId());
				}
			}
			// Null when no batch is in use and none is waiting.
			return null;
		} finally {
			DBTimeProfile.release();
		}
	}

		/**
		 * Total stock first given to one batch, read from the backend stock service. A batch with
		 * no stock id adds 0, and a failed lookup throws.
		 */
		private Long getOrigionTotalBatchStock(GoodsTypeEnum gtype, long gid, long goodsBatchId) {
			try {
				DBTimeProfile.enter("GoodsBatchServiceImpl.getOrigionTotalBatchStock");
				GoodsBatchEntity batch = goodsBatchDao.select(goodsBatchId);
				if (batch.getStockId() == null) {
					return 0l;
				}
				DubboResult<Long> ret = remoteStockBackendService.findTotalStock(batch.getStockId());
				if (!ret.isSuccess()) {
					throw new RuntimeGoodsException(ErrorCode.E0203003);
				}
				return ret.getResult();
			} finally {
				DBTimeProfile.release();
			}
		}

		@Override
		public Long getSumBatchStock(GoodsTypeEnum gtype, long gid) {
			return getSumBatchStockBatch(gtype,gid);
		}

		@Override
		public Long getSumBatchStockBatch(GoodsTypeEnum gtype, long gid) {
			long total = 0l;
			// Collects the stock ids of batches that are neither used nor deleted, then reads
			// their current stock in one remote call.
			List<Long> stockIds = new ArrayList<Long>();
			try {
				DBTimeProfile.enter("findNormalBatchs");
				List<GoodsBatchEntity> list = findNormalBatchs(gtype, gid);
				for (GoodsBatchEntity e : list) {
					//跳过已删除(4)和已使用(3)的批次
					if (e.getStatus() == 4 || e.getStatus() == 3) {
						continue;
					}
					stockIds.add(e.getStockId());
				}
			} finally {
				DBTimeProfile.release();
			}
			try {
				DBTimeProfile.enter("remoteStockService.findBatch");
				// With no qualifying batch the remote call is skipped and the total is 0.
				if (stockIds.size() > 0) {
					DubboResult<Map<Long, Long>> stockRet = remoteStockService.findBatch(stockIds);
					// A failed lookup is logged and gives 0 instead of throwing.
					if (!stockRet.isSuccess()) {
						log.error("remoteStockService.findBatch error,msg=" + stockRet.getMsg());
					} else {
						for (Map.Entry<Long, Long> entry : stockRet.getResult().entrySet()) {
							// Adds every returned stock value, so stocks 5 and 7 give 12.
							total += entry.getValue();
						}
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
				// Sums original total stock over each non-deleted batch with one remote call per
				// batch, unlike the single batched call in getSumBatchStockBatch.
				List<GoodsBatchEntity> list = findNotDeletedBatchs(gtype, gid);
				long total = 0;
				for (GoodsBatchEntity e : list) {
					//跳过已删除(4)的批次
					if (e.getStatus() == 4) {
						continue;
					}
					total += getOrigionTotalBatchStock(gtype, gid, e.getId());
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

	@Override
	public void markBatchStatusUsing(long batchId) {
		goodsBatchDao.updateStatusUsing(batchId);
	}

	@Override
	public void markBatchStatusNotUsed(long batchId) {
		goodsBatchDao.updateStatusNotUsed(batchId);
	}

	@Override
	public Boolean updateValidDate(GoodsTypeEnum gtype, long gid, long batchId, Date startDay, Date endDay) {
		Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + " 00:00:00");
		Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + " 23:59:59");
		// True only when exactly one row was updated.
		if (goodsBatchDao.updateValidDate(batchId, startDate, endDate) == 1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean updateGoodsType(GoodsTypeEnum gtype, long gid, int dstType) {
		// Only advert goods get their batch type changed. Any other goods type returns false
		// without calling the DAO.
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
		// No import, usage or stock checks are made here, unlike deleteBatch.
		int row = goodsBatchDao.physicalDeleteBatch(gtype, gid, batchId);
		if(row >= 1){
			return true;
		}
		return false;
	}

	@Override
	public List<GoodsBatchEntity> findGoodsBatchs(GoodsTypeEnum gtype, List<Long> gids) {
		return goodsBatchDao.selectGoodsBatchs(gtype, gids);
	}

	/**
	 * Does the same selection as the second half of getUsingBatch, but does not mark out-of-stock
	 * batches used and does not return the chosen batch.
	 */
	@Override
	public void refreshUsingBatch(GoodsTypeEnum gtype, long gid) {
		try {
			DBTimeProfile.enter(this.getClass().getSimpleName() + ".refreshBatchUsing");
			List<GoodsBatchEntity> batchs = findNormalBatchs(gtype, gid);
			//判断是否已经有使用中(2)的批次
			for (GoodsBatchEntity e : batchs) {
				if (e.getStatus() == 2) {
					//有使用中的批次查询
					return;
				}
			}
			//没有使用中的批次，需要把第一个未使用(1)的批次设置为使用中
			batchs = findNormalBatchs(gtype, gid);
			List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
			Date min = null;
			for (GoodsBatchEntity e : batchs) {
				if (e.getStatus() == 1) {
					backups.add(e);
					if (min == null) {
						min = e.getStartDay();
					} else if (min.getTime() > e.getStartDay().getTime()) {
						min = e.getStartDay();
					}
				}
			}
			//跟开始时间一样的放第一个
			for (GoodsBatchEntity e : backups) {
				if (e.getStartDay().equals(min)) {
					goodsBatchDao.updateStatusUsing(e.getId());
					return;
				}
			}
			return;
		} finally {
			DBTimeProfile.release();
		}
	}

	/**
	 * One static worker thread shared by every instance, so reclaim jobs run one at a time in
	 * submission order.
	 */
	private static ExecutorService executorService = Executors.newSingleThreadExecutor();
	/**
	 * Set by retrieveGoodsBatch and read later by getFileName on the worker thread, so the file
	 * name carries the time of the reclaim request.
	 */
	private Date date;


	/**
	 * Starts an asynchronous reclaim of up to count coupons from a batch and returns the retrieve
	 * log id without waiting for the work.
	 */
	@Override
	public Long retrieveGoodsBatch(final GoodsTypeEnum gtype, final Long gid, final Long batchId,final Long count) throws Exception {
		// The batch lock must be held before anything else, and each early exit below releases it
		// before throwing.
		if(!getBatchLock(batchId,gid,gtype)){
			throw new Exception("批次已被锁");
		}
		final GoodsBatchEntity batch = find(batchId);
		Long rst = null;
		//判断批次状态
		if(batch == null){
			releaseBatchLock(batchId,gid,gtype);
			throw new Exception("批次不存在");
		}
		// The original status is kept so it can be restored when the reclaim ends.
		final int oriStatus = batch.getStatus();
		// Only batches with status 1 or 2 are reclaimed.
		if(1 != oriStatus && 2 != oriStatus){
			releaseBatchLock(batchId,gid,gtype);
			throw new Exception("[已使用,未使用]的批次才能回收");
		}
		date = new Date();
		try {

			//标记批次为已使用
			markBatchStatusUsed(batchId);
			//创建log
			rst = createRetrieveLog(gtype,gid,batchId,0,0,"");
			// The log starts with zero reclaimed, status 0 and an empty file path. The worker
			// fills these in through updateLogStatus.
			final Long retrieveLogId = rst;
			// The worker restores the original status and releases the lock in finally whatever
			// the reclaim does, so the batch is marked used only while the job runs.
			executorService.submit(new Runnable() {
				@Override
				public void run() {
					try {
						//分页回收coupon
						doRetrieveGoodsCoupon(batch,oriStatus,gtype,gid,batchId,count, retrieveLogId);

					} catch (Exception e) {
						log.error("",e);
					} finally {
						//修改status
						updateToOriStatus(batchId,oriStatus);
						releaseBatchLock(batchId,gid,gtype);
					}
				}
			});
			return rst;
		} catch(Exception e){
			//修改status
			updateToOriStatus(batchId,oriStatus);
			// If creating the log or submitting the job fails, the status is restored and the lock
			// released here instead of in the worker.
			releaseBatchLock(batchId,gid,gtype);
			log.error("回收批次出错:", e);
			throw  e;
		}
	}

	@Override
	public boolean getBatchLock(Long goodsBatchId, Long gid, GoodsTypeEnum gtype) {
		return false;
	}

	@Override
	public void releaseBatchLock(Long goodsBatchId, Long gid, GoodsTypeEnum gtype) {

	}

	/**
	 * Restores a saved status of 1 or 2. Any other value leaves the status unchanged.
	 */
	private void updateToOriStatus(Long batchId, int oriStatus) {
		if(oriStatus == 1){
			markBatchStatusNotUsed(batchId);
		}else if(oriStatus == 2){
			markBatchStatusUsing(batchId);
		}
	}



	//覆盖写文件的偏移量
	private Long position = 0L;
	//请求文件的前缀
	@Value("${goods.coupon.file-url-prefix}")
	private String fileUrlPrefix;
	@Autowired
	private AppendUploadUtil appendUploadUtil;
	/**
	 * Runs on the worker thread. It caps count at current stock, reads coupons page by page,
	 * uploads and deletes each page, then decreases stock and updates the log.
	 */
	private void doRetrieveGoodsCoupon(GoodsBatchEntity batch, int oriStatus,GoodsTypeEnum gtype,
			Long gid, Long batchId, Long count,Long logid) throws Exception {

		int successRetrieveCount = 0;
		//覆盖写文件的偏移量
		position = 0l;
		//生成oss文件名
		String filePath = getFileName(gid,batchId);
		try {
			DubboResult<Long> dubboResult = remoteStockService.find(batch.getStockId());
			// If the stock lookup itself fails, count is used as given. A missing or zero stock
			// marks the log failed and aborts.
			if (dubboResult.isSuccess()) {
				Long stockNum = dubboResult.getResult();
				if (stockNum == null) {
					log.error("库存不存在");
					goodsCouponRetrieveLogService.updateStatusFail(logid);
					throw new Exception("库存不存在");
				} else if (stockNum == 0) {
					log.error("库存为0");
					goodsCouponRetrieveLogService.updateStatusFail(logid);
					throw new Exception("库存为0");
				} else if (stockNum < count) {
					// Asking for 500 with 300 in stock reclaims at most 300.
					count = stockNum;
				}
			}
			// Number of pages. Count 1000 gives 2 pages: 999 in the first and 1 in the last.
			long forCount = caculateForCount(count);
			String key = filePath + ".txt";
			// The upload helper is keyed to a .txt file named from the goods id, batch id and
			// request time.
			appendUploadUtil.setKey(key);
			boolean isLastPage = false;
			List<GoodsCouponEntity> list = null;
			if (forCount == 1) {
				list = goodsCouponService.findPageByStatus(gtype, gid, batchId,0, 0, count.intValue());
				isLastPage = true;
				successRetrieveCount += deleteGoodsCoupons(gid, list,logid,isLastPage);
			} else {

				try {
					// The query arguments do not advance between pages, so later pages reach new
					// coupons only because each page is deleted before the next query.
					for (int i = 0; i < forCount; i++) {
						if (i == forCount - 1) {
							// The last page asks only for the remainder, so count 1000 after 999
							// reclaimed asks for 1. If earlier pages reclaimed fewer, the
							// remainder is larger.
							list = goodsCouponService.findPageByStatus(gtype, gid, batchId, 0,0, (int) (count - successRetrieveCount));
							isLastPage = true;
						} else {
							list = goodsCouponService.findPageByStatus(gtype, gid, batchId,0,0, (int) perRetrieveGoodsCoupon);
						}
						successRetrieveCount += deleteGoodsCoupons(gid, list,logid,isLastPage);
					}
				} catch (Exception e) {
					// A failure during paging is logged and swallowed, so completeRetrieve still
					// runs with the count reclaimed so far.
					log.error("分页回收批次出错", e);
				}
			}
			//回收完成,更新库存
			completeRetrieve(gid, batchId, count, batch, successRetrieveCount,logid,key);
			log.info("成功回收券码总数"+successRetrieveCount+"条");
		} catch (Exception e) {
			log.error("回收券码失败。", e);
			throw e;
		}

	}

	/**
	 * Uploads one page, then deletes the uploaded ids. It returns the number of rows deleted, or 0
	 * for an empty page or any failure.
	 */
	private int deleteGoodsCoupons(Long gid, List<GoodsCouponEntity> list,Long logid,boolean isLastPage) {
		int rst = 0;
		if (!CollectionUtils.isEmpty(list)) {
			log.info("分页回收券码数量:" + list.size());
			try {
					//回收内容上传到oss
				List<Long> deleteIds = appendContenToOss(list,isLastPage);

					//回收成功后，删除已回收的券码
				rst = goodsCouponService.deleteGoodsCouponByIds(gid, deleteIds);
			}catch(Exception e){
				log.error("appendContenToOss, deleteGoodsCouponByIds",e);
				rst = 0;
			}
		} else {
			log.info("没有可回收的券码");
		}
		return rst;
	}

	/**
	 * Decreases the batch stock by the number actually deleted, not the requested count, then
	 * records the result in the log.
	 */
	private void completeRetrieve(Long gid, Long batchId, Long count,
			GoodsBatchEntity batch, int successRetrieveCount,Long logId,String filePath) {
		//回收完成以后更新库存
		remoteStockBackendService.decreaseItemStock(batch.getStockId(),successRetrieveCount);
		//更新log
		updateLogStatus(logId,successRetrieveCount,count,filePath);

	}

	private void updateLogStatus(Long logId, int successRetrieveCount,Long count,String fileUrl) {
		// The stored URL is the configured prefix plus the object key.
		fileUrl = fileUrlPrefix + fileUrl;
		log.info("update the fileUrl to the tb_goods_coupon_retrieve_log " + fileUrl);
		// Reclaiming everything requested marks the log successful and reclaiming fewer marks it
		// partial. Zero reclaimed leaves the log as it was created.
		if(successRetrieveCount != 0 && count.longValue() == (long)successRetrieveCount){
			//全部回收成功
			goodsCouponRetrieveLogService.updateStatusSuccess(logId,fileUrl,successRetrieveCount);
		}else if(successRetrieveCount != 0 && count > (long)successRetrieveCount){
			goodsCouponRetrieveLogService.updateStatusPart(logId, fileUrl, successRetrieveCount);
		}

	}

	/**
	 * Ceiling division by the page size: 999 gives 1, 1000 gives 2, and 0 gives 0, so the paging
	 * loop then does not run.
	 */
	private long caculateForCount(Long count) {
		long forCount = 0l;
		if (count % perRetrieveGoodsCoupon == 0) {
			forCount = count / perRetrieveGoodsCoupon;
		} else {
			forCount = count / perRetrieveGoodsCoupon + 1;
		}
		return forCount;
	}



	/**
	 * Depends on date having been set by retrieveGoodsBatch.
	 */
	private String getFileName(Long gid, Long batchId) {
		//oss文件名
		return "tuia/manager/coupon-retrieve/"+gid +"_" + batchId +"_"+ date.getTime();
	}

	private Long createRetrieveLog(GoodsTypeEnum gtype, Long gid, Long batchId,int successRetrieveCount,Integer retrieveStatus,String filePath) {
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
	 * Builds one text chunk per page, with one coupon per line as the code followed by a tab and
	 * the password when present. The chunk is appended at the current offset, and the returned
	 * offset is kept for the next page.
	 */
	private List<Long> appendContenToOss(List<GoodsCouponEntity> list,boolean isLastPage) throws Exception {
		// Collects the id of every coupon in the page, including ones whose code and password are
		// empty.
		List<Long> rst = new ArrayList<Long>(1000);
		StringBuilder content = new StringBuilder();
		int i=0;
		for(GoodsCouponEntity entity:list){
			i++;
			//券码与密码之间是\t
			if(!StringUtils.isEmpty(entity.getCode())){
				content.append(entity.getCode());
			}

			//密码后面是\n
			if(!StringUtils.isEmpty(entity.getPassword())){
				content.append("\t");
				content.append(entity.getPassword());
			}
			// The last line of the last page gets no newline, so the file does not end with an
			// empty line.
			if(!isLastPage || i != list.size()) {
				content.append("\n");
			}

			rst.add(entity.getId());

		}

		// position is reset at the start of each reclaim and moved forward here after each page.
		position = appendUploadUtil.upload(content.toString(),position);

		return rst;
	}

	@Override
	public GoodsBatchEntity findByStartDayAndDay(GoodsTypeEnum gtype, Long gid, Date startDay, Date endDay) {
		Date startDate = DateUtils.getSecondDate(DateUtils.getDayStr(startDay) + " 00:00:00");
		Date endDate = DateUtils.getSecondDate(DateUtils.getDayStr(endDay) + " 23:59:59");
		// Looks up by the widened day range, the same way batches store their dates when created.
		return goodsBatchDao.selectByStartDayAndDay(gtype, gid, startDate,endDate);
	}
}
