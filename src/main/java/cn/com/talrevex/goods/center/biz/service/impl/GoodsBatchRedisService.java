/*
 * Caches each goods item's list of not-deleted batches in Redis on top of the parent batch
 * service, keyed by goods type and gid, stored as JSON with a one-hour expiry. Reads go through
 * findNotDeletedBatchs, which loads from the parent on a miss and stores the result;
 * findNormalBatchs and getUsingBatch then filter that list in memory. Every write method here
 * calls the parent first and then deletes the cached list, so the next read reloads fresh data. A
 * separate Redis key per batch and gid serves as a lock through setIfAbsent.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.common.RedisKeyTool;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service("goodsBatchRedisService")
public class GoodsBatchRedisService extends GoodsBatchServiceImpl implements GoodsBatchService {
    private static final Logger log = LoggerFactory.getLogger(GoodsBatchRedisService.class);

    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    /**
     * One helper instance per service; as an inner class it uses the outer redisTemplate and
     * logger.
     */
    private RedisBatchCache redisBatchCache=new RedisBatchCache();

    public class RedisBatchCache{

        public List<GoodsBatchEntity> getBatchsCache(GoodsTypeEnum gtype, long gid){
            String string = redisTemplate.opsForValue().get(getRedisBatchsKey(gtype, gid));
            // Null means the key is absent or has expired and is treated as a cache miss; an empty
            // list is stored as "[]" and parses back to an empty list, so empty results are cached
            // too.
            if(string == null){
                return null;
            }else{
                return JSONObject.parseArray(string, GoodsBatchEntity.class);
            }
        }
        public void clearBatchsCache(GoodsTypeEnum gtype, long gid){
            try{
                // A failed delete is logged and swallowed, so a write already committed by the
                // parent still returns normally.
                redisTemplate.delete(getRedisBatchsKey(gtype, gid));
            }catch (Exception e){
                log.error("RedisBatchCache.clearBatchsCache gtype="+gtype.getGtype()+",gid="+gid,e);
            }
        }

        public void setBatchsCache(GoodsTypeEnum gtype, long gid,List<GoodsBatchEntity> batchs){
            String string = JSONObject.toJSONString(batchs);
            redisTemplate.opsForValue().set(getRedisBatchsKey(gtype, gid),string);
            // Set and expire are two separate calls, and the entry lives for one hour after each
            // write.
            redisTemplate.expire(getRedisBatchsKey(gtype, gid), 1, TimeUnit.HOURS);
        }

        private String getRedisBatchsKey(GoodsTypeEnum gtype, long gid){
            // The suffix joins the type code and gid with a dash, e.g. type code 3 and gid 42 give
            // "3-42".
            return RedisKeyTool.getRedisKey(getClass(),"",""+ gtype.getGtype() +"-"+gid);
        }

        public String getBatchGoodsLockKey(Long goodsBatchId,Long gid, GoodsTypeEnum gtype) {
            // The lock key is built from the batch id and gid only.
            return RedisKeyTool.getRedisKey(getClass(), "batch_lock", goodsBatchId + "-" + gid);
        }

    }

    @Override
    public boolean getBatchLock(Long goodsBatchId, Long gid, GoodsTypeEnum gtype) {
        // Only the caller that creates the key gets true; the key stays until releaseBatchLock
        // deletes it, as no expiry is set here.
        return redisTemplate.opsForValue().setIfAbsent(redisBatchCache.getBatchGoodsLockKey(goodsBatchId,gid,gtype), "1" );
    }

    @Override
    public void releaseBatchLock(Long goodsBatchId, Long gid, GoodsTypeEnum gtype) {
        redisTemplate.delete(redisBatchCache.getBatchGoodsLockKey(goodsBatchId,gid,gtype));
    }

    @Override
    public List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum gtype, long gid){
        try{
            DBTimeProfile.enter("GoodsBatchRedisService.findNormalBatchs");
            List<GoodsBatchEntity> batchs=findNotDeletedBatchs(gtype,gid);
            List<GoodsBatchEntity> ret=new ArrayList<GoodsBatchEntity>();
            Date today=new Date();
            for(GoodsBatchEntity e:batchs){
                // Keeps batches whose end day is not earlier than the current moment, e.g. a batch
                // that ended yesterday is dropped.
                if(!e.getEndDay().before(today)){
                    ret.add(e);
                }
            }
            return ret;
        }finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum gtype, long gid) {
        try{
            DBTimeProfile.enter("GoodsBatchRedisService.findNotDeletedBatchs");
            List<GoodsBatchEntity> batchs = redisBatchCache.getBatchsCache(gtype,gid);
            if(batchs==null){
                // On a miss the parent's result is written back, so later calls within the hour
                // skip the parent.
                batchs= super.findNotDeletedBatchs(gtype,gid);
                redisBatchCache.setBatchsCache(gtype,gid,batchs);
            }
            return batchs;
        }finally {
            DBTimeProfile.release();
        }

    }

    @Override
    public GoodsBatchEntity getUsingBatch(GoodsTypeEnum gtype, long gid) {
        List<GoodsBatchEntity> normals = findNormalBatchs(gtype,gid);
        // Returns the first batch with status 2 in the order of the cached list, or null if none
        // matches.
        for(GoodsBatchEntity e:normals){
            // status 2: batch currently in use
            if(e.getStatus().intValue() == 2){
                return e;
            }
        }
        return null;
    }

    @Override
    public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId) {
        Long ret = super.createNormalBatch(gtype,gid, start, end, stockId);
        // Clearing comes after the parent call, so a reload sees the new batch.
        redisBatchCache.clearBatchsCache(gtype,gid);
        return ret;
    }

    @Override
    public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId) {
        Long ret = super.createLinkBatch(gtype,gid, start, end, stockId);
        redisBatchCache.clearBatchsCache(gtype,gid);
        return ret;
    }

    @Override
    public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId) {
        Long ret = super.createRepeatBatch(gtype,gid, start, end, stockId);
        redisBatchCache.clearBatchsCache(gtype,gid);
        return ret;
    }

    @Override
    public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
        Boolean ret = super.deleteBatch(gtype,gid,batchId);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Boolean physicalDeleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
        Boolean ret = super.physicalDeleteBatch(gtype,gid,batchId);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public GoodsBatchEntity find(Long goodsBatchId) {
        // Delegates straight to the parent, with no caching or profiling.
        return super.find(goodsBatchId);
    }
    @Override
    public Long getSumBatchStock(GoodsTypeEnum gtype, long gid) {
        try{
            // The profiling section is released in finally so it closes even when the parent
            // throws.
            DBTimeProfile.enter("GoodsBatchRedisService.getSumBatchStock");
            return super.getSumBatchStock(gtype,gid);
        }finally {
            DBTimeProfile.release();
        }

    }
    @Override
    public Long getSumBatchStockBatch(GoodsTypeEnum gtype, long gid) {
        try{
            DBTimeProfile.enter("GoodsBatchRedisService.getSumBatchStockBatch");
            return super.getSumBatchStockBatch(gtype, gid);
        }finally {
            DBTimeProfile.release();
        }

    }

    @Override
    public Long getTotalAllBatchStock(GoodsTypeEnum gtype, long gid) {
        // Passes through uncached and without profiling.
        return super.getTotalAllBatchStock(gtype, gid);
    }

    @Override
    public void markBatchStatusNotUsed(long batchId) {
        super.markBatchStatusNotUsed(batchId);
        // Only the batch id is given, so the batch is looked up to get the type and gid that form
        // the cache key.
        GoodsBatchEntity batch=super.find(batchId);
        redisBatchCache.clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()), batch.getGid());
    }

    @Override
    public void markBatchStatusUsed(long batchId) {
        super.markBatchStatusUsed(batchId);
        GoodsBatchEntity batch=super.find(batchId);
        // Same lookup-then-clear pattern as the other status changes.
        redisBatchCache.clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()), batch.getGid());
    }

    @Override
    public void markBatchStatusUsing(long batchId) {
        super.markBatchStatusUsing(batchId);
        GoodsBatchEntity batch=super.find(batchId);
        redisBatchCache.clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()), batch.getGid());
    }

    @Override
    public Boolean updateValidDate(GoodsTypeEnum gtype, long gid, long batchId, Date startDay, Date endDay) {
        Boolean result =  super.updateValidDate(gtype, gid, batchId, startDay, endDay);
        // Changed dates affect the end-day filter in findNormalBatchs, so the cached list is
        // dropped.
        redisBatchCache.clearBatchsCache(gtype, gid);
        return result;
    }

    @Override
    public void refreshUsingBatch(GoodsTypeEnum gtype, long gid) {
        super.refreshUsingBatch(gtype, gid);
        // The parent changes which batch is in use, so the cached statuses are cleared.
        redisBatchCache.clearBatchsCache(gtype, gid);
    }
}
