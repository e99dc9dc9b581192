/*
 * Speeds up normal coupon claims for a goods batch by keeping a Redis set of that batch's
 * unclaimed coupons as JSON, plus a short-lived per-batch sold-out flag. takeNormalCoupon checks
 * the flag and consumes stock through the inherited consumeStocks. tryTakeCoupon then pops a
 * coupon from the set and claims it with the inherited takeCoupon4Point, refilling the set from
 * the store when it is empty; takeNormalCoupon returns the stock when no coupon results.
 * CouponQueueRedisCache writes the sold-out flag through the BatchSaleoutRedisCache instance it
 * shares with this service, and each delete override clears the batch's set after the inherited
 * delete runs.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.util.ConsumeStockTypeUtil;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RedisKeyTool;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.service.domain.dataobject.ConsumerDO;
import cn.com.talrevex.service.remoteservice.RemoteConsumerService;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service("goodsCouponService4Speed")
public class GoodsCouponService4Speed extends GoodsCouponServiceImpl implements GoodsCouponService, InitializingBean {
    private static final Logger log = LoggerFactory.getLogger(GoodsCouponService4Speed.class);

    /**
     * Passed as the limit to each refill of a batch's coupon set.
     */
    private static final int RedisBatchSize = 10000;
    @Autowired
    private RedisTemplate<String, String> redisStringTemplate;

    private CouponQueueRedisCache couponQueueRedisCache;
    private BatchSaleoutRedisCache batchSaleoutRedisCache;

    @Autowired
    private RemoteConsumerService remoteConsumerService;

    /**
     * Builds the two Redis helpers once the template has been injected; the sold-out cache must
     * exist first because the queue cache receives it and writes its flag after each refill.
     */
    public void afterPropertiesSet() throws Exception {
        batchSaleoutRedisCache = new BatchSaleoutRedisCache(redisStringTemplate);
        couponQueueRedisCache = new CouponQueueRedisCache(redisStringTemplate, batchSaleoutRedisCache);
    }

    @Override
    public Boolean deleteBatchUnusedCoupons(GoodsBatchEntity batch) {
        // The batch's cached set is cleared after the inherited delete, so the next claim reloads
        // from the store instead of popping JSON for coupons that were just deleted.
        boolean ret = super.deleteBatchUnusedCoupons(batch);
        couponQueueRedisCache.clearCache(batch.getId());
        return ret;
    }

    @Override
    public Boolean deleteUnusedCoupon(GoodsTypeEnum gtype, long gid, long couponId, long batchId){
        // Same cache clearing, for a single deleted coupon.
        boolean ret = super.deleteUnusedCoupon(gtype, gid, couponId, batchId);
        couponQueueRedisCache.clearCache(batchId);
        return ret;
    }

    @Override
    public GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {
        try {
            DBTimeProfile.enter("GoodsCouponService4Speed.takeNormalCoupon");
            // The consumer record is looked up only to be passed to consumeStocks.
            ConsumerDO c = remoteConsumerService.find(consumerId);
            //这里优化一下，看看当前批次是否售罄。
            if (batchSaleoutRedisCache.isSaleOut(batch.getId())) {
                // Thrown before any stock is consumed, so nothing needs rolling back on this path.
                throw new RuntimeGoodsException(ErrorCode.E0202005);
            }
            //消耗库存
            if (!consumeStocks(gtype, batch, consumerId, bizNum, c)) {
                // consumeStocks reported failure, so null is returned without touching the coupon
                // set.
                return null;
            }
            GoodsCouponEntity entity = null;
            try {
                // tryCount starts at 1, so tryTakeCoupon makes at most three attempts before
                // throwing.
                entity = tryTakeCoupon(gtype, batch, consumerId, 1);
                return entity;
            } finally {
                //没领到券码时归还已消耗的库存
                if (entity == null) {
                    // Runs when tryTakeCoupon returned null or threw, since entity is still null
                    // in both cases, and returns the stock consumed under bizNum; a returned
                    // coupon keeps its stock.
                    remoteStockService.rollbackStock(ConsumeStockTypeUtil.getConsumeStockTypes(gtype).getType(), bizNum);
                }
            }
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public Boolean rollbackNormalCoupon(Long couponId) {
        return super.rollbackNormalCoupon(couponId);
    }

    private GoodsCouponEntity origionTakeCouponByLock(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {
        Lock lock = batchLocks.getUnchecked(batch.getId());
        if (lock.tryLock()) {
            return super.takeNormalCoupon(gtype, batch, consumerId, bizNum);
        }
        return null;
    }

    private static LoadingCache<Long, Lock> batchLocks = CacheBuilder
            .newBuilder()
            .expireAfterAccess(1, TimeUnit.HOURS)
            .build(
                    new CacheLoader<Long, Lock>() {
                        @Override
                        public Lock load(Long key) throws Exception {
                            return new ReentrantLock();
                        }
                    });

    /**
     * Each pass either pops a coupon and tries to mark it taken, or refills an empty set, then
     * recurses with tryCount + 1. Example: an empty set at attempt 1 triggers a refill, and
     * attempt 2 pops and claims. If claims keep failing, the call at tryCount 4 throws E0202003. A
     * refill that finds nothing sets the sold-out flag, and the later attempts refill again until
     * that limit is hit.
     */
    private GoodsCouponEntity tryTakeCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, int tryCount) {
        if (tryCount > 3) {
            throw new RuntimeGoodsException(ErrorCode.E0202003);
        }
        try {
            DBTimeProfile.enter("GoodsCouponService4Speed.tryTakeCoupon");
            long goodsBatchId = batch.getId();
            long gid = batch.getGid();
            long size = couponQueueRedisCache.getQueueSize(goodsBatchId);
            if (size > 0) {
                GoodsCouponEntity entity = couponQueueRedisCache.pop(goodsBatchId);
                // Another caller may empty the set between the size check and the pop, so an empty
                // pop counts as one used attempt.
                if (entity == null) {
                    return tryTakeCoupon(gtype, batch, consumerId, tryCount + 1);
                }
                // The popped entry is already gone from Redis; if this claim fails, that coupon is
                // not put back, and the next attempt pops another.
                boolean success = takeCoupon4Point(gtype, gid, goodsBatchId, entity.getGoodsCouponId(), consumerId);
                if (success) {
                    return entity;
                } else {
                    return tryTakeCoupon(gtype, batch, consumerId, tryCount + 1);
                }
            } else {
                //重新load一批券到缓存，然后重试。
                couponQueueRedisCache.tryLoadCouponByBatchId(gtype, gid, goodsBatchId, RedisBatchSize);

                return tryTakeCoupon(gtype, batch, consumerId, tryCount + 1);
            }
        } finally {
            DBTimeProfile.release();
        }
    }

    /**
     * Stores a per-batch sold-out flag as the string true or false, under a key built from this
     * class's simple name and the batch id; each write lasts one minute.
     */
    public static class BatchSaleoutRedisCache {
        private RedisTemplate<String, String> redisTemplate;

        public BatchSaleoutRedisCache(RedisTemplate<String, String> redis) {
            this.redisTemplate = redis;
        }

        public boolean isSaleOut(long batchId) {
            String saleOutStr = redisTemplate.opsForValue().get(getSaleOutKey(batchId));
            // Only the exact string true counts; a missing or expired key reads as not sold out.
            return saleOutStr != null && saleOutStr.equals("true");
        }

        public void setSaleOut(long batchId, boolean saleout) {
            // Set and expire are separate Redis calls, and each write restarts the one-minute
            // window.
            redisTemplate.opsForValue().set(getSaleOutKey(batchId), saleout + "");
            redisTemplate.expire(getSaleOutKey(batchId), 1, TimeUnit.MINUTES);
        }

        private String getSaleOutKey(long batchId) {
            return "goods-" + this.getClass().getSimpleName() + "-saleout-" + batchId;
        }

    }

    /**
     * Non-static inner class because refills call the enclosing service's loadCouponByBatchId.
     * Holds one Redis set of JSON-serialized coupons per batch; a set pop removes a random member,
     * so coupons are not handed out in load order.
     */
    public class CouponQueueRedisCache {
        private RedisTemplate<String, String> redisTemplate;
        private BatchSaleoutRedisCache batchSaleoutRedisCache;

        public CouponQueueRedisCache(RedisTemplate<String, String> redis, BatchSaleoutRedisCache batchSaleoutRedisCache) {
            this.redisTemplate = redis;
            this.batchSaleoutRedisCache = batchSaleoutRedisCache;
        }

        public long getQueueSize(long goodsBatchId) {
            return redisTemplate.opsForSet().size(getBatchCouponsKey(goodsBatchId));
        }

        public GoodsCouponEntity pop(long goodsBatchId) {
            return JSONObject.parseObject(
                    redisTemplate.opsForSet().pop(getBatchCouponsKey(goodsBatchId)), GoodsCouponEntity.class);
        }

        public void clearCache(Long goodsBatchId) {
            String key = getBatchCouponsKey(goodsBatchId);
            redisTemplate.delete(key);
        }

        public void tryLoadCouponByBatchId(GoodsTypeEnum gtype, long gid, long goodsBatchId, int limit) {
            // A key set only if absent acts as a per-batch load lock shared across instances. A
            // caller that finds it held gets E0202004 instead of waiting, which ends that claim.
            boolean flag = redisTemplate.opsForValue().setIfAbsent(getBatchLockKey(goodsBatchId), "1");
            if (!flag) {
                throw new RuntimeGoodsException(ErrorCode.E0202004);
            }
            try {
                DBTimeProfile.enter("redis tryLoadCouponByBatchId");
                // The 30-second expiry bounds how long the lock survives a holder that never
                // reaches the finally block.
                redisTemplate.expire(getBatchLockKey(goodsBatchId), 30, TimeUnit.SECONDS);
                List<GoodsCouponEntity> list = loadCouponByBatchId(gtype, gid, goodsBatchId, limit);

                // An empty load marks the batch sold out for one minute. Otherwise the coupons are
                // added, the set's one-hour expiry is renewed and the flag is reset to false.
                if (list.isEmpty()) {
                    //售罄
                    batchSaleoutRedisCache.setSaleOut(goodsBatchId, true);
                } else {
                    String[] array = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        array[i] = JSONObject.toJSONString(list.get(i));
                    }
                    // Set semantics drop identical JSON strings, so an entry already in the set is
                    // not added twice.
                    redisTemplate.opsForSet().add(getBatchCouponsKey(goodsBatchId), array);
                    redisTemplate.expire(getBatchCouponsKey(goodsBatchId), 1, TimeUnit.HOURS);
                    batchSaleoutRedisCache.setSaleOut(goodsBatchId, false);
                }
            } finally {
                DBTimeProfile.release();
                // Deleted in finally so that a failed load does not leave the batch locked for the
                // rest of the 30 seconds.
                redisTemplate.delete(getBatchLockKey(goodsBatchId));
            }
        }

        private String getBatchCouponsKey(Long goodsBatchId) {
            return RedisKeyTool.getRedisKey(this.getClass(), "batch_coupons", goodsBatchId + "");
        }

        private String getBatchLockKey(Long goodsBatchId) {
            return RedisKeyTool.getRedisKey(this.getClass(), "batch_lock", goodsBatchId + "");
        }
    }

    @Override
    public Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype,long gid,long batchId,List<Long> couponIds)
    {
        // Same clearing, after a bulk delete of selected coupons.
        Boolean ret = super.deleteBatchUnusedCoupons(gtype, gid, batchId, couponIds);
        couponQueueRedisCache.clearCache(batchId);
        return ret;
    }

}
