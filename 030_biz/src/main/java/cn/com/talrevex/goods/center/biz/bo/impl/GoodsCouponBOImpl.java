/*
 * Hands out one coupon per call for a goods item, and rolls coupons back. takeCoupon reads the
 * batch marked in use. If there is none and some batch still has status 1 or 2, it promotes one
 * under a per-gid lock. getCouponInCycle then takes a coupon according to the batch type, and
 * refreshes the batch and retries when the service raises E0202005. Locks are only tried, never
 * waited on, so a caller that loses the race gets null. rollbackCoupon sends batch types 1 and 2
 * to the remote stock service and type 0 to the coupon service.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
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

	/**
	 * All coupon reads and writes here go through this qualified bean. That includes the unused
	 * count used when refreshing batches and the completion call.
	 */
	@Autowired
	@Qualifier("goodsCouponService4Speed")
	private GoodsCouponService goodsCouponService;

	@Autowired
	private GoodsBatchService goodsBatchService;

	@Autowired
	private RemoteStockService remoteStockService;

	/**
	 * 取一张优惠券
	 *
	 * 1.找到正在使用的批次 2.没有则在未卖完时刷新正在使用的批次 3.从该批次中取一张优惠券
	 */
	@Override
	public GoodsCouponEntity takeCoupon(GoodsTypeEnum gtype, long gid, long consumerId, String bizNum) {

		GoodsBatchEntity using = goodsBatchService.getUsingBatch(gtype, gid);
		if (using == null) {

			// Reads only batch statuses, not coupon counts, so a sold-out item returns null here
			// without touching the lock.
			boolean saleout = fastCheckSaleout(gtype, gid);
			if (!saleout) {

				using = retryLockRefreshBatchUsing(gtype, gid);

				// Null also comes back when another thread holds this gid's lock, so the caller is
				// never made to wait.
				if (using == null) {
					return null;
				}

			} else {
				return null; // 缓存中没有可以使用的批次，且可以判定全部没有库存，直接返回。
			}
		}
		return getCouponInCycle(using, consumerId, bizNum);
	}

	// 1. 在某一个批次中取一个优惠券，即用户取了一个外部码。
	private GoodsCouponEntity getCouponInCycle(GoodsBatchEntity using, long consumerId, String bizNum) {

		GoodsTypeEnum gtype = GoodsTypeEnum.getGoodsTypeEnum(using.getGtype());
		long gid = using.getGid();

		try {
			DBTimeProfile.enter("GoodsCouponBOImpl.getCouponInCycle invoke takeXXX");
			// Batch types 1, 2 and 0 go to the link, repeat and normal takes; any other type
			// yields null. The inner enter is closed by its own finally, so the outer release
			// still pairs with the outer enter.
			if (using.getBatchType() == 1) {//单码
				try {
					DBTimeProfile.enter("takeLinkCoupon");
					return goodsCouponService.takeLinkCoupon(gtype, using, consumerId, bizNum);
				}finally {
					DBTimeProfile.release();
				}
			} else if (using.getBatchType() == 2) {
				return goodsCouponService.takeRepeatCoupon(gtype, using, consumerId, bizNum);
			} else if (using.getBatchType() == 0) {
				return goodsCouponService.takeNormalCoupon(gtype, using, consumerId, bizNum);
			} else {
				return null;
			}
		} catch (RuntimeGoodsException e) {
			// On this code the in-use batch is recomputed and the take is retried on it, each
			// retry being another recursive call. If the lock is busy or no batch qualifies,
			// E0202006 is thrown to the caller.
			if (e.getErrorCode() == ErrorCode.E0202005) {
				GoodsBatchEntity batch = retryLockRefreshBatchUsing(gtype, gid);
				if (batch != null) {
					return getCouponInCycle(batch, consumerId, bizNum);
				} else {
					throw new RuntimeGoodsException(ErrorCode.E0202006);
				}
			} else {
				// Any other RuntimeGoodsException is logged and swallowed, ending in the null
				// below; other exception types propagate.
				log.error("takeOneCouponInBatch error gtype=" + gtype.getGtype() + ",gid=" + gid + ",consumerId="
						+ consumerId, e);
			}
		} finally {
			DBTimeProfile.release();
		}
		return null;
	}

	/**
	 * Holds one ReentrantLock per gid, created on first use and dropped after an hour without
	 * access. Keys are gid only, so goods of different types that share a gid share a lock.
	 */
	private LoadingCache<Long, Lock> lockmap = CacheBuilder.newBuilder().expireAfterAccess(1, TimeUnit.HOURS)
			.build(new CacheLoader<Long, Lock>() {

				@Override
				public Lock load(Long key) throws Exception {
					return new ReentrantLock();
				}
			});

	// 2.逐个检查库存
	private GoodsBatchEntity retryLockRefreshBatchUsing(GoodsTypeEnum gtype, long gid) {
		Lock lock = (Lock) lockmap.getUnchecked(gid);
		if (lock == null) {
			return null;
		} else {
			// tryLock returns at once; another caller already holds the lock, so this one returns
			// null instead of blocking.
			if (lock.tryLock()) {
				try {
					return forceGetUsingBatch(gtype, gid);
				} finally {
					lock.unlock();
				}
			} else {
				return null;
			}
		}
	}

	// 3.判断完全卖完，就不遍历所有批次去判断了。
	private boolean fastCheckSaleout(GoodsTypeEnum gtype, long gid) {
		List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype, gid);
		// An empty batch list counts as sold out.
		boolean saleout = true;
		for (GoodsBatchEntity e : batchs) {
			// 存在状态为1或2的可用批次即未卖完
			if (e.getStatus() == 1
					|| e.getStatus() == 2) {
				saleout = false;
				break;
			}
		}
		return saleout;
	}

	// 4.获取正在使用的批次
	private GoodsBatchEntity forceGetUsingBatch(GoodsTypeEnum gtype, long gid) {
		try {
			DBTimeProfile.enter(this.getClass().getSimpleName() + ".forceGetUsingBatch");
			List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype, gid);
			for (GoodsBatchEntity e : batchs) {
				long stock = goodsCouponService.findNotUsedCount(e);
				if (stock <= 0) {
					goodsBatchService.markBatchStatusUsed(e.getId());
				}
			}
			// Re-read so that the statuses just written are what the filter below sees.
			batchs = goodsBatchService.findNormalBatchs(gtype, gid);
			List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
			Date min = null;

			// 查看可用的批次：NORMAL(普通未使用) USING(正在使用)
			for (GoodsBatchEntity e : batchs) {
				if (e.getStatus() == 1
						|| e.getStatus() == 2) {
					backups.add(e);
					// The start day is read for every qualifying batch, so it must be non-null
					// there.
					if (min == null) {
						min = e.getStartDay();
					} else {
						if (min.getTime() > e.getStartDay().getTime()) {
							min = e.getStartDay();
						}
					}
				}
			}
			// 如果存在可用的批次
			for (GoodsBatchEntity e : backups) {
				// When start days are equal, the first batch in list order wins.
				if (e.getStartDay().equals(min)) {
					goodsBatchService.markBatchStatusUsing(e.getId());
					// Re-read so the returned entity carries the status just written.
					return goodsBatchService.find(e.getId());
				}
			}
		} finally {
			DBTimeProfile.release();
		}
		// Null when no batch is in status 1 or 2.
		return null;
	}

	@Override
	public void completeCoupon(Long couponId, long orderId) {
		goodsCouponService.completeCoupon(couponId, orderId);
	}

    /**
     * 用户优惠券回滚
     */
	@Override
	public Boolean rollbackCoupon(Long couponId,String bizNum) {

		// The coupon and its batch must exist, since both are dereferenced without checks.
		GoodsCouponEntity coupon = goodsCouponService.find(couponId);
		long goodsBatchId = coupon.getGoodsBatchId();

		GoodsBatchEntity batch = goodsBatchService.find(goodsBatchId);
		// Types 1 and 2 roll back stock remotely, keyed by the consume-stock type for the batch's
		// gtype plus bizNum; couponId is not sent. Returns true only when that call succeeds with
		// a true result. Otherwise, and for any batch type other than 0, 1 and 2, it returns
		// false.
		if (batch.getBatchType() == 1 || batch.getBatchType() == 2) {

			//回滚库存服务库存

			DubboResult<Boolean> stockRet = remoteStockService.rollbackStock(
					ConsumeStockTypeUtil.getConsumeStockTypes(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype())).getType(),
					bizNum);
			if (stockRet.isSuccess() && stockRet.getResult()) {

				return true;
			}
		} else if (batch.getBatchType() == 0) {
			return goodsCouponService.rollbackNormalCoupon(couponId);
		}

		return false;
	}

}
