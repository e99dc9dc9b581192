/*
 * Serves normal coupon takes from a Redis set of prepared coupons for each batch, rather than from
 * the parent class's database path. A take first calls consumeStocks, rejects a batch flagged sold
 * out, then pops a coupon and issues it with takeCoupon4Point, making up to three attempts. When
 * the set is empty, the one caller that wins a Redis lock key refills it from the database and
 * writes a short-lived sold-out flag that later takes read. The two helper caches are built in
 * afterPropertiesSet because they need the injected templates, so takes only work after Spring has
 * initialised the bean.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RedisKeyTool;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.service.domain.dataobject.ConsumerDO;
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

    private final static Logger log = LoggerFactory.getLogger(GoodsCouponService4Speed.class);

    private static final int RedisBatchSize = 10000;//一次取的条数


    @Autowired
    private RedisTemplate<String, String> redisStringTemplate;

    @Autowired
    private RedisTemplate<String, String> redisBooleanTemplate;

    private CouponQueueRedisCache couponQueueRedisCache;

    private BatchSaleoutRedisCache batchSaleoutRedisCache;

    @Override
    public void afterPropertiesSet() throws Exception {
        batchSaleoutRedisCache = new BatchSaleoutRedisCache(redisBooleanTemplate);
        couponQueueRedisCache = new CouponQueueRedisCache(redisStringTemplate, batchSaleoutRedisCache);
    }

    @Override
    public GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {
        try {
            DBTimeProfile.enter("GoodsCouponService4Speed.takeNormalCoupon");
            ConsumerDO c = remoteConsumerService.find(consumerId);
            // A false result from consumeStocks ends the take with null before Redis is read.
            if (!consumeStocks(gtype, batch, consumerId, bizNum, c)) {
                return null;
            }
            // The flag is written true by a refill that found no coupons and lasts one minute.
            // During that minute takes fail with E0202005 instead of reaching the database.
            if(batchSaleoutRedisCache.isSaleOut(batch.getId())){
                throw new RuntimeGoodsException(ErrorCode.E0202005);
            }
            return tryTakeCoupon(gtype,batch,consumerId,1);
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public Boolean rollbackNormalCoupon(Long couponId) {
        Boolean success = super.rollbackNormalCoupon(couponId);
        return success;
    }

    private GoodsCouponEntity origionTakeCouponByLock(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {
        // tryLock does not wait: if another thread in this JVM holds the batch lock, null comes
        // back at once.
        if (batchLocks.getUnchecked(batch.getId()).tryLock()) {
            return super.takeNormalCoupon(gtype, batch, consumerId, bizNum);
        }
        return null;
    }

    /**
     * Per-batch locks are created on first use and evicted after an hour without access. The field
     * is static, so every instance in the JVM shares them.
     */
    private static LoadingCache<Long, Lock> batchLocks = CacheBuilder.newBuilder()
            .expireAfterAccess(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Lock>() {
                @Override
                public Lock load(Long key) throws Exception {
                    return new ReentrantLock();
                }
            });

    private GoodsCouponEntity tryTakeCoupon(GoodsTypeEnum gtype,GoodsBatchEntity batch,long consumerId,int tryCount){
        // Attempts 1 to 3 run and a fourth call throws E0202003. For example, an empty set on
        // attempt 1 triggers a refill, and attempt 2 pops and issues a coupon.
        if(tryCount>3){
            throw new RuntimeGoodsException(ErrorCode.E0202003);
        }
        try{
            DBTimeProfile.enter("GoodsCouponService4Speed.tryTakeCoupon");
            long goodsBatchId=batch.getId();
            long gid=batch.getGid();
            long size = couponQueueRedisCache.getQueueSize(goodsBatchId);
            if (size > 0) {
                GoodsCouponEntity entity = couponQueueRedisCache.pop(goodsBatchId);
                // A null entity counts as a failed attempt, as when another caller emptied the set
                // after the size check.
                if (entity == null) {
                    return tryTakeCoupon(gtype,batch,consumerId,tryCount + 1);
                }
                //兑换成功， 发放优惠券
                boolean success = takeCoupon4Point(gtype, gid, goodsBatchId, entity.getGoodsCouponId(), consumerId);
                // If issuing fails, the next attempt pops a different coupon.
                if(success){
                    return entity;
                }
                return tryTakeCoupon(gtype,batch,consumerId,tryCount + 1);
            } else {
                // A concurrent refill makes this throw E0202004 instead of waiting, so only the
                // caller holding the lock reaches the next attempt.
                couponQueueRedisCache.tryLoadCouponByBatchId(gtype,gid,goodsBatchId, RedisBatchSize);
                return tryTakeCoupon(gtype,batch,consumerId,tryCount + 1);
            }
        }finally {
            DBTimeProfile.release();
        }
    }

    public static class BatchSaleoutRedisCache {

        private RedisTemplate<String, String> redisTemplate;

        public BatchSaleoutRedisCache(RedisTemplate<String, String> redis) {
            redisTemplate = redis;
        }

        public boolean isSaleOut(long batchId) {
            // A missing key reads as not sold out. Boolean.valueOf returns true only for "true",
            // ignoring case.
            String saleoutStr = redisTemplate.opsForValue().get(getSaleOutKey(batchId));
            Boolean saleout = null;
            if (saleoutStr != null) {
                saleout = Boolean.valueOf(saleoutStr);
            }
            if (saleout == null) {
                return false;
            } else {
                return saleout.booleanValue();
            }
        }

        public void setSaleOut(long batchId, boolean saleout) {
            redisTemplate.opsForValue().set(getSaleOutKey(batchId), saleout + "");
            // The one-minute expiry means the next refill after that checks a sold-out batch
            // against the database again.
            redisTemplate.expire(getSaleOutKey(batchId), 1, TimeUnit.MINUTES);
        }

        private String getSaleOutKey(long batchId) {
            return "goods-" + this.getClass().getSimpleName() + "-saleout-" + batchId;
        }

    }


    public class CouponQueueRedisCache {


        private RedisTemplate<String, String> redisTemplate;

        private BatchSaleoutRedisCache batchSaleoutRedisCache;

        public CouponQueueRedisCache(RedisTemplate<String, String> redis, BatchSaleoutRedisCache batchSaleoutRedisCache) {
            redisTemplate = redis;
            this.batchSaleoutRedisCache = batchSaleoutRedisCache;
        }

        public long getQueueSize(long goodsBatchId) {
            // This is the set's cardinality; a missing key gives 0, which sends the caller to a
            // refill.
            return redisTemplate.opsForSet().size(getBatchCouponsKey(goodsBatchId));
        }

        public GoodsCouponEntity pop(long goodsBatchId) {
            // SPOP removes a random member atomically, so two callers never receive the same
            // stored coupon; the JSON is parsed back into an entity.
            GoodsCouponEntity entity = JSONObject.parseObject(redisTemplate.opsForSet().pop(getBatchCouponsKey(goodsBatchId)), GoodsCouponEntity.class);
            return entity;
        }

        public void tryLoadCouponByBatchId(GoodsTypeEnum gtype, long gid, long goodsBatchId, int limit) {
            // setIfAbsent acts as a lock per batch shared across processes. The 30-second expiry
            // set just after limits how long a loader that dies keeps others out.
            boolean flag = redisTemplate.opsForValue().setIfAbsent(getBatchLockKey(goodsBatchId), "1");
            if (flag) {
                try {
                    DBTimeProfile.enter("redis tryLoadCouponByBatchId");
                    redisTemplate.expire(getBatchLockKey(goodsBatchId), 30, TimeUnit.SECONDS);
                    // Loads at most limit coupons, which is RedisBatchSize on the take path.
                    List<GoodsCouponEntity> list = loadCouponByBatchId(gtype, gid, goodsBatchId, limit);
                    if (list.isEmpty()) {
                        // An empty load marks the batch sold out for one minute.
                        batchSaleoutRedisCache.setSaleOut(goodsBatchId, true);
                    } else {
                        String[] array = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            array[i] = JSONObject.toJSONString(list.get(i));
                        }
                        // The coupons are stored as JSON strings in one add, and the set lives one
                        // hour; the sold-out flag is then cleared.
                        redisTemplate.opsForSet().add(getBatchCouponsKey(goodsBatchId), array);
                        redisTemplate.expire(getBatchCouponsKey(goodsBatchId), 1, TimeUnit.HOURS);
                        batchSaleoutRedisCache.setSaleOut(goodsBatchId, false);
                    }
                } finally {
                    DBTimeProfile.release();
                    // The lock is deleted in the finally block, so a failed load does not block
                    // refills for the full 30 seconds.
                    redisTemplate.delete(getBatchLockKey(goodsBatchId));
                }
            } else {
                throw new RuntimeGoodsException(ErrorCode.E0202004);
            }

        }

        private String getBatchCouponsKey(Long goodsBatchId) {
            return RedisKeyTool.getRedisKey(this.getClass(), "batch_coupons", goodsBatchId + "");
        }

        private String getBatchLockKey(Long goodsBatchId) {
            return RedisKeyTool.getRedisKey(this.getClass(), "batch_lock", goodsBatchId + "");
        }


    }


}
