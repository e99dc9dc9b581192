/*
 * Uses memcached to provide a short-lived lock and a daily counter with a cap. everydayStock takes
 * the lock through getLock(key), reads today's counter, and increments it only while it is below
 * the limit. It then releases the lock in finally.
 */
package cn.com.talrevex.goods.center.biz.service.stock.impl;

import cn.com.talrevex.goods.center.biz.service.stock.MemStockService;
import cn.com.talrevex.wolf.cache.CacheClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 库存统计相关功能
 *
 *
 */
@Service
public class MemStockServiceImpl implements MemStockService {

    private static final Logger LOGGER = LoggerFactory.getLogger(MemStockServiceImpl.class);

    /**
     * Shared prefix for lock keys, so getLock and unlock must build the same key.
     */
    private static final String STOCK_LOCK_KEY = "redislockstock-";

    @Resource
    private CacheClient memcachedClient;

    /**
     * Memcached 加锁,默认锁定10秒
     * @param key
     * @return
     */
    @Override
    public boolean getLock(String key){
        try {
            int cycleTime = 3;
            // add succeeds only when the key is absent, so one caller holds the lock until unlock
            // or the 10-second expiry. Failed tries sleep 80 ms each, about 240 ms before giving
            // up.
            for(int i = 0; i < cycleTime; i++){
                boolean ret = memcachedClient.add(STOCK_LOCK_KEY + key, 10, "locked");
                if (ret) {
                    return true;
                }
                TimeUnit.MILLISECONDS.sleep(80);
            }
            return false;
        } catch (Exception e) {
            LOGGER.error("getLock",e);
        }
        return false;
    }

    /**
     * Memcached加锁，时间用户自行定义
     * @param key
     * @param intervalTime
     * @return
     */
    @Override
    public boolean getLock(String key,int intervalTime){
        try {
            int cycleTime = 5;
            // Five tries with a 50 ms sleep after each failure wait about 250 ms in all before
            // returning false.
            for(int i = 0; i < cycleTime; i++){
                boolean ret = memcachedClient.add(STOCK_LOCK_KEY + key, intervalTime, "locked");
                if (ret) {
                    return true;
                }
                TimeUnit.MILLISECONDS.sleep(50);
            }
            return false;
        } catch (Exception e) {
            LOGGER.error("getLock",e);
        }
        return false;
    }

    /**
     * Memcached 解锁
     * @param key
     */
    @Override
    public void unlock(String key){
        try {
            memcachedClient.remove(STOCK_LOCK_KEY + key);
        } catch (Exception e) {
            LOGGER.error("unlock",e);
        }
    }

    @Override
    public boolean everydayStock(String key,Integer limitStock){
        boolean tryLock = false;
        try {
            tryLock = this.getLock(key);
            if (!tryLock) {
                return false;
            }
            // The formatted current date is part of the key, so each calendar day starts a fresh
            // counter.
            String stocKey = "everydayStock" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + key;
            Object value = memcachedClient.get(stocKey);
            // With limit 5 and a stored 5, this returns false. A null value means nothing has been
            // counted today.
            if(value != null && Integer.valueOf(value.toString()) >= limitStock){// 已经达到兑换上限
                return false;
            }
            // The counter expires after 86400 seconds (one day).
            memcachedClient.incr(stocKey, 1, 0, 60 * 60 * 24, TimeUnit.SECONDS);
            return true;
        } catch (Exception e) {
            LOGGER.error("everydayStock",e);
        }finally {
            // Unlock runs only after a successful getLock, so a failed attempt never removes
            // another caller's lock.
            if(tryLock){
                this.unlock(key);
            }
        }
        return false;
    }

}
