/*
 * Keeps a Redis cache of each goods item's not-deleted batch list on top of the inherited database
 * service. Reads go through findNotDeletedBatchs, which tries the cache and, on a miss, loads from
 * the parent and stores the list as JSON for one hour. findNormalBatchs and getUsingBatch filter
 * that cached list further. Every write method calls the parent first and then deletes that item's
 * cache key, so the next read reloads fresh rows.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.common.RedisKeyTool;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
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
     * One helper instance is shared by all methods; it reaches the outer redisTemplate because
     * RedisBatchCache is a non-static inner class.
     */
    private RedisBatchCache redisBatchCache = new RedisBatchCache();

    public class RedisBatchCache {
        /**
         * 读取某个商品的所有批次
         * @param gid
         * @return
         */
        public List<GoodsBatchEntity> getBatchsCache(GoodsTypeEnum gtype, long gid) {
            // Null means only that the key is absent or has expired. An empty list is stored as
            // "[]" and parses back to an empty list, so an item with no batches still counts as a
            // cache hit.
            String string = redisTemplate.opsForValue().get(getRedisBatchsKey(gtype, gid));
            if (string == null){
                return null;
            }
            return JSONObject.parseArray(string,GoodsBatchEntity.class);
        }

        /**
         * 清理某个商品的所有批次缓存
         * @param gid
         * @return
         */
        public void clearBatchsCache(GoodsTypeEnum gtype, long gid){
            // Exceptions are logged and swallowed, so the caller's write result is still returned.
            // A stale list can then be served until its one-hour expiry.
            try {
                redisTemplate.delete(getRedisBatchsKey(gtype, gid));
            } catch (Exception e) {
                log.error("RedisBatchCache.clearBatchsCache gtype="+ gtype.getGtype() + ",gid="+gid,e);
            }
        }

        /**
         * 写入批次缓存,超时1小时
         */
        public void setBatchsCache(GoodsTypeEnum gtype, long gid, List<GoodsBatchEntity> batchs){
            String string = JSONObject.toJSONString(batchs);
            redisTemplate.opsForValue().set(getRedisBatchsKey(gtype, gid), string);
            // The expiry is set right after the value, and each call restarts the one-hour window.
            redisTemplate.expire(getRedisBatchsKey(gtype, gid), 1, TimeUnit.HOURS);
        }

        private String getRedisBatchsKey(GoodsTypeEnum gtype, long gid){
            // The suffix joins the type code and the id, so gtype 1 with gid 42 gives "1-42" and
            // each type/goods pair gets its own key.
            return RedisKeyTool.getRedisKey(this.getClass(), "",gtype.getGtype()+"-"+gid);
        }


    }

    @Override
    public List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum gtype, long gid) {
        List<GoodsBatchEntity> batchs = findNotDeletedBatchs(gtype, gid);
        List<GoodsBatchEntity> ret = new ArrayList<GoodsBatchEntity>();
        // Today's midnight is used because before() is strict. A batch ending yesterday is
        // dropped, while one ending today at 00:00 is kept.
        Date today = new DateTime().withTimeAtStartOfDay().toDate();
        for(GoodsBatchEntity e:batchs) {
            if(e.getEndDay().before(today)) {
                //剩余有效时间是负数,说明完全过期
                continue;
            }
            ret.add(e);
        }
        return ret;
    }

    @Override
    public List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum gtype, long gid) {
        // Any method that reads batch lists gets the cached copy when present, so it may lag the
        // database until a write clears the key or the key expires.
        List<GoodsBatchEntity> batchs = redisBatchCache.getBatchsCache(gtype, gid);
        if(batchs == null){
            batchs = super.findNotDeletedBatchs(gtype, gid);
            // Whatever the parent returns is cached, including an empty list.
            redisBatchCache.setBatchsCache(gtype, gid, batchs);
        }
        return batchs;
    }

    @Override
    public GoodsBatchEntity getUsingBatch(GoodsTypeEnum gtype, long gid) {
        // Returns the first unexpired batch with status 2, in the cached list's order, or null if
        // there is none.
        List<GoodsBatchEntity> normals = findNormalBatchs(gtype, gid);
        for(GoodsBatchEntity e:normals){
            // 状态2: 使用中
            if(e.getStatus().intValue() == 2){
                return e;
            }
        }
        return null;
    }

    @Override
    public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end) {
        // The parent write comes first and the cache clear second, so the returned id is
        // unaffected by cache errors.
        Long ret = super.createNormalBatch(gtype, gid, start, end);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId) {
        Long ret = super.createLinkBatch(gtype, gid, start, end, stockId);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId) {
        Long ret = super.createRepeatBatch(gtype, gid, start, end, stockId);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
        Boolean ret = super.deleteBatch(gtype, gid, batchId);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Boolean physicalDeleteBatch(GoodsTypeEnum gtype, long gid, Long batchId) {
        Boolean ret = super.physicalDeleteBatch(gtype, gid, batchId);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public Boolean fillStockId(GoodsTypeEnum gtype, long gid, long goodsBatchId, long stockId) {
        Boolean ret = super.fillStockId(gtype, gid, goodsBatchId, stockId);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return ret;
    }

    @Override
    public GoodsBatchEntity find(Long goodsBatchId) {
        // Single-batch lookups and the stock sums below bypass the cache and read through the
        // parent.
        return super.find(goodsBatchId);
    }

    @Override
    public Long getSumBatchStock(GoodsTypeEnum gtype, long gid) {
        return super.getSumBatchStock(gtype, gid);
    }

    @Override
    public Long getTotalAllBatchStock(GoodsTypeEnum gtype, long gid) {
        return super.getTotalAllBatchStock(gtype, gid);
    }

    @Override
    public void markBatchStatusNotUsed(long batchId){
        super.markBatchStatusNotUsed(batchId);
        // The batch is reloaded after the update only to learn its gtype and gid, which are needed
        // to build the cache key; find reads from the parent, not Redis.
        GoodsBatchEntity batch = super.find(batchId);
        redisBatchCache.clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()), batch.getGid());
    }

    @Override
    public void markBatchStatusUsed(long batchId) {
        super.markBatchStatusUsed(batchId);
        GoodsBatchEntity batch = super.find(batchId);
        redisBatchCache.clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()), batch.getGid());
    }

    @Override
    public void markBatchStatusUsing(long batchId) {
        super.markBatchStatusUsing(batchId);
        GoodsBatchEntity batch = super.find(batchId);
        redisBatchCache.clearBatchsCache(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()), batch.getGid());
    }

    @Override
    public Boolean updateValidDate(GoodsTypeEnum gtype, long gid, long batchId, Date startDay, Date endDay) {
        // Changing the validity dates alters what findNormalBatchs filters out, which is why the
        // cache is cleared here too.
        Boolean result = super.updateValidDate(gtype, gid, batchId, startDay, endDay);
        redisBatchCache.clearBatchsCache(gtype, gid);
        return result;
    }
}
