/*
 * Speeds up taking a normal coupon by serving coupons from a per-batch Redis set instead of
 * querying the database on each request. A taker first checks a short-lived per-batch sold-out
 * flag, then pops a random coupon JSON from the set and confirms it through the inherited
 * takeCoupon4Point, with at most three attempts. When the set is empty, a caller holding a Redis
 * lock key loads up to 10000 coupons from the database into the set, or sets the sold-out flag
 * when none are returned. The two Redis caches are built in afterPropertiesSet and share one
 * sold-out cache instance.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RedisKeyTool;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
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

    // redis 每批取的数据大小
    private static final int RedisBatchSize = 10000;

    @Autowired
    private RedisTemplate<String, String> redisStringTemplate;

    @Autowired
    private RedisTemplate<String, Boolean> redisBooleanTemplate;

    // 批次优惠券队列缓存
    private CouponQueueRedisCache couponQueueRedisCache;

    // 批次售罄 缓存
    private BatchSaleoutRedisCache batchSaleoutRedisCache;

    @Override
    public void afterPropertiesSet() throws Exception {
        this.batchSaleoutRedisCache = new BatchSaleoutRedisCache(redisBooleanTemplate);
        this.couponQueueRedisCache = new CouponQueueRedisCache(redisStringTemplate, batchSaleoutRedisCache);
    }

    @Override
    public GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {

        try {
            DBTimeProfile.enter("GoodsCouponService4Speed.takeNormalCoupon");
            // 如果已售完，直接抛出异常
            if (batchSaleoutRedisCache.isSaleOut(batch.getId())) {
                throw new RuntimeGoodsException(ErrorCode.E0202005);
            }
            return tryTakeCoupon(gtype, batch, consumerId, 1);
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
        // 加锁
        if (batchLocks.getUnchecked(batch.getId()).tryLock()) {
            return super.takeNormalCoupon(gtype, batch, consumerId, bizNum);
        }
        return null;
    }

    // (批次)锁池 相当于当前进程只有一个线程访问当前批次的优惠券
    private static LoadingCache<Long, Lock> batchLocks = CacheBuilder.newBuilder()
            .expireAfterAccess(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Lock>() {
                @Override
                public Lock load(Long key) throws Exception {
                    return new ReentrantLock();
                }
            });

    /* 从缓存中获取优惠券，调用远程接口成功则返回，否则重新获取一张；
    *  缓存为空时先从库中加载一批到缓存，尝试次数超限抛出异常
    */
    private GoodsCouponEntity tryTakeCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, int tryCount) {
        if (tryCount > 3) {
            // 尝试次数已经超限,抛出异常
            throw new RuntimeGoodsException(ErrorCode.E0202003);
        }
        try {
            DBTimeProfile.enter("GoodsCouponService4Speed.tryTakeCoupon");
            long goodsBatchId = batch.getId();
            long gid = batch.getGid();
            // 从缓存队列中获取优惠券
            long size = couponQueueRedisCache.getQueueSize(goodsBatchId);
            // The size check and the pop are separate Redis commands, so the set can empty between
            // them.
            if (size > 0) {
                GoodsCouponEntity entity = couponQueueRedisCache.pop(goodsBatchId);
                if (entity == null) {
                    // 队列已被其他请求取空，重新获取
                    return tryTakeCoupon(gtype, batch, consumerId, tryCount + 1);
                }
                // 远程接口调用
                boolean success = takeCoupon4Point(gtype, gid, goodsBatchId, entity.getGoodsCouponId(), consumerId);

                // 成功 直接返回
                if (success) {
                    return entity;
                }
                return tryTakeCoupon(gtype, batch, consumerId, tryCount + 1);
            } else {
                // 加锁加载优惠券到缓存
                couponQueueRedisCache.tryLoadCouponByBatchId(gtype, gid, goodsBatchId, RedisBatchSize);
                return tryTakeCoupon(gtype, batch, consumerId, tryCount + 1);
            }
        } finally {
            DBTimeProfile.release();
        }
    }

    /* 某一批次售罄 redis 缓存 */
    public static class BatchSaleoutRedisCache {
        private RedisTemplate<String, Boolean> redisTemplate;

        public BatchSaleoutRedisCache(RedisTemplate<String, Boolean> redis) {
            this.redisTemplate = redis;
        }

        /**
         * A missing or expired key reads as not sold out.
         */
        public boolean isSaleOut(long batchId) {
            Boolean saleout = redisTemplate.opsForValue().get(getSaleOutKey(batchId));
            if (saleout == null) {
                return false;
            } else {
                return saleout;
            }
        }

        public void setSaleOut(long batchId, boolean saleout) {
            redisTemplate.opsForValue().set(getSaleOutKey(batchId), saleout);
            // 批次售完标记有效期 1分钟
            redisTemplate.expire(getSaleOutKey(batchId), 1, TimeUnit.MINUTES);
        }

        private String getSaleOutKey(long batchId) {
            // The key is built from the nested class's simple name, so batch 7 gives
            // "goods-BatchSaleoutRedisCache-saleout-7".
            return "goods-" + getClass().getSimpleName() + "-saleout-" + batchId;
        }
    }


    /* 批次优惠券队列 redis 缓存 */
    public class CouponQueueRedisCache {
        private RedisTemplate<String, String> redisTemplate;
        private BatchSaleoutRedisCache batchSaleoutRedisCache;

        public CouponQueueRedisCache(RedisTemplate<String, String> redis,
                                     BatchSaleoutRedisCache batchSaleoutRedisCache) {
            this.redisTemplate = redis;
            this.batchSaleoutRedisCache = batchSaleoutRedisCache;
        }

        public long getQueueSize(long goodsBatchId) {
            // SCARD returns 0 for a missing or expired key, which sends the caller down the refill
            // path.
            return redisTemplate.opsForSet().size(getBatchCouponsKey(goodsBatchId));
        }

        public GoodsCouponEntity pop(long goodsBatchId) {
            // SPOP removes and returns a random member, so coupons leave in no fixed order even
            // though the cache is named a queue.
            GoodsCouponEntity entity = JSONObject.parseObject(redisTemplate.opsForSet().pop(getBatchCouponsKey(goodsBatchId)), GoodsCouponEntity.class);
            return entity;
        }

        public void tryLoadCouponByBatchId(GoodsTypeEnum gtype, long gid, long goodsBatchId, int limit) {

            // SETNX lock per batch: only the caller that creates the key loads, and any concurrent
            // caller gets E0202004 at once instead of waiting.
            boolean flag = redisTemplate.opsForValue().setIfAbsent(getBatchLockKey(goodsBatchId), "1");

            if (!flag) {
                // 没有获取到锁，抛出异常
                throw new RuntimeGoodsException(ErrorCode.E0202004);
            }

            try {
                // 增加监控
                DBTimeProfile.enter("redis tryLoadCouponByBatchId");

                // 设置锁有效期30秒
                redisTemplate.expire(getBatchLockKey(goodsBatchId), 30, TimeUnit.SECONDS);
                // Loads at most limit coupons, which the caller passes as RedisBatchSize; an empty
                // result is taken to mean the batch is sold out.
                List<GoodsCouponEntity> list = loadCouponByBatchId(gtype, gid, goodsBatchId, limit);
                if (list.isEmpty()) {
                    // 置批次售完标记
                    batchSaleoutRedisCache.setSaleOut(goodsBatchId, true);
                } else {
                    // 批量入队
                    String[] array = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        array[i] = JSONObject.toJSONString(list.get(i));
                    }
                    // Each coupon is serialised to JSON and all are added in one SADD; identical
                    // JSON strings collapse into a single member.
                    redisTemplate.opsForSet().add(getBatchCouponsKey(goodsBatchId), array);
                    // 设置过期时间为1小时
                    redisTemplate.expire(getBatchCouponsKey(goodsBatchId), 1, TimeUnit.HOURS);
                    // 置批次售完标记为false
                    batchSaleoutRedisCache.setSaleOut(goodsBatchId, false);
                }
            } finally {
                // Deleting the lock in finally frees it even when the load or the Redis writes
                // throw, so the next caller can retry without waiting out the 30 seconds.
                DBTimeProfile.release();
                // 删除锁缓存
                redisTemplate.delete(getBatchLockKey(goodsBatchId));
            }
        }

        /* 批优惠券 */
        private String getBatchCouponsKey(Long goodsBatchId) {
            // Keys are namespaced by this inner class and a purpose tag, so the coupon set and the
            // lock for the same batch id never share a key.
            return RedisKeyTool.getRedisKey(getClass(), "batch_coupons", goodsBatchId + "");
        }

        /* 批次实时优惠券锁 */
        private String getBatchLockKey(Long goodsBatchId) {
            return RedisKeyTool.getRedisKey(getClass(), "batch_lock", goodsBatchId + "");
        }
    }
}
