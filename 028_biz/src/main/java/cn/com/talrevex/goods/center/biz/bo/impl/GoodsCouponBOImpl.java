/*
 * Hands out one coupon for a goods item from the batch currently in use, and completes or rolls
 * back coupons afterwards. takeCoupon reads the in-use batch. If there is none and some batch can
 * still sell, it picks a new one under a per-gid lock. getCouponInCycle then calls the take method
 * for the batch type. On error E0202005 it refreshes the batch and retries recursively. The lock
 * cache is shared by all callers and keyed by gid alone, so different gtypes with the same gid
 * share one lock.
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
public class GoodsCouponBOImpl implements GoodsCouponBO {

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

        GoodsBatchEntity using = goodsBatchService.getUsingBatch(gtype, gid);
        if (using == null) {
            // The sale-out check runs before the lock, so a sold-out item returns null without
            // contending for the lock.
            boolean saleout = fastCheckSaleout(gtype, gid);
            if (!saleout) {
                using = retryLockRefreshBatchUsing(gtype, gid);
            }
            // using is still null when the item is sold out, when another thread holds the gid
            // lock, or when no batch qualifies.
            if (using == null) {
                return null;
            }
        }
        return getCouponInCycle(using, consumerId, bizNum);
    }

    private GoodsCouponEntity getCouponInCycle(GoodsBatchEntity using, long consumerId,String bizNum) {
        GoodsTypeEnum gtype = GoodsTypeEnum.getGoodsTypeEnum(using.getGtype());
        long gid = using.getGid();
        try {
            DBTimeProfile.enter("GoodsCouponBOImpl.getCouponInCycle invoke takeXXX");
            // The batch type picks the service call: 1, 2 and 0 each have their own take method,
            // and any other type yields null. Each enter is paired with a release in a finally
            // block, so the profile stack stays balanced even when a take throws.
            if (using.getBatchType() == 1) {
                try {
                    DBTimeProfile.enter("takeLinkCoupon");
                    return goodsCouponService.takeLinkCoupon(gtype, using, consumerId,bizNum);
                } finally {
                    DBTimeProfile.release();
                }
            } else if (using.getBatchType() == 2) {
                return goodsCouponService.takeRepeatCoupon(gtype, using, consumerId,bizNum);
            } else if (using.getBatchType() == 0) {
                return goodsCouponService.takeNormalCoupon(gtype, using, consumerId,bizNum);
            }
            return null;
        } catch (RuntimeGoodsException e) {
            // E0202005 leads to a batch refresh and a recursive retry on the new batch, as long as
            // the lock is free and a batch qualifies. Otherwise E0202006 is thrown to the caller.
            if (e.getErrorCode() == ErrorCode.E0202005) {
                GoodsBatchEntity batch = retryLockRefreshBatchUsing(gtype, gid);
                if (batch != null) {
                    return getCouponInCycle(batch, consumerId,bizNum);
                } else {
                    throw new RuntimeGoodsException(ErrorCode.E0202006);
                }
            } else {
                // Any other error code is logged and turned into null, which the caller cannot
                // tell apart from sold out.
                log.error("takeOneCouponInBatch error gtype=" + gtype.getGtype() + ",gid=" + gid + ",consumerId=" + consumerId, e);
                return null;
            }
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * A lock is created on first use of a gid and evicted after an hour without access.
     */
    private LoadingCache<Long, Lock> lockmap = CacheBuilder.newBuilder().expireAfterAccess(1, TimeUnit.HOURS).build(new CacheLoader<Long, Lock>() {
        @Override
        public Lock load(Long key) throws Exception {
            return new ReentrantLock();
        }
    });

    /**
     * 带锁的计算停用批次、选择开启批次
     *
     * @param gid
     */
    private GoodsBatchEntity retryLockRefreshBatchUsing(GoodsTypeEnum gtype, long gid) {
        Lock lock = lockmap.getUnchecked(gid);
        // tryLock does not wait, so a thread that loses the race gets null at once instead of the
        // other thread's chosen batch.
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
     * 快速判断是否售罄
     *
     * @param gid
     * @return
     */
    private boolean fastCheckSaleout(GoodsTypeEnum gtype,long gid) {
        List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype,gid);
        // An empty batch list counts as sold out; the loop stops at the first batch with status 1
        // or 2.
        boolean saleout = true;
        for (GoodsBatchEntity e : batchs) {
            if (e.getStatus() == 1 || e.getStatus() == 2) {
                saleout = false;
            } else {
                continue;
            }
            break;
        }
        return saleout;
    }

    private GoodsBatchEntity forceGetUsingBatch(GoodsTypeEnum gtype, long gid) {
        try {
            DBTimeProfile.enter(getClass().getSimpleName() + ".forceGetUsingBatch");
            List<GoodsBatchEntity> batchs = goodsBatchService.findNormalBatchs(gtype, gid);
            // 遍历没有删除的批次,停用已无库存的批次
            for (GoodsBatchEntity e : batchs) {
                // The first pass marks as used every batch with no unused coupons left.
                long stock = goodsCouponService.findNotUsedCount(e);
                if (stock <= 0) {
                    goodsBatchService.markBatchStatusUsed(e.getId());
                }
            }
            // The list is reloaded so the second pass sees the statuses just changed.
            batchs = goodsBatchService.findNormalBatchs(gtype, gid);
            List<GoodsBatchEntity> backups = new ArrayList<GoodsBatchEntity>();
            Date min = null;
            for (GoodsBatchEntity e : batchs) {
                // Only status 1 or 2 batches are candidates, and min tracks the earliest start day
                // among them. For example, start days of day 5 and day 2 give min = day 2.
                if (e.getStatus() == 1 || e.getStatus() == 2) {
                    backups.add(e);
                } else {
                    continue;
                }
                if (min == null) {
                    min = e.getStartDay();
                } else {
                    if (min.getTime() > e.getStartDay().getTime()) {
                        min = e.getStartDay();
                    }
                }
            }
            for (GoodsBatchEntity e : backups) {
                // The first candidate whose start day equals min wins, so ties go by list order.
                // It is re-read after marking so the returned entity carries its new status.
                if (e.getStartDay().equals(min)) {
                    goodsBatchService.markBatchStatusUsing(e.getId());
                    return goodsBatchService.find(e.getId());
                }
            }
            // Null means no batch with status 1 or 2 remains.
            return null;
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public void completeCoupon(Long couponId, long orderId) {
        goodsCouponService.completeCoupon(couponId, orderId);
    }

    @Override
    public Boolean rollbackCoupon(Long couponId,String bizNum) {
        GoodsCouponEntity coupon = goodsCouponService.find(couponId);
        long goodsBatchId = coupon.getGoodsBatchId();
        GoodsBatchEntity batch = goodsBatchService.find(goodsBatchId);
        // For batch types 1 and 2, the remote stock service is asked to add stock back for the
        // batch id and bizNum. The result is true only if the call succeeds and returns true.
        if (batch.getBatchType() == 1
                || batch.getBatchType() == 2) {
            //回滚库存服务
            DubboResult<Boolean> stockRet = remoteStockService.increaseItemStock(batch.getId(),bizNum);
            if(stockRet.isSuccess() && stockRet.getResult()){
                return true;
            }
        } else if (batch.getBatchType() == 0) {
            // Type 0 coupons are rolled back by the local coupon service.
            return goodsCouponService.rollbackNormalCoupon(couponId);
        }
        // This is reached for other batch types or when the remote stock call fails.
        return false;
    }
}
