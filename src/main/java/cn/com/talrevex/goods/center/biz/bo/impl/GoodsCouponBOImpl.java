/*
 * Hands out coupons for a goods item from its current batch and keeps batch states in step with
 * remote stock. takeCoupon finds the batch in use. When there is none and the goods is not sold
 * out, it switches to the next batch under a per-gid lock taken without waiting. getCouponInCycle
 * then dispatches on batch type and, when the batch is exhausted, switches and retries.
 * forceGetUsingBatch does the switch by marking zero-stock batches used and promoting the
 * earliest-starting candidate. rollbackCoupon reverses a claim and reopens a status 3 batch whose
 * stock came back; the rest are lookups.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.goods.center.biz.bo.GoodsCouponBO;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.util.ConsumeStockTypeUtil;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("goodsCouponBO")
public class GoodsCouponBOImpl implements GoodsCouponBO {
	private static Logger log = LoggerFactory.getLogger(GoodsCouponBOImpl.class);

	@Autowired
	@Qualifier("goodsCouponService4Speed")
	private GoodsCouponService goodsCouponService;
	@Autowired
	private GoodsBatchService goodsBatchService;
	@Autowired
	private RemoteStockService remoteStockService;

	/**
	 * 用户领取商品券: 没有使用中的批次时, 若商品未卖完则尝试拿锁(不等待)并切换批次,
	 * 拿不到锁或没有可用批次则返回 null
	 */
	@Override
	public GoodsCouponEntity takeCoupon(GoodsTypeEnum gtype, long gid, long consumerId, String bizNum) {
		// A null here means no batch is in use; the sold-out check runs first, so a goods with no
		// status 1 or 2 batch skips the lock and returns null straight away.
		GoodsBatchEntity using = goodsBatchService.getUsingBatch(gtype, gid);
		if (using == null) {
			boolean saleout = fastCheckSaleout(gtype, gid);
			if (!saleout) {
				using = retryLockRefreshBatchUsing(gtype, gid);
			}
			// Also null when another caller holds the lock, since tryLock does not wait, so a
			// concurrent claim during a switch gets null rather than blocking.
			if (using == null) {
				return null;
			}
		}

		return getCouponInCycle(using, consumerId, bizNum);
	}

	/**
	 * Claims one coupon from the given batch by type: 1 link, 2 repeat, 0 normal, and any other
	 * type gives null. On E0202005 it switches batch and calls itself on the new one, so each
	 * level nests its own DBTimeProfile enter/release pair; other goods errors are logged and give
	 * null.
	 */
	private GoodsCouponEntity getCouponInCycle(GoodsBatchEntity using, long consumerId, String bizNum) {
		GoodsTypeEnum gtype = GoodsTypeEnum.getGoodsTypeEnum(using.getGtype());
		long gid = using.getGid();
		try {
			DBTimeProfile.enter("GoodsCouponBOImpl.getCouponInCycle invoke takeXXX");
			if (using.getBatchType() == 1) {
				try {
					DBTimeProfile.enter("takeLinkCoupon");
					return goodsCouponService.takeLinkCoupon(gtype, using, consumerId, bizNum);
				} finally {
					DBTimeProfile.release();
				}
			}
			if (using.getBatchType() == 2) {
				return goodsCouponService.takeRepeatCoupon(gtype, using, consumerId, bizNum);
			} else {
				if (using.getBatchType() != 0) {// 未知的批次类型, 没有可领取的券
					return null;
				}
				return goodsCouponService.takeNormalCoupon(gtype, using, consumerId, bizNum);
			}
		} catch (RuntimeGoodsException e) {
			if (e.getErrorCode() == ErrorCode.E0202005) {
				// 当前批次无法再领取, 尝试拿锁切换批次后重新领取
				GoodsBatchEntity batch = retryLockRefreshBatchUsing(gtype, gid);
				if (batch != null) {
					return getCouponInCycle(batch, consumerId, bizNum);
				} else {
					// Reached when the lock is busy or no candidate batch is left, so the caller
					// sees a distinct error instead of null.
					throw new RuntimeGoodsException(ErrorCode.E0202006);
				}
			} else {
				log.error("takeOneCouponInBatch error gtype=" + gtype.getGtype() + ",gid=" + gid + ",consumerId="
						+ consumerId, e);
				return null;
			}
		} finally {
			DBTimeProfile.release();
		}
	}

	// 每个商品一把锁, 一小时未访问后过期
	private LoadingCache<Long, Lock> lockmap = CacheBuilder.newBuilder().expireAfterAccess(1, TimeUnit.HOURS)
			.build(new CacheLoader<Long, Lock>() {

				@Override
				public Lock load(Long key) throws Exception {
					return new ReentrantLock();
				}
			});

	/**
	 * Returns a new batch only to the caller that wins tryLock; others get null at once. Locks are
	 * keyed by gid alone, so goods of different types sharing a gid share one lock.
	 */
	private GoodsBatchEntity retryLockRefreshBatchUsing(GoodsTypeEnum gtype, long gid) {
		Lock lock = lockmap.getUnchecked(gid);
		if (lock != null && lock.tryLock()) {
			try {
				return forceGetUsingBatch(gtype, gid);
			} finally {
				lock.unlock();
			}
		}
		return null;
	}

	/**
	 * 快速判断商品是否卖空了: 批次中没有状态为 1 或 2 的批次即视为卖空
	 */
	private boolean fastCheckSaleout(GoodsTypeEnum gtype, long gid) {
		// With an empty list the loop never runs and the goods counts as sold out.
		List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype, gid);
		boolean saleout = true;
		for (GoodsBatchEntity e : batchs) {
			if (e.getStatus() == 1 || e.getStatus() == 2) {
				saleout = false;
				break;
			}
		}
		return saleout;
	}

	/**
	 * 强制刷新批次状态: 库存为空的批次标记为已使用, 再把开始日期最早的可用批次设为使用中
	 */
	private GoodsBatchEntity forceGetUsingBatch(GoodsTypeEnum gtype, long gid) {
		try {
			DBTimeProfile.enter(this.getClass().getSimpleName() + ".forceGetUsingBatch");

			List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype, gid);
			for (GoodsBatchEntity e : batchs) {
				// A failed stock lookup is logged and skipped, leaving that batch's status
				// unchanged so it can still be chosen below.
				DubboResult<Long> stockRet = remoteStockService.find(e.getStockId());
				if (!stockRet.isSuccess()) {
					log.error("remoteStockService.find fail ,msg=" + stockRet.getMsg());
					continue;
				}
				long stock = stockRet.getResult();
				if (stock <= 0) {
					goodsBatchService.markBatchStatusUsed(e.getId());
				}
			}
	
			// Reloaded so the status checks below see the marks made in the first pass.
			batchs = goodsBatchService.findNormalBatchs(gtype, gid);
			List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
			// For candidates with start days 5, 3 and 3, min ends at 3 and the first batch with
			// day 3 in list order is marked in use; it is then re-read so the returned entity
			// carries the new status.
			Date min = null;
			for (GoodsBatchEntity e : batchs) {
				if (e.getStatus() == 1 || e.getStatus() == 2) {
					backups.add(e);
					if (min == null) {
						min = e.getStartDay();
					} else if (min.getTime() > e.getStartDay().getTime()) {
						min = e.getStartDay();
					}
				}
			}
			for (GoodsBatchEntity e : backups) {
				if (e.getStartDay().equals(min)) {
					goodsBatchService.markBatchStatusUsing(e.getId());
					return goodsBatchService.find(e.getId());
				}
			}
		} finally {
			DBTimeProfile.release();
		}

		// Null when no batch with status 1 or 2 remains, which getCouponInCycle turns into
		// E0202006.
		return null;
	}

	@Override
	public void completeCoupon(Long couponId, long orderId) {
		goodsCouponService.completeCoupon(couponId, orderId);
	}

	@Override
	public Boolean rollbackCoupon(Long couponId, String bizNum) {
		// Both lookups are used without null checks, so couponId must name an existing coupon
		// whose batch exists.
		GoodsCouponEntity coupon = goodsCouponService.find(couponId);
		long goodsBatchId = coupon.getGoodsBatchId();
		
		GoodsBatchEntity batch = goodsBatchService.find(goodsBatchId);
		
		// Only normal batches undo the coupon row first; if that fails, stock is left untouched
		// and false is returned.
		if(batch.getBatchType() == 0){
			Boolean succ = goodsCouponService.rollbackNormalCoupon(couponId);
			if(!succ){
				return succ;
			}
		}
		
		// The stock rollback is keyed by the consume type derived from the batch's goods type
		// together with bizNum.
		DubboResult<Boolean> stockRet = remoteStockService.rollbackStock(
				ConsumeStockTypeUtil.getConsumeStockTypes(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype())).getType(),
				bizNum);
		if (!stockRet.isSuccess()) {
			log.error("remoteStockService.rollbackStock fail,couponId="+couponId +",bizNum=" + bizNum);
			return false;
		}
		// The status checked here was read before the rollback; only a status 3 batch is changed,
		// any other keeps its status.
		if (stockRet.getResult()) {
			// 用完的批次有了库存, 重新可用
			if (batch.getStatus() == 3) {
				goodsBatchService.markBatchStatusNotUsed(goodsBatchId);
			}
			return true;
		}
		return false;
	}

	@Override
	public GoodsCouponEntity findCoupon(Long goodsCouponId) {
		return goodsCouponService.find(goodsCouponId);
	}

	@Override
	public Long findGoodsStock(GoodsTypeEnum gtype, long gid) {
		return goodsBatchService.getSumBatchStockBatch(gtype, gid);
	}

	@Override
	public List<GoodsStockDto> findGoodsStockByBatch(List<GoodsStockDto> goodsDtos) {
		List<GoodsStockDto> stocks = new ArrayList<GoodsStockDto>();
		// Null input gives an empty list; otherwise one new dto per entry, in input order, copying
		// gtype and gid and filling stock from the summed batch stock.
		if (goodsDtos == null) {
			return stocks;
		}
		for (GoodsStockDto goods : goodsDtos) {
			GoodsStockDto dto = new GoodsStockDto();
			dto.setGtype(goods.getGtype());
			dto.setGid(goods.getGid());
			dto.setStock(findGoodsStock(goods.getGtype(), goods.getGid()));
			stocks.add(dto);
		}
		return stocks;
	}

	@Override
	public GoodsBatchEntity findBatch(Long goodsBatchId) {
		return goodsBatchService.find(goodsBatchId);
	}

	@Override
	public GoodsBatchEntity findUsingBatch(GoodsTypeEnum gtype, long gid) {
		// Returns the first batch with status 2 in list order, or null; unlike takeCoupon this
		// never switches batches.
		List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype, gid);
		for (GoodsBatchEntity gd : batchs) {
			if (gd.getStatus() == 2) {
				return gd;
			}
		}
		return null;
	}

}
