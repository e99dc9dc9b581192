/*
 * Wraps the batch service with a Redis cache of each goods' not-deleted batch list, stored as a
 * JSON string under a key built from goods type and goods id. Reads go through
 * findNotDeletedBatchs, which fills the cache on a miss. Each overridden write calls the parent
 * first and then deletes that key, so the next read reloads from the database; two of them delete
 * only when the parent reports success. refreshGoodsBatchs adds a per-goods Redis lock so only one
 * caller switches batches at a time.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.util.RedisKeyFactory;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

@Service("goodsBatchRedisService")
public class GoodsBatchRedisService extends GoodsBatchServiceImpl implements GoodsBatchService {

    @Override
    public boolean updateGoodsType(GoodsTypeEnum gtype, long gid, int dstType){
        // The cache is cleared only when the parent reports success; a failed update leaves the
        // cached list as it was.
        boolean ret = super.updateGoodsType(gtype, gid, dstType);
        if(ret){
            clearBatchsCache(gtype, gid);
        }
        return ret;
    }

    @Override
    public Boolean physicalDeleteBatch(GoodsTypeEnum gtype, long gid, Long batchId){
        boolean ret = super.physicalDeleteBatch(gtype, gid, batchId);
        if(ret){
            clearBatchsCache(gtype, gid);
        }
        return ret;
    }

            @Override
            public List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum gtype, long gid) {
                // Reads this class's cached list rather than the parent's database query.
                List<GoodsBatchEntity> batchs = this.findNotDeletedBatchs(gtype, gid);
                List<GoodsBatchEntity> ret = new ArrayList<>();
                Date today = new Date();

                for (GoodsBatchEntity e : batchs) {
                    // today carries the current time of day, so an end day stored as today 00:00
                    // is already before it at 10:00 and that batch is left out; an end day equal
                    // to or after now is kept.
                    if (!e.getEndDay().before(today)) {
                        ret.add(e);
                    }
                }

                return ret;
            }



    @Override
    public List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum gtype, long gid) {

        try {
            DBTimeProfile.enter("findNotDeletedBatchs");

            // A missing or empty cache value comes back as null, which sends the call to the
            // database below.
            String value = getBatchsCache(gtype, gid);
            if (StringUtils.isEmpty(value)) {
                List<GoodsBatchEntity> batchs = super.findNotDeletedBatchs(gtype, gid);
                // An empty list serializes to "[]", which is not empty, so goods with no batches
                // are cached too and stop hitting the database until the key is cleared.
                value = JSONObject.toJSONString(batchs);
                setBatchsCache(gtype, gid, value);
            }

            // The JSON is parsed on hits and misses alike, so callers always get newly built
            // entities, never the objects the parent returned.
            return JSONObject.parseArray(value, GoodsBatchEntity.class);
        } finally {
            DBTimeProfile.release();
        }
    }



    @Override
    public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId){
        Long ret = super.createNormalBatch(gtype, gid, start, end, stockId);
        // Clearing after the parent's write matters: if the key were deleted first, a read landing
        // before the write could refill it with the old rows, which would then stay cached. Here
        // the key is cleared whatever the parent returns.
        clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId){
        Long ret = super.createLinkBatch(gtype, gid, start, end, stockId);
        clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId){
        Long ret = super.createRepeatBatch(gtype, gid, start, end, stockId);
        clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId){
        Boolean ret = super.deleteBatch(gtype, gid, batchId);
        clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public void markBatchStatusNotUsed(long batchId){
        super.markBatchStatusNotUsed(batchId);
        // The id-only overload has no gtype or gid, so it reloads the batch after the status
        // change to learn which cache key to delete.
        GoodsBatchEntity batch = super.find(batchId);
        clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()),batch.getGid());
    }

    @Override
    public void markBatchStatusUsed(long batchId){
        super.markBatchStatusUsed(batchId);
        GoodsBatchEntity batch = super.find(batchId);
        clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()),batch.getGid());
    }



    @Override
    public void markBatchStatusUsed(GoodsTypeEnum gtype, long gid, long batchId){
        try {
            DBTimeProfile.enter("markBatchStatusUsed");
            // This calls the parent's single-argument method directly, skipping this class's extra
            // find and clear, so the key is cleared once, using the caller's gtype and gid.
            super.markBatchStatusUsed(batchId);
            clearBatchsCache(gtype, gid);
        }finally {
            DBTimeProfile.release();
        }
    }



    @Override
    public void markBatchStatusUsing(long batchId){
        super.markBatchStatusUsing(batchId);
        GoodsBatchEntity batch = super.find(batchId);
        clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()),batch.getGid());
    }

    @Override
    public void markBatchStatusUsing(GoodsTypeEnum gtype, long gid, long batchId){
        try{
            DBTimeProfile.enter("markBatchStatusUsing");
            super.markBatchStatusUsing(batchId);
            clearBatchsCache(gtype, gid);
        }finally{
            DBTimeProfile.release();
        }
    }


    @Override
    public Boolean updateValidDate(GoodsTypeEnum gtype, long gid, long batchId, Date startDay, Date endDay){
        Boolean result=super.updateValidDate(gtype, gid, batchId, startDay, endDay);
        clearBatchsCache(gtype,gid);
        return result;
    }

    @Override
    public GoodsBatchEntity refreshGoodsBatchs(GoodsTypeEnum gtype, long gid){
        List<GoodsBatchEntity> normals = this.findNormalBatchs(gtype, gid);
        // nothing to switch to when no batch is still available
        boolean saleout = isSaleout(normals);
        // An empty list also counts as sold out, so null comes back without taking the lock.
        if (saleout) {
            return null;
        }
        // Both early exits return null, so callers cannot tell a held lock from sold-out goods.
        if (!getBatchSwitchLock(gtype, gid)) {
            // another caller is switching batches for these goods
            return null;
        }
        try {
            return super.refreshGoodsBatchs(gtype, gid);
        } catch (Exception e) {
            throw e;
        } finally {
            // The lock is released on success and on any exception; the catch only rethrows the
            // exception unchanged.
            releaseBatchSwitchLock(gtype, gid);
        }
    }

    private boolean isSaleout(List<GoodsBatchEntity> batchs) {
        boolean saleout = true;
        for (GoodsBatchEntity e : batchs) {
            // Only status 1 or 2 counts as available; if every batch has some other status,
            // saleout stays true.
            boolean available = e.getStatus() == 1 || e.getStatus() == 2;
            if (available) {
                saleout = false;
                break;
            }
        }
        return saleout;
    }

    private boolean getBatchSwitchLock(GoodsTypeEnum gtype, long gid) {
        String key = getBatchSwitchLockKey(gtype, gid);
        return redisCacheService.tryGetLock(key, 5);
    }

    private void releaseBatchSwitchLock(GoodsTypeEnum gtype, long gid) {
        String key = getBatchSwitchLockKey(gtype, gid);
        redisCacheService.releaseLock(key);
    }

    private String getBatchsCache(GoodsTypeEnum gtype, long gid) {
        String key = getRedisBatchsKey(gtype, gid);
        String val = redisCacheService.get(key);
        if (StringUtils.isEmpty(val)) {
            return null;
        }
        return val;
    }

    private void clearBatchsCache(GoodsTypeEnum gtype, long gid) {
        String key = getRedisBatchsKey(gtype, gid);
        redisCacheService.delete(key);
    }

    private void setBatchsCache(GoodsTypeEnum gtype, long gid, String value) {
        String key = getRedisBatchsKey(gtype, gid);
        // The value is stored with 3600 passed to set; writes in this class delete the key rather
        // than overwrite it.
        redisCacheService.set(key, value, 3600);
    }

    private String getRedisBatchsKey(GoodsTypeEnum gtype, long gid) {
        // Example: a type whose getGtype() is 3 and gid 42 give K201 followed by "3_42".
        return RedisKeyFactory.K201 + String.valueOf(gtype.getGtype()) + "_" + gid;
    }

    private String getBatchSwitchLockKey(GoodsTypeEnum gtype, long gid) {
        return RedisKeyFactory.K202 + String.valueOf(gtype.getGtype()) + "_" + gid;
    }
}
