package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.dao.GoodsBatchDao;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao.CouponFormat;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.service.stock.StockService;
import cn.com.talrevex.goods.center.biz.util.ConsumeStockTypeUtil;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RedisKeyTool;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerBackendService;
import cn.com.talrevex.service.domain.dataobject.ConsumerDO;
import cn.com.talrevex.service.remoteservice.RemoteConsumerService;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Normal coupons are claimed one row at a time through a conditional update. Link and repeat
 * batches share a single coupon record per batch, cached in Redis.
 */
@Service("goodsCouponService")
public class GoodsCouponServiceImpl implements GoodsCouponService{


    private static Logger log = LoggerFactory.getLogger(GoodsCouponServiceImpl.class);

    @Autowired
    private GoodsCouponDao goodsCouponDao;

    @Autowired
    private GoodsBatchDao goodsBatchDao;

    @Autowired
    protected RemoteStockService remoteStockService;

    @Autowired
    private StockService stockService;

    @Resource
    protected RemoteConsumerService remoteConsumerService;

    @Autowired
    @Lazy
    protected GoodsCouponService goodsCouponService;

    @Autowired
    private RemoteIDMakerBackendService remoteIDMakerBackendService;

    @Autowired
    private RemoteStockBackendService remoteStockBackendService;

    @Autowired
    private RedisTemplate<String, String> normalCouponCountTemplate;

    private LinkRepeatCouponRecordRedis linkRepeatCouponRecordRedis = new LinkRepeatCouponRecordRedis();

    /**
     * Caches the one shared coupon of a link or repeat batch. No expiry is set, so only the update
     * methods replace it. Redis errors are logged and swallowed, and get then returns null so
     * callers fall back to the database.
     */
    private class LinkRepeatCouponRecordRedis {
        public void set(Long batchId, GoodsCouponEntity entity) {
            try {
                String key = RedisKeyTool.getRedisKey(GoodsCouponServiceImpl.class, "linkrepeat-record", batchId+"");
                String string = JSONObject.toJSONString(entity);
                normalCouponCountTemplate.opsForValue().set(key, string);
            } catch (Exception e) {
                log.error("LinkRepeatCouponRecordRedis.set error", e);
            }
        }

        public void clear(long batchId) {
            try {
                String key = RedisKeyTool.getRedisKey(GoodsCouponServiceImpl.class, "linkrepeat-record", batchId+"");
                normalCouponCountTemplate.delete(key);
            } catch (Exception e) {
                log.error("LinkRepeatCouponRecordRedis.clear error", e);
            }
        }

        public GoodsCouponEntity get(long batchId) {
            try {
                String key = RedisKeyTool.getRedisKey(GoodsCouponServiceImpl.class, "linkrepeat-record", batchId+"");
                String string = normalCouponCountTemplate.opsForValue().get(key);
                if (string == null) {
                    return null;
                }
                return JSONObject.parseObject(string, GoodsCouponEntity.class);
            } catch (Exception e) {
                log.error("LinkRepeatCouponRecordRedis.get error", e);
                return null;
            }
        }
    }

    public static void main(String [] args) {
        GoodsCouponEntity e = new GoodsCouponEntity();
        e.setCode("code11");
        String o = JSONObject.toJSONString(e);
        System.out.println(o);
        GoodsCouponEntity c = JSONObject.parseObject(o, GoodsCouponEntity.class);
        System.out.println(c.getCode());
    }

    @Override
    public GoodsCouponEntity find(Long goodsCouponId) {
        return goodsCouponDao.selectByCouponId(goodsCouponId);
    }

    @Override
    public Boolean updateLinkBatch(GoodsTypeEnum gtype,long gid, Long batchId, String link) {
        int ret = goodsCouponDao.updateLinkCoupon(gtype,gid,batchId, link);
        // The cached record is cleared only when exactly one row changed. Otherwise the cached
        // coupon stays in use.
        if(ret == 1){
            linkRepeatCouponRecordRedis.clear(batchId);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void importLinkCoupon(GoodsTypeEnum gtype, long gid, long goodsBatchId, long goodsCouponId, String link) {
        goodsCouponDao.insertLinkCoupon(gtype,gid,goodsBatchId, goodsCouponId, link);
    }

    @Override
    public void importRepeatCoupon(GoodsTypeEnum gtype, long gid, long goodsBatchId, long goodsCouponId, String code, String password) {
        goodsCouponDao.insertRepeatCoupon(gtype,gid,goodsBatchId, goodsCouponId, code, password);
    }

    @Override
    public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password) {
        int ret = goodsCouponDao.updateRepeatCoupon(gtype,gid, batchId, code, password);
        if(ret == 1){
            linkRepeatCouponRecordRedis.clear(batchId);
            return true;
        }else{
            return false;
        }
    }

    @Override
    public Integer importNormalCoupons(GoodsBatchEntity batch, List<CouponFormat> coupons) {
        // The cap applies to the raw list, before duplicates are removed.
        if (coupons.size()>1000000) {
            throw new RuntimeException("超出100W，拒绝导入");
        }
        final int MAX_RECORDS = 2 * 10000;
        int size = coupons.size();
        // This is a ceiling division into groups of at most 20000. For example, 45000 codes make 3
        // groups of 20000, 20000 and 5000. Removed duplicates can leave trailing groups empty, and
        // those are skipped when inserting.
        int batchs = size%MAX_RECORDS == 0 ?  size/MAX_RECORDS : size/MAX_RECORDS + 1;
        List<List<CouponFormat>> group = new ArrayList<List<CouponFormat>>(batchs);
        Map<Integer, AtomicInteger> countMap = new HashMap<Integer, AtomicInteger>();
        Set<String> set = new HashSet<String>(); // 去重set
        for (int i=0;i<batchs;i++) {
            List<CouponFormat> l = new ArrayList<CouponFormat>(MAX_RECORDS);
            group.add(l);
            countMap.put(i, new AtomicInteger());
        }
        for (CouponFormat cf : coupons) {
            // Only the first occurrence of a code within this import is kept. Codes already stored
            // are not checked here.
            if (set.add(cf.getCode())) {
                // Each kept code goes into the first group that still has room, so groups fill
                // strictly in order.
                for (int i=0;i<group.size();i++) {
                    List<CouponFormat> cflist = group.get(i);
                    if (countMap.get(i).get() < MAX_RECORDS) {
                        countMap.get(i).incrementAndGet();
                        cflist.add(cf);
                        break;
                    }
                }
            }else{
                log.debug("重复券码 code="+cf.getCode());
            }
        }
        int totalSuccess = 0;
        for (List<CouponFormat> list : group) {
            if (!list.isEmpty()){
                totalSuccess += goodsCouponDao.insertBatchImport(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()), batch.getGid(), batch.getId(), list);
            }
        }
        // Stock grows by the rows reported inserted, not by the input size. A failed increase is
        // only logged, and the inserted coupons remain.
        DubboResult<Boolean> stockRet = remoteStockBackendService.increaseItemStock(batch.getStockId(), totalSuccess);
        if(!stockRet.isSuccess()){
            log.error("remoteStockBackendService.increaseItemStock fail ,msg="+stockRet.getMsg());
        }else if(!stockRet.getResult()){
            log.error("remoteStockBackendService.increaseItemStock error ,msg=" + stockRet.getMsg());
        }
        return totalSuccess;
    }

    @Override
    public Page<GoodsCouponEntity> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageSize, int pageIndex,int total) {
        Page<GoodsCouponEntity> page = new Page<GoodsCouponEntity>(pageSize,pageIndex);

        // pageIndex is 1-based: page 3 with size 20 starts at row 40. total comes from the caller,
        // and pageSize must be non-zero for the page count, e.g. total 45 and size 20 give 3
        // pages.
        int start = (pageIndex - 1) * pageSize;

        List<GoodsCouponEntity> list = goodsCouponDao.selectPageByBatchId(gtype,gid,batchId, start, pageSize);

        page.setTotalPages(total % pageSize == 0 ? total / pageSize : total / pageSize + 1);
        page.setList(list);
        page.setTotalCount(total);

        return page;
    }

    @Override
    public List<GoodsCouponEntity> findPageByStatus(GoodsTypeEnum gtype, long gid, long batchId, int status, int start, int limit) {
        return goodsCouponDao.selectPageByBatchIdAndStatus(gtype,gid,batchId, status, start, limit);
    }


    /**
     * Throws when the batch stock is already zero. If that lookup itself fails, consumption is
     * still attempted. Returns false when the stock service refuses.
     */
    protected boolean consumeStocks(GoodsTypeEnum gtype,GoodsBatchEntity batch,long consumerId, String bizNum,ConsumerDO c) {
        DubboResult<Long> batchStock = remoteStockService.find(batch.getStockId());
        if (batchStock.isSuccess() && batchStock.getResult() <= 0) {
            throw new RuntimeGoodsException(ErrorCode.E0202005);
        }
        List<Long> stockIds = null;
        try {
            DBTimeProfile.enter("getNeedCountDownOtherStockIds");
            stockIds = stockService.getNeedCountDownOtherStockIds(gtype.getGtype(), batch.getGid(), c.getAppId());
        } finally {
            DBTimeProfile.release();
        }
        // The batch stock and any related stocks are consumed together under bizNum, so one
        // rollbackStock with the same bizNum undoes all of them. c must be non-null.
        stockIds.add(batch.getStockId());
        try {
            DBTimeProfile.enter("remoteStockService.decreaseGoodStock");
            DubboResult<Boolean> stockRet = remoteStockService.consumeStock(ConsumeStockTypeUtil.getConsumeStockTypes(gtype).getType(), bizNum, stockIds);
            if (!stockRet.isSuccess() || !stockRet.getResult()) {
                return false;
            }
        } finally {
            DBTimeProfile.release();
        }
        return true;
    }

    @Override
    public GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum gtype,GoodsBatchEntity batch, long consumerId, String bizNum) {
        ConsumerDO c = remoteConsumerService.find(consumerId);
        try {
            DBTimeProfile.enter("GoodsCouponServiceImpl.takeNormalCoupon");
            boolean consumeSucc = consumeStocks(gtype,batch, consumerId, bizNum, c);
            if (!consumeSucc) {
                return null;
            }
            GoodsCouponEntity entity = goodsCouponDao.selectOneCouponNotUsed(gtype,batch.getGid(), batch.getId());
            // A lost claim means another request locked that row first, so the next unused row is
            // tried. The loop ends only when no unused row remains.
            while (entity != null) {
                boolean success = takeCoupon4Point(gtype,batch.getGid(), batch.getId(), entity.getGoodsCouponId(), consumerId);
                if (success)
                    return entity;
                entity = goodsCouponDao.selectOneCouponNotUsed(gtype,batch.getGid(), batch.getId());
            }
            // No coupon could be claimed, so the stock consumed above is returned.
            remoteStockService.rollbackStock(ConsumeStockTypeUtil.getConsumeStockTypes(gtype).getType(), bizNum);
            return null;
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public GoodsCouponEntity takeLinkCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {
        ConsumerDO c = remoteConsumerService.find(consumerId);
        boolean consumeSucc = consumeStocks(gtype, batch, consumerId, bizNum, c);
        if (!consumeSucc) {
            return null;
        }
        try {
            DBTimeProfile.enter("selectOneByGoodsBatchId");
            // Every consumer receives the same coupon, and stock is consumed per take, but no row
            // is locked.
            GoodsCouponEntity e = linkRepeatCouponRecordRedis.get(batch.getId());
            if (e != null) {
                return e;
            }
            e = goodsCouponDao.selectOneByGoodsBatchId(gtype, batch.getGid(), batch.getId());
            if (e != null) {
                linkRepeatCouponRecordRedis.set(batch.getId(), e);
            }
            return e;
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public GoodsCouponEntity takeRepeatCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {
        ConsumerDO c = remoteConsumerService.find(consumerId);
        boolean consumeSucc = consumeStocks(gtype, batch, consumerId, bizNum, c);
        if (!consumeSucc) {
            return null;
        }
        GoodsCouponEntity e = linkRepeatCouponRecordRedis.get(batch.getId());
        if (e != null) {
            return e;
        }
        e = goodsCouponDao.selectOneByGoodsBatchId(gtype, batch.getGid(), batch.getId());
        if (e != null) {
            linkRepeatCouponRecordRedis.set(batch.getId(), e);
        }
        return e;
    }

    @Override
    public void completeCoupon(Long couponId, long orderId) {
        goodsCouponDao.updateCoupnoMarkUsed(couponId, orderId);
    }

    @Override
    public Boolean rollbackNormalCoupon(Long couponId) {
        // True only when exactly one coupon row was rolled back.
        int ret = goodsCouponDao.updateCouponMarkRollback(couponId);
        if(ret == 1){
            return true;
        }
        return false;
    }

    protected List<GoodsCouponEntity> loadCouponByBatchId(GoodsTypeEnum gtype,long gid,long batchId, int limit) {
        return goodsCouponDao.selectBatchNotUsed(gtype,gid,batchId, limit);
    }

    /**
     * Returns true only when this caller's update changed exactly one row. That makes the update
     * the point of exclusion between concurrent takers, across processes too.
     */
    protected boolean takeCoupon4Point(GoodsTypeEnum gtype,long gid,long goodsBatchId, long goodsCouponId, long consumerId) {
        try {
            DBTimeProfile.enter("GoodsCouponServiceImpl.takeCoupon4Point");
            int ret = goodsCouponDao.updateCouponMarkLocked(gtype, gid, goodsBatchId, goodsCouponId, consumerId);
            if (ret!=1) {
                return false;
            }
            return true;
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public GoodsCouponEntity findOneByGoodsBatchId(GoodsTypeEnum gtype, long gid, long goodsBatchId) {

        return goodsCouponDao.selectOneByGoodsBatchId(gtype, gid, goodsBatchId);
    }

    @Override
    public List<GoodsCouponEntity> searchByCode(GoodsTypeEnum gtype, long gid, long goodsBatchId, String code) {
        return goodsCouponDao.selectSearchByCode(gtype, gid, goodsBatchId, code);
    }

    @Override
    public  boolean deleteGoodsCoupon(GoodsTypeEnum gtype, long gid,long batchId) {
        try {
            DBTimeProfile.enter("GoodsCouponServiceImpl.deleteGoodsCoupon");
            GoodsBatchEntity e = goodsBatchDao.select(batchId);
            int ret = goodsCouponDao.deleteGoodsCoupon(gtype, gid, batchId);
            if (ret<=0)
                return false;
            // Stock drops by the number of rows actually deleted. The batch is read before the
            // delete for its stock id.
            remoteStockBackendService.decreaseItemStock(e.getStockId(), ret);
            return true;
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public int deleteGoodsCouponByIds(long gid,List<Long> ids){
        int ret = 0;
        try {
            DBTimeProfile.enter("GoodsCouponServiceImpl.deleteGoodsCouponByIds");
            ret = goodsCouponDao.deleteGoodsCouponByIds(gid, ids);
        } finally {
            DBTimeProfile.release();
        }
        return ret;
    }

    /**
     * One lock per service instance, shared by all batches. A concurrent delete in this process
     * fails at once rather than waiting, and other processes are not coordinated.
     */
    private Lock lock = new ReentrantLock();

    @Override
    public Boolean deleteBatchUnusedCoupons(GoodsBatchEntity batch) {
        if(!lock.tryLock()){
            return false;
        }
        try {
            // Non-zero batch types delete no coupon rows. The batch's entire remaining stock is
            // drained instead.
            if(batch.getBatchType() != 0){
                DubboResult<Long> stockRet = remoteStockService.find(batch.getStockId());
                remoteStockBackendService.decreaseItemStock(batch.getStockId(), stockRet.getResult());
                return  true;
            }
            int ret = goodsCouponDao.deleteBatchUnusedCoupons(batch.getGtype(), batch.getGid(), batch.getId());
            if(ret > 0){
                remoteStockBackendService.decreaseItemStock(batch.getStockId() , ret);
                return true;
            }
            // Nothing was deleted, and stock is left unchanged.
            return false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public Boolean deleteUnusedCoupon(GoodsTypeEnum gtype, long gid, long couponId, long batchId) {
        int ret = goodsCouponDao.deleteUnusedCoupon(gtype.getGtype(), gid, couponId);
        if(ret>0){
            return true;
        }
        return false;
    }

    @Override
    public Boolean findBatchExsitUsedCoupon(GoodsTypeEnum gtype, long gid, long goodsBatchId) {
        // A null result means the batch has no used coupon.
        Long ret = goodsCouponDao.selectByBatchExistUsed(gtype.getGtype(), gid, goodsBatchId);
        if(ret != null){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public Boolean deleteBatchUnusedCoupons(GoodsTypeEnum gtype, long gid, long batchId, List<Long> couponIds) {

        // Accepts 1 to 5000 ids per call.
        if(couponIds == null || couponIds.size()<1 || couponIds.size() >5000){
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }

        // Unlike the single-batch overload, a busy lock here throws instead of returning false.
        if(!lock.tryLock()){
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }
        try {
            GoodsBatchEntity e = goodsBatchDao.select(batchId);
            int ret = goodsCouponDao.deleteBatchUnusedCouponsByIds(gtype.getGtype(), gid, batchId, couponIds);
            if(ret>0){
                remoteStockBackendService.decreaseItemStock(e.getStockId(), ret);
            }
        } finally {
            lock.unlock();
        }
        return true;
    }

    @Override
    public List<GoodsCouponEntity> findUnusedCoupons(GoodsTypeEnum gtype, long gid, long batchId, int limit) {
        // At most 5000 coupons per call.
        if(limit > 5000){
            throw new RuntimeGoodsException(ErrorCode.E9999999);
        }
        return goodsCouponDao.findUnusedCoupons(gtype.getGtype(), gid, batchId, limit);
    }
}
