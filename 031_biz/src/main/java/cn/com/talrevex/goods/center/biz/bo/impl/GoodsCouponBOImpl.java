/*
 * Hands out one coupon for a goods item from its in-use batch and returns coupons to stock on
 * rollback. takeCoupon reads the in-use batch from GoodsBatchService. If there is none, it checks
 * batch statuses to see whether the item is sold out, or else picks a new in-use batch under a
 * per-gid lock. getCouponInCycle sends the take to one of three GoodsCouponService methods, chosen
 * by batchType. When that batch is empty (E0202005), it picks a new batch and retries recursively.
 * The lockmap cache is the only state shared across calls.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.bo.GoodsCouponBO;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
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
public class GoodsCouponBOImpl implements GoodsCouponBO{
	
	private static Logger log = LoggerFactory.getLogger(GoodsCouponBOImpl.class);

	@Autowired
	@Qualifier("goodsCouponService4Speed")
	private GoodsCouponService goodsCouponService;
	@Autowired
	private GoodsBatchService goodsBatchService;
	@Autowired
	private RemoteStockService remoteStockService;
	
	
	@Override
	public GoodsCouponEntity takeCoupon(GoodsTypeEnum gtype, long gid, long consumerId, String bizNum) {
		// 1.查看轮询中的批次
		GoodsBatchEntity using = goodsBatchService.getUsingBatch(gtype, gid);
		// No in-use batch: a cheap status scan decides sold-out before the heavier locked refresh
		// runs.
		if(using == null){
			// 根据批次状态快速判断是否售罄
			boolean saleout = fastCheckSaleout(gtype,gid);
			if(saleout){
				// 已经售罄
				return null;
			}else{
				// 还有可用批次时，加锁刷新在用批次；未抢到锁则返回null
				using = retryLockRefreshBatchUsing(gtype,gid);
				// The refresh also returns null when another thread holds the refresh lock for
				// this gid, so a caller can get null while batches remain.
				if(using == null){
					return null;
				}
			}
		}
		// 2.获取优惠券
		return getCouponInCycle(using, consumerId, bizNum);
	}


	/**
	 * 从当前批次中取券
	 * 当前批次已取完时，刷新在用批次后继续取券，刷新不到批次则抛异常
	 * 
	 * @param using
	 * @param consumerId
	 * @param bizNum 
	 * @throws RuntimeGoodsException
	 */
	private GoodsCouponEntity getCouponInCycle(GoodsBatchEntity using,long consumerId, String bizNum) {
		GoodsTypeEnum gtype = GoodsTypeEnum.getGoodsTypeEnum(using.getGtype());
		long gid = using.getGid();
		try {
			DBTimeProfile.enter("GoodsCouponBOImpl.getCouponInCycle invoke takeXXX");
			// batchType 1 goes to takeLinkCoupon (with its own nested profile), 2 to
			// takeRepeatCoupon and 0 to takeNormalCoupon; any other value returns null.
			if(using.getBatchType().intValue() == 1){
				try {
					DBTimeProfile.enter("takeLinkCoupon");
					return goodsCouponService.takeLinkCoupon(gtype,using,consumerId, bizNum);
				} finally {
					DBTimeProfile.release();
				}
			}else if(using.getBatchType().intValue() == 2){
				return goodsCouponService.takeRepeatCoupon(gtype,using,consumerId, bizNum);
			}else if(using.getBatchType().intValue() == 0){
				return goodsCouponService.takeNormalCoupon(gtype,using,consumerId, bizNum);
			}
			return null;
		}catch (RuntimeGoodsException e){
			// Only E0202005 triggers a refresh and retry. Recursion goes on while each new batch
			// also throws E0202005 and a further batch is found. Other RuntimeGoodsException codes
			// are logged and fall through to return null.
			if(e.getErrorCode() == ErrorCode.E0202005) {
				// 当前批次取不到券，刷新批次后重试
				GoodsBatchEntity batch = retryLockRefreshBatchUsing(gtype, gid);
				if(batch != null){
					return getCouponInCycle(batch, consumerId, bizNum);
				}else{
					// E0202006 is thrown when the refresh finds no batch or loses the tryLock race
					// to another thread.
					throw new RuntimeGoodsException(ErrorCode.E0202006);
				}
			}else{
				log.error("takeOneCouponInBatch error gtype="+gtype.getGtype()+",gid="+gid+",consumerId="+consumerId,e);
			}
		}finally{
			DBTimeProfile.release();
		}
		return null;
	}
	
	/**
	 * 按商品id缓存的批次刷新锁，一小时未访问则过期
	 */
	private LoadingCache<Long, Lock> lockmap = CacheBuilder.newBuilder().expireAfterAccess(1L, TimeUnit.HOURS).build(new CacheLoader<Long, Lock>() {  
        @Override  
			public Lock load(Long key) throws Exception {  
			// Each gid gets its own ReentrantLock on first getUnchecked. After an hour unused the
			// entry expires, so a later call may get a new lock instance. Locks only exclude
			// threads in this JVM.
			return new ReentrantLock();  
        }  
	});  
	/**
	 * 尝试加锁后重新获取在用批次，未抢到锁则返回null
	 * @param gtype
	 * @param gid
	 */
	private GoodsBatchEntity retryLockRefreshBatchUsing(GoodsTypeEnum gtype, long gid) {
		Lock lock = lockmap.getUnchecked(gid);
		GoodsBatchEntity using = null;
		if(lock != null){
			// tryLock does not wait. A concurrent refresh for the same gid makes this call return
			// null at once instead of blocking.
			if(lock.tryLock()){
				try {
					using = forceGetUsingBatch(gtype,gid);
				} finally {
					lock.unlock();
				}
			}
		}
		return using;
	}

	/**
	 * 快速售罄判断：查询所有正常批次，只要有一个批次状态为1或2就认为未售罄
	 * @param gtype
	 * @param gid
	 * @return
	 */
	private boolean fastCheckSaleout(GoodsTypeEnum gtype, long gid) {
		// Any batch with status 1 or 2 means not sold out. For example, statuses [3, 2] give
		// false, and an empty list gives true.
		List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype, gid);
		boolean saleout = true;
		for(GoodsBatchEntity e : batchs){
			if(e.getStatus().intValue() == 1 || e.getStatus().intValue() == 2){
				// 避免误判为售罄
				saleout = false;
				break;
			}
		}
		return saleout;
	}

	/**
	 * 1.标记用完了的批次的状态
	 * 2.获取一个能继续使用的批次
	 * @param gtype
	 * @param gid
	 * @return
	 */
	private GoodsBatchEntity forceGetUsingBatch(GoodsTypeEnum gtype, long gid) {
		try {
			DBTimeProfile.enter(getClass().getSimpleName()+".forceGetUsingBatch");
			List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype, gid);
			for(GoodsBatchEntity e : batchs){
				// Batches with no unused coupons are marked used before the candidates are picked,
				// so an exhausted batch cannot be chosen again.
				long stock = goodsCouponService.findNotUsedCount(e);
				if(stock <= 0){
					goodsBatchService.markBatchStatusUsed(e.getId());
				}
			}
			// Re-read after marking so the candidate scan sees the updated statuses.
			batchs = goodsBatchService.findNormalBatchs(gtype, gid);
			List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
			Date min = null;
			for(GoodsBatchEntity e : batchs){
				if(e.getStatus().intValue() == 1 || e.getStatus().intValue() == 2){
					backups.add(e);
					if(min == null){
						min = e.getStartDay();
					}else if(min.getTime() > e.getStartDay().getTime()){
						min = e.getStartDay();
					}
				}
			}
			// 取开始日期最早的批次作为在用批次
			for(GoodsBatchEntity e : backups){
				// With tied start days, the first match in list order wins. It is marked in-use
				// and then re-read, so the returned entity carries the new status.
				if(e.getStartDay().equals(min)){
					goodsBatchService.markBatchStatusUsing(e.getId());
					return goodsBatchService.find(e.getId());
				}
			}
			// Reached only when no batch has status 1 or 2.
			return null;
		} finally {
			DBTimeProfile.release();
		}
	}


	@Override
	public void completeCoupon(Long couponId,long orderId) {
		goodsCouponService.completeCoupon(couponId,orderId);
	}


	@Override
	public Boolean rollbackCoupon(Long couponId,String bizNum) {
		GoodsCouponEntity coupon = goodsCouponService.find(couponId);
		long goodsBatchId = coupon.getGoodsBatchId();
		GoodsBatchEntity batch = goodsBatchService.find(goodsBatchId);
		// For batch types 1 and 2 the coupon goes back to the remote stock by the batch's stockId
		// and bizNum. Success needs both isSuccess and a true result.
		if(batch.getBatchType().intValue() == 1 || batch.getBatchType().intValue() == 2){
			// 退回给stock
			DubboResult<Boolean> stockRet = remoteStockService.increaseItemStock(batch.getStockId(), bizNum);
			if(stockRet.isSuccess() && stockRet.getResult()){
				return true;
			}
		}else if(batch.getBatchType().intValue() == 0){
			return goodsCouponService.rollbackNormalCoupon(couponId);
		}
		// False for a failed stock call or for a batchType outside 0 to 2.
		return false;
	}


}
