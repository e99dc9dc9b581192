/*
 * Backend operations for goods coupon batches: creating normal, link and repeat batches, editing
 * them, listing them with stock figures, paging, searching and deleting coupons, and importing
 * coupon codes from a downloaded text file. Each create method first looks up a batch with the
 * same goods and dates and reuses it only when its status is 4; otherwise it gets a stock record
 * from the remote stock service before creating the batch. Coupon and batch data come from local
 * services and stock numbers from the remote stock service or StockService. Entities become DTOs
 * through the two static BeanCopiers. Bulk imports run on the injected executor, are limited by a
 * shared counter, and report their results in an import log row.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.bo.GoodsBatchCouponBackendBO;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchImportLogEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchImportLogService;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.service.PlatformCouponGoodsService;
import cn.com.talrevex.goods.center.biz.service.stock.StockService;
import cn.com.talrevex.goods.center.biz.util.IdSuffixTool;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.goods.center.common.UnicodeReader;
import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerBackendService;
import cn.com.talrevex.stock.service.api.dto.StockDto;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;

import net.sf.cglib.beans.BeanCopier;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring singleton bean, so the concurrent counter below is shared by every
 * importNormalCoupons call on this instance.
 */
@Service("goodsBatchCouponBackendBO")
public class GoodsBatchCouponBackendBOImpl implements GoodsBatchCouponBackendBO {
	private static final Logger log = LoggerFactory.getLogger(GoodsBatchCouponBackendBOImpl.class);
	
	/**
	 * Upper bound on the length of a code or password read by importNormalCoupons; one longer
	 * value aborts the whole import before anything is written.
	 */
	public static final int COUPON_MAX_LENGTH = 200;

	//当前正在处理的导入任务
	private AtomicInteger concurrent = new AtomicInteger();
	
	//cglib 属性拷贝
	private static BeanCopier goodsBatchCopier = BeanCopier.create(GoodsBatchEntity.class, GoodsBatchDto.class, false);
	private static BeanCopier goodsCouponCopier = BeanCopier.create(GoodsCouponEntity.class, GoodsCouponDto.class, false);
	
	@Autowired
	protected GoodsCouponService goodsCouponService;
	@Autowired
	protected GoodsBatchService goodsBatchService;
	@Autowired
	protected PlatformCouponGoodsService platformCouponGoodsService;
	@Autowired
	private RemoteStockBackendService remoteStockBackendService;
	@Autowired
	private GoodsBatchImportLogService goodsBatchImportLogService;
	@Autowired
	private RemoteIDMakerBackendService remoteIDMakerBackendService;
	@Autowired
	private StockService stockService;
	/**
	 * Runs the import tasks submitted by importNormalCoupons, so the calling thread returns before
	 * the import finishes.
	 */
	@Resource
	private ExecutorService executorService;

	/**
	 * 创建普通批次，已删除的同期批次直接返回
	 */
	@Override
	public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end) throws GoodsException {
		// Matches a batch for the same goods and exactly these start and end days; a match with
		// any status other than 4 means the period is taken, and E0404001 is thrown.
		GoodsBatchEntity entity = goodsBatchService.findByStartDayAndDay(gtype, gid, start, end);
		if(entity != null){
			if(entity.getStatus() == 4){
				return entity.getId();
			}else{
				throw new GoodsException(ErrorCode.E0404001);
			}
		}
		// A normal batch starts with zero stock; the returned stock id is stored on the new batch
		// so later stock lookups can find it.
		DubboResult<Long> stockRet = remoteStockBackendService.newStock(gid, 0);//库存详情的id
		if(!stockRet.isSuccess()){
			throw new GoodsException(ErrorCode.E0203003.getErrorCode(), stockRet.getMsg());
		}
		Long batchId = goodsBatchService.createNormalBatch(gtype, gid, start, end, stockRet.getResult());
		// Platform goods record which batch kind they use: 0 here, 1 in createLinkBatch and 2 in
		// createRepeatBatch.
		if(GoodsTypeEnum.PLATFORM == gtype){
			platformCouponGoodsService.editPlatformCouponType(gid, 0);
		}
		return batchId;
	}

	@Override
	public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String link, long stock) throws GoodsException {
		Long batchId = null;
		// Unlike createNormalBatch, a status-4 batch found here is revived: its status is reset,
		// its link coupons are rewritten, and stock is added on top of what its stock record
		// already holds.
		GoodsBatchEntity entity = goodsBatchService.findByStartDayAndDay(gtype, gid, start, end);
		if(entity != null){
			batchId = entity.getId();
			if(entity.getStatus() != 4){//如果没删除，直接返回错误
				throw new GoodsException(ErrorCode.E0404001);
			}
			//把batch 的删除状态去掉
			goodsBatchService.markBatchStatusNotUsed(entity.getId());
			//将这些老的电子码更新为新的
			goodsCouponService.updateLinkBatch(gtype, gid, batchId, link);
			//修改库存
			DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(entity.getStockId(), stock);
			if(!ret.isSuccess())
				throw new GoodsException(ErrorCode.E0203003.getErrorCode(), "增加库存失败");
		}else{
			// A new link batch gets its full stock at creation, then a single link coupon carrying
			// a fresh id from getNewGoodsCouponId.
			DubboResult<Long> stockRet = remoteStockBackendService.newStock(gid, stock);
			if(!stockRet.isSuccess()){
				log.error("newStock error, because of:"+stockRet.getMsg());
				throw new GoodsException(ErrorCode.E0203003.getErrorCode(), stockRet.getMsg());
			}else{
				// batch type = link
				batchId = goodsBatchService.createLinkBatch(gtype, gid, start, end, stockRet.getResult());
				if(GoodsTypeEnum.PLATFORM == gtype){
					platformCouponGoodsService.editPlatformCouponType(gid, 1);
				}
				goodsCouponService.importLinkCoupon(gtype, gid, batchId, getNewGoodsCouponId(gid), link);
			}
		}
		//最后通知,商品batch列表发生了变化
		goodsBatchService.refreshGoodsBatchsNow(gtype, gid);
		// refreshGoodsBatchsNow has run for both the revived and the new batch by this point,
		// after coupons and stock are in place.
		return batchId;
	}

	@Override
	public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, String code, String password, long stock) throws GoodsException {
		// Same flow as createLinkBatch, but the coupons carry a code and password; here each
		// branch calls refreshGoodsBatchsNow itself before returning.
		GoodsBatchEntity entity = goodsBatchService.findByStartDayAndDay(gtype, gid, start, end);
		if(entity != null){
			Long batchId = entity.getId();
			if(entity.getStatus() != 4){//如果没删除，直接返回错误
				throw new GoodsException(ErrorCode.E0404001);
			}
			goodsBatchService.markBatchStatusNotUsed(entity.getId());
			//将这些老的电子码更新为新的
			goodsCouponService.updateRepeatBatch(gtype, gid, batchId, code, password);
			//修改库存
			DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(entity.getStockId(), stock);
			if(!ret.isSuccess())
				throw new GoodsException(ErrorCode.E0203003.getErrorCode(), "增加库存失败");
			//最后通知,商品batch列表发生了变化
			goodsBatchService.refreshGoodsBatchsNow(gtype, gid);
			return batchId;
		}else{
			//new
			DubboResult<Long> stockRet = remoteStockBackendService.newStock(gid, stock);
			if(stockRet.isSuccess()){
				//batch type = repeat
				Long batchId = goodsBatchService.createRepeatBatch(gtype, gid, start, end, stockRet.getResult());
				if(GoodsTypeEnum.PLATFORM == gtype){
					platformCouponGoodsService.editPlatformCouponType(gid, 2);
				}
				goodsCouponService.importRepeatCoupon(gtype, gid, batchId, getNewGoodsCouponId(gid), code, password);
				//最后通知,商品batch列表发生了变化
				goodsBatchService.refreshGoodsBatchsNow(gtype, gid);
				return batchId;
			}else{
				log.error("newStock error, because of:"+stockRet.getMsg());
				throw new GoodsException(ErrorCode.E0203003.getErrorCode(), stockRet.getMsg());
			}
		}
	}

	@Override
	public Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long batchId, String link, long changeStock) {
		//将这些老的电子码更新为新的
		boolean success = goodsCouponService.updateLinkBatch(gtype, gid, batchId, link);
		// If the coupon update reports failure, stock and status are left alone and false is
		// returned.
		if(!success){
			return success;
		}
		
		GoodsBatchEntity e = goodsBatchService.find(batchId);
		//修改库存
		if(changeStock > 0){
			// changeStock is a signed delta: +10 calls increaseItemStock with 10, -5 calls
			// decreaseItemStock with 5, and 0 skips both stock calls but still refreshes.
			DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(e.getStockId(), changeStock);
			if(!ret.isSuccess())
				return false;
			//如果已经售完，那么就上架
			GoodsBatchEntity batch = goodsBatchService.find(batchId);
			// The batch is read again after the increase so this check sees the current status; a
			// status-3 batch is moved back to the not-used status now that it has stock.
			if(batch.getStatus() == 3){
				goodsBatchService.markBatchStatusNotUsed(batchId);
			}
		}else if(changeStock < 0){
			//减少库存
			DubboResult<Boolean> ret = remoteStockBackendService.decreaseItemStock(e.getStockId(), changeStock*-1);
			// A failed stock call returns false and skips the refresh at the end.
			if(!ret.isSuccess())
				return false;
		}
		//最后通知,商品batch列表发生了变化
		goodsBatchService.refreshGoodsBatchsNow(gtype, gid);
		return true;
	}
	
	@Override
	public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password, long changeStock) {
		//将这些老的电子码更新为新的
		boolean success = goodsCouponService.updateRepeatBatch(gtype, gid, batchId, code, password);
		// Mirrors updateLinkBatch step for step, with code and password in place of the link;
		// success is always true when the final return is reached.
		if(!success){
			return success;
		}
		
		GoodsBatchEntity e = goodsBatchService.find(batchId);
		//修改库存
		if(changeStock > 0){
			DubboResult<Boolean> ret = remoteStockBackendService.increaseItemStock(e.getStockId(), changeStock);
			if(!ret.isSuccess())
				return false;
			//如果已经售完，那么就上架
			GoodsBatchEntity batch = goodsBatchService.find(batchId);
			if(batch.getStatus() == 3){
				goodsBatchService.markBatchStatusNotUsed(batchId);
			}
		}else if(changeStock < 0){
			//减少库存
			DubboResult<Boolean> ret = remoteStockBackendService.decreaseItemStock(e.getStockId(), changeStock*-1);
			if(!ret.isSuccess())
				return false;
		}
		//最后通知,商品batch列表发生了变化
		goodsBatchService.refreshGoodsBatchsNow(gtype, gid);
		return success;
	}

	@Override
	public List<GoodsBatchDto> findBatchsNow(GoodsTypeEnum gtype, long gid) {
		// Stock figures for all listed batches are fetched in one StockService call keyed by stock
		// id, not one call per batch.
		List<GoodsBatchEntity> list = goodsBatchService.findNotDeletedBatchs(gtype, gid);
		List<Long> stockIds = new ArrayList<Long>();
		for(GoodsBatchEntity entity: list){
			stockIds.add(entity.getStockId());
		}
		Map<Long, StockDto> stockMap  = stockService.findStockByStockIds(stockIds);
		List<GoodsBatchDto> ret = new ArrayList<GoodsBatchDto>(list.size());
		Date now = new Date();
		for(GoodsBatchEntity e: list){
			GoodsBatchDto dto = convert(e);
			StockDto stockDto = stockMap.get(e.getStockId());
			Long stock = 0l;
			// Available stock is reported only for a batch whose status is neither 3 nor 4 and
			// whose end day is still ahead. For example, a status-3 batch whose record holds stock
			// 7 and total 50 is shown as stock 0, total 50. A missing stock record counts as 0.
			if(3 != e.getStatus() && 4 != e.getStatus()
					&& e.getEndDay().after(now)){
				stock = (stockDto == null? 0:stockDto.getStock());
			}
			Long totalStock = 0l;
			// Total stock is zeroed only for status 4.
			if(4 != e.getStatus()){
				totalStock = (stockDto == null? 0:stockDto.getTotalStock());
			}
			dto.setStock(stock);
			dto.setTotalStock(totalStock);
			// For batch types 1 and 2, one coupon of the batch supplies link, code and password;
			// when no coupon row is found, the batch is left out of the result entirely.
			if(1 == e.getBatchType() || 2 == e.getBatchType() ){
				GoodsCouponEntity c = goodsCouponService.findOneByGoodsBatchId(gtype, gid, e.getId());
				if(c == null){
					continue;
				}
				dto.setLink(c.getLink());
				dto.setCode(c.getCode());
				dto.setPassword(c.getPassword());
			}
			ret.add(dto);
		}
		return ret;
	}
	
	@Override
	public List<GoodsBatchDto> findBatchs(GoodsTypeEnum gtype, long gid) {
		// Same as findBatchsNow, but reports the stock record's figures as they are, without
		// checking status or end day.
		List<GoodsBatchEntity> list = goodsBatchService.findNotDeletedBatchs(gtype, gid);
		List<Long> stockIds = new ArrayList<Long>();
		for(GoodsBatchEntity entity: list){
			stockIds.add(entity.getStockId());
		}
		Map<Long, StockDto> stockMap  = stockService.findStockByStockIds(stockIds);
		List<GoodsBatchDto> ret = new ArrayList<GoodsBatchDto>(list.size());
		for(GoodsBatchEntity e: list){
			GoodsBatchDto dto = convert(e);
			StockDto stockDto = stockMap.get(e.getStockId());
			Long stock = (stockDto == null? 0:stockDto.getStock());
			Long totalStock = (stockDto == null? 0:stockDto.getTotalStock());
			dto.setStock(stock);
			dto.setTotalStock(totalStock);
			if(1 == e.getBatchType() || 2 == e.getBatchType() ){
				GoodsCouponEntity c = goodsCouponService.findOneByGoodsBatchId(gtype, gid, e.getId());
				if(c == null){
					continue;
				}
				dto.setLink(c.getLink());
				dto.setCode(c.getCode());
				dto.setPassword(c.getPassword());
			}
			ret.add(dto);
		}
		return ret;
	}
	
	@Override
	public Long importNormalCoupons(GoodsTypeEnum gtype, long gid, Long batchId, String downloadUrl) {
		// The import log row is created first, and its id is returned at once; the background task
		// fills in the counts later, and findBatchImportLog can read them back.
		GoodsBatchImportLogEntity e = new GoodsBatchImportLogEntity();
		e.setGoodsBatchId(batchId);
		final Long importLogId = goodsBatchImportLogService.insert(e);
		
		//当前正在处理的导入数量并发太多了
		int running = concurrent.incrementAndGet();
		// At most five imports may run at a time on this bean; the sixth caller undoes its own
		// increment and gets E0404002.
		if(running > 5){
			concurrent.decrementAndGet();
			throw new RuntimeGoodsException(ErrorCode.E0404002);
		}
				
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				// failCount is set to the line count before parsing, so an exception before the
				// insert records every line as failed with zero successes; an empty file leaves
				// both counts at 0.
				Integer successCount = 0;
				Integer failCount = 0;
				try{
					List<String> lines = downloadTxt(downloadUrl);
					if(lines.isEmpty()){
						throw new RuntimeGoodsException(ErrorCode.E0404004);
					}
					long s = System.currentTimeMillis();
					failCount = lines.size();
					List<GoodsCouponDao.CouponFormat> cfs = new ArrayList<GoodsCouponDao.CouponFormat>(lines.size());
					Map<String, String> couponMap = new HashMap<String, String>(lines.size());
					// One id per line is taken up front; index i of this list belongs to line i.
					List<Long> goodsCouponIds = getNewBatchGoodsCouponIds(gid, lines.size());
					String split = "\t";//每行为 券码\t密码
					for(int i=0;i<lines.size();i++){
						String l = lines.get(i);
						// Lines are split on tabs: "A1\tP1" gives code A1 and password P1, and
						// "A1" gives an empty password. A line with three or more fields also gets
						// an empty password, because only exactly two fields set it. The code is
						// trimmed and the password is not.
						String[] ss = l.split(split);
						if(ss.length == 0){
							break;
						}
						String code = ss[0].trim();
						String password = "";
						if(ss.length == 2){
							password = ss[1];
						}
						
						//因为字符设计为200个，所以超出200，需要抛出异常
						if(StringUtils.isNotEmpty(code) && code.length() > COUPON_MAX_LENGTH){
							// One over-long code or password aborts the whole file before anything
							// is written; the exception is caught below and logged as a warning.
							throw new RuntimeGoodsException(ErrorCode.E0404003);
						}
						//密码
						if(StringUtils.isNotEmpty(password) && password.length() > COUPON_MAX_LENGTH){
							throw new RuntimeGoodsException(ErrorCode.E0404003);
						}
						couponMap.put(code, password);
						GoodsCouponDao.CouponFormat cf = new GoodsCouponDao.CouponFormat();
						cf.setCode(code);
						cf.setGoodsCouponId(goodsCouponIds.get(i));
						cf.setPassword(password);
						cfs.add(cf);
					}
					GoodsBatchEntity batch = goodsBatchService.find(batchId);
					// All coupons are written in one call with the freshly read batch; the lines
					// not counted as written are failures, so 100 lines with 95 written gives 5
					// failed.
					successCount = goodsCouponService.importNormalCoupons(batch, cfs);
					long e = System.currentTimeMillis();
					logTime("batchInsertCoupon", s, e);
					failCount = failCount - successCount;
					if(successCount > 0){
						// A status-3 batch that received new coupons is put back to the not-used
						// status before the refresh.
						if(batch.getStatus() == 3){
							goodsBatchService.markBatchStatusNotUsed(batchId);
						}
						//最后通知,商品batch列表发生了变化
						goodsBatchService.refreshGoodsBatchsNow(gtype, gid);
					}
				}catch(RuntimeGoodsException e){
					log.warn("importNormalCoupons thread error:"+e.getMessage());
				}catch(Exception e){
					log.error("importNormalCoupons thread error:", e);
				}finally{
					// The finally block releases the concurrency slot and writes the counts on
					// every path, including thrown exceptions.
					concurrent.decrementAndGet();
					goodsBatchImportLogService.updateSuccessAndFail(importLogId, successCount, failCount);
				}
			}
		});
		return importLogId;
	}

	@Override
	public GoodsBatchImportLogDto findBatchImportLog(Long goodsBatchImportLogId) {
		// Copies the import log row as it is at call time; if the task has not finished, the
		// counts are whatever the initial insert left.
		GoodsBatchImportLogEntity e = goodsBatchImportLogService.select(goodsBatchImportLogId);
		return (GoodsBatchImportLogDto) BeanUtils.copy(e, GoodsBatchImportLogDto.class);
	}
	
	@Override
	public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
		return goodsBatchService.deleteBatch(gtype, gid, batchId);
	}

	@Override
	public Page<GoodsCouponDto> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageSize, int pageIndex) {
		GoodsBatchEntity batch = goodsBatchService.find(batchId);
		// The batch's total stock from the remote stock service goes to the coupon page query as
		// an int; if the stock call fails, an empty page carrying only size and index is returned.
		DubboResult<Long> stockRet = remoteStockBackendService.findTotalStock(batch.getStockId());
		if(!stockRet.isSuccess()){
			return new Page<GoodsCouponDto>(pageSize, pageIndex);
		}
		Page<GoodsCouponEntity> page = goodsCouponService.findPage(gtype, gid, batchId, pageSize, pageIndex, stockRet.getResult().intValue());
		
		Page<GoodsCouponDto> ret = new Page<GoodsCouponDto>(pageSize, pageIndex);
		ret.setTotalPages(page.getTotalPages());
		ret.setTotalCount(page.getTotalCount());
		List<GoodsCouponDto> list = new ArrayList<GoodsCouponDto>(page.getList().size());
		for(GoodsCouponEntity e: page.getList()){
			list.add(convert(e));
		}
		ret.setList(list);
		return ret;
	}

	@Override
	public GoodsBatchDto findBatchStock(GoodsTypeEnum gtype, long gid, long batchId) {
		GoodsBatchEntity e = goodsBatchService.find(batchId);
		GoodsBatchDto dto = convert(e);
		// A batch without a stock id reports 0 for both figures instead of querying StockService.
		if(e.getStockId() == null){
			dto.setStock(0l);
			dto.setTotalStock(0l);
			return dto;
		}
		StockDto stock = stockService.findStock(e.getStockId());
		dto.setStock(stock.getStock());
		dto.setTotalStock(stock.getTotalStock());
		return dto;
	}

	@Override
	public List<GoodsCouponDto> findCouponByCode(GoodsTypeEnum gtype, long gid, long batchId, String code) {
		List<GoodsCouponEntity> list = goodsCouponService.searchByCode(gtype, gid, batchId, code);
		List<GoodsCouponDto> ret = new ArrayList<GoodsCouponDto>();
		for(GoodsCouponEntity e: list){
			ret.add(convert(e));
		}
		return ret;
	}

	@Override
	public GoodsCouponDto findCoupon(GoodsTypeEnum gtype, long gid, long couponId) {
		GoodsCouponEntity entity = goodsCouponService.find(couponId);
		if(entity != null){
			return convert(entity);
		}
		return null;
	}

	@Override
	public Boolean deleteUnusedCoupon(GoodsTypeEnum gtype, long gid, Long couponId, Long batchId) {
		boolean del = goodsCouponService.deleteUnusedCoupon(gtype, gid, couponId, batchId);
		//如果删除成功，同时需要将库存也设置为减少1
		if(del){
			// Stock is lowered by exactly one only after the coupon delete succeeded; the result
			// of that stock call does not change the returned value.
			GoodsBatchEntity e = goodsBatchService.find(batchId);
			remoteStockBackendService.decreaseItemStock(e.getStockId(), 1);
		}
		return del;
	}

	@Override
	public Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype, long gid, Long batchId) {
		// Hands the loaded batch entity to the coupon service; gtype and gid are not used by this
		// overload.
		GoodsBatchEntity e = goodsBatchService.find(batchId);
		return goodsCouponService.deleteBatchUnusedCoupons(e);
	}

	/**
	 * 获取最新的goodsCouponId
	 * @return
	 */
	private Long getNewGoodsCouponId(Long gid) {
		// Requests a block of one id and returns its only element.
		List<Long> ids = getNewBatchGoodsCouponIds(gid,1);
		return ids.get(0);
	}
	private List<Long> getNewBatchGoodsCouponIds(Long gid,int count) {
		//id maker
		DubboResult<Long> ret = remoteIDMakerBackendService.getBatchNextID(null, count);
		if(ret.isSuccess()){
			List<Long> ids = new ArrayList<Long>(count);
			for(int i=0;i<count;i++){
				 ids.add(ret.getResult() + i + IdSuffixTool.getTableSuffix(gid));
			}
			return ids;
		}else{
			throw new RuntimeGoodsException(ErrorCode.E0203001);
		}
	}
	
	private GoodsBatchDto convert(GoodsBatchEntity e) {
		GoodsBatchDto d = new GoodsBatchDto();
		// Uses the static copier created for this entity and DTO pair, with no converter.
		goodsBatchCopier.copy(e, d, null);
		return d;
	}
	
	private GoodsCouponDto convert(GoodsCouponEntity e) {
		GoodsCouponDto d = new GoodsCouponDto();
		goodsCouponCopier.copy(e, d, null);
		return d;
	}
	
	private static List<String> downloadTxt(String url) {
		long s = System.currentTimeMillis();
		File f = null;
		try {
			// The body is first saved to a temporary file, which the outer finally block deletes
			// on every path.
			f = File.createTempFile("coupon-", "txt");
			URL httpurl = new URL(url);
			String protocol = httpurl.getProtocol();
			// Only http and https URLs are fetched; any other protocol throws, is logged below,
			// and yields an empty list.
			if (!"http".equalsIgnoreCase(protocol) && !"https".equalsIgnoreCase(protocol)) {
				throw new IllegalArgumentException("unsupported protocol: " + protocol);
			}
			FileUtils.copyURLToFile(httpurl, f);
			FileInputStream in = null;
			BufferedReader br = null;
			try {
				in = new FileInputStream(f);
				// UnicodeReader is given UTF-8 as the encoding; blank lines are dropped, so
				// indexes in the result do not match line positions in the file.
				br = new BufferedReader(new UnicodeReader(in, "UTF-8"));
				String line = "";
				List<String> lines = new ArrayList<String>();
				while((line = br.readLine()) != null){
					if(StringUtils.isNotBlank(line)){
						lines.add(line);
					}
				}
				return lines;
			} finally {
				if (br != null)
					br.close();
				if (in != null)
					in.close();
			}
			
		} catch (Exception e) {
			// Any failure, including the protocol check and I/O errors, is logged and falls
			// through to the empty list, which importNormalCoupons turns into E0404004.
			log.error("downloadTxt error: url=" + url, e);
		}finally{
			long e = System.currentTimeMillis();
			logTime("download url:"+url, s, e);
			if (f != null) {
				if (!f.delete()) {
					log.warn("delete file fail");
				}
			}
		}
		return Collections.emptyList();
	}
	
	/**
	 * 耗时超出500毫秒的，进行日志记录
	 */
	private static void logTime(String text, long start, long end) {
		// Example: start 1000 and end 1600 give 600 ms and are logged; end 1500 gives exactly 500
		// and is not, because the test is strict.
		long s = end - start;
		if(s > 500){
			log.info(text+" timeProfile: "+s+"ms");
		}
	}

	@Override
	public Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype,long gid, Long batchId, List<Long> couponIds) {
		return goodsCouponService.deleteBatchUnusedCoupons(gtype, gid, batchId, couponIds);
	}

	/**
	 * 查找未使用的优惠券
	 */
	@Override
	public List<GoodsCouponDto> findUnusedCoupons(GoodsTypeEnum gtype, long gid, Long batchId, int limit) {
		// limit is passed straight to the coupon service; each entity found is copied into a new
		// DTO.
		List<GoodsCouponEntity> entity = goodsCouponService.findUnusedCoupons(gtype, gid, batchId, limit);
		List<GoodsCouponDto> ret = new ArrayList<GoodsCouponDto>();
		for(GoodsCouponEntity e: entity){
			ret.add(convert(e));
		}
		return ret;
	}

	/**
	 * 修改有效期
	 */
	@Override
	public Boolean updateValidDate(GoodsTypeEnum gtype, long acgId, long batchId, Date startDay, Date endDay) {
		// Delegates entirely to GoodsBatchService; no stock or coupon data is touched here.
		return goodsBatchService.updateValidDate(gtype, acgId, batchId, startDay, endDay);
	}
	
}
