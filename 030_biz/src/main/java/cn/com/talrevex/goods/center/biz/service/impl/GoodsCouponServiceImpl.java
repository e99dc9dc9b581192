/*
 * Manages the coupon rows of card-type goods batches: importing normal, link and repeat coupons,
 * updating them, paging, counting, deleting, and exchanging them for a consumer. Coupon rows go
 * through GoodsCouponDao, while stock held outside the coupon table is read and consumed through
 * the remote stock service, together with extra stock ids that StockService finds for the goods
 * and the consumer's app. Normal coupons are exchanged one row at a time: an unused row is picked,
 * linked stocks are consumed, then the row is locked to the consumer, after which completeCoupon
 * marks it used with an order id or rollbackNormalCoupon releases it. Link and repeat coupons are
 * exchanged by consuming the batch's own stock id together with the linked ones and then reading a
 * coupon row by batch id, with no locking step. Each DBTimeProfile.enter is paired with a release
 * in a finally block.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.dao.GoodsCouponDao;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.service.stock.StockService;
import cn.com.talrevex.goods.center.biz.util.ConsumeStockTypeUtil;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.idmaker.service.api.remoteservice.RemoteIDMakerBackendService;
import cn.com.talrevex.service.domain.dataobject.ConsumerDO;
import cn.com.talrevex.service.remoteservice.RemoteConsumerService;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实体卡/虚拟卡 - 它们的共同点就是兑换后需要一个确认的流程
 */
@Service("goodsCouponService")
public class GoodsCouponServiceImpl implements GoodsCouponService {
    /**
     * 日志
     */
    private static Logger log = LoggerFactory.getLogger(GoodsCouponServiceImpl.class);

    @Autowired
    private GoodsCouponDao goodsCouponDao;

    /**
     * Remote stock center, used here to read the surplus of one stock id and to consume a list of
     * stock ids under a business number.
     */
    @Autowired
    private RemoteStockService remoteStockService;
    /**
     * Finds the extra stock ids tied to a goods and an app that must be counted down along with
     * each exchange.
     */
    @Autowired
    private StockService stockService;

    @Resource
    protected RemoteConsumerService remoteConsumerService;

    @Autowired
    protected GoodsCouponService goodsCouponService;

    @Autowired
    private RemoteIDMakerBackendService remoteIDMakerBackendService;
    /**
     * 根据优惠券Id查询优惠券信息
     *
     * @param goodsCouponId 优惠券Id
     * @return
     */
    @Override
    public GoodsCouponEntity find(Long goodsCouponId) {
        return goodsCouponDao.selectByCouponId(goodsCouponId);
    }

    /**
     * 查询某个批次，还没用户兑换的批次库存，如果是固定库存就直接用固定库存查
     *
     * @param batch
     * @return
     */
    @Override
    public long findNotUsedCount(GoodsBatchEntity batch) {
        // Batch type 0 counts the unused coupon rows of the batch in the database, while any other
        // type takes its count from the remote surplus of the batch's stock id.
        if (batch.getBatchType() == 0) {
            // 常规
            Integer count = goodsCouponDao.selectCountByBatchNotUsed(GoodsTypeEnum.getGoodsTypeEnum(batch.getGtype()), batch.getGid(), batch.getId());
            // The DAO may return null, for example when no row matches, and that is reported as
            // zero.
            if (count == null) {
                return 0L;
            }
            return count;
        } else {
            // A non-regular batch with no stock id has nothing to look up, so it reports zero
            // without a remote call.
            if(batch.getStockId() == null){
                return 0L;
            }
            //需调用远程接口获取该stockId的suplus值作为goodsBatch的库存
            DubboResult<Long> ret = remoteStockService.find(batch.getStockId());
            if (ret.isSuccess()) {
                return ret.getResult();
            } else {
                // A failed remote call is logged with its code and stock id and becomes an
                // exception, so callers never mistake a failure for an empty stock.
                log.error("findNotUsedCount error: code=" + ret.getReturnCode() + ",msg=" + ret.getMsg()+",stockId=" + batch.getStockId());
                throw new RuntimeGoodsException(ErrorCode.E0203003);
            }
        }
    }

    /**
     * 更新链接型商品批次优惠券信息
     *
     * @param gtype   商品类型
     * @param gid     商品ID
     * @param batchId 商品批次ID
     * @param link    商品内容
     * @return
     */
    @Override
    public Boolean updateLinkBatch(GoodsTypeEnum gtype, long gid, Long batchId, String link) {
        int ret = goodsCouponDao.updateLinkCoupon(gtype, gid, batchId, link);
        // True only when exactly one row was updated, so zero rows or several rows both give
        // false.
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 导入链接商品
     */
    @Override
    public void importLinkCoupon(GoodsTypeEnum gtype, long gid, long goodsBatchId, long goodsCouponId, String link) {
        goodsCouponDao.insertLinkCoupon(gtype, gid, goodsBatchId, goodsCouponId, link);
    }

    /**
     * 导入复用券码商品
     */
    @Override
    public void importRepeatCoupon(GoodsTypeEnum gtype, long gid, long goodsBatchId, long goodsCouponId, String code, String password) {
        goodsCouponDao.insertRepeatCoupon(gtype, gid, goodsBatchId, goodsCouponId, code, password);
    }

    /**
     * 更新复用型商品批次优惠券信息
     *
     * @param gtype   商品类型
     * @param gid     商品ID
     * @param batchId 商品批次ID
     * @param code    卡号
     * @param password 密码
     * @return
     */
    @Override
    public Boolean updateRepeatBatch(GoodsTypeEnum gtype, long gid, Long batchId, String code, String password) {
        int ret = goodsCouponDao.updateRepeatCoupon(gtype, gid, batchId, code,password);
        // Same rule as the link update: only a single updated row counts as success.
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 导入普通优惠券
     *
     * @param gtype   商品类型
     * @param gid     商品ID
     * @param batchId 商品批次ID
     * @param coupons 营销券码对象
     * @return
     */
    @Override
    public Integer importNormalCoupons(GoodsTypeEnum gtype, long gid, Long batchId, List<GoodsCouponDao.CouponFormat> coupons) {
        // The limit is checked on the raw list size, before duplicate codes are removed.
        if (coupons.size() > 1000000) {
            throw new RuntimeException("超出100W，拒绝导入");
        }

        //把大List分批插入
        final int MAX_RECORDS = 20000;

        int size = coupons.size();
        // Ceiling division, e.g. 45000 coupons give 45000 / 20000 + 1 = 3 groups, and 40000 give
        // exactly 2; an empty list gives 0 groups and the method returns 0.
        int batchs = size % MAX_RECORDS == 0 ? size / MAX_RECORDS : size / MAX_RECORDS + 1;


        List<List<GoodsCouponDao.CouponFormat>> group = new ArrayList<List<GoodsCouponDao.CouponFormat>>(batchs);
        Map<Integer, AtomicInteger> countMap = new HashMap<Integer, AtomicInteger>();
        // Holds every code already seen, so duplicates are dropped only within this call, not
        // against rows stored earlier; the first coupon with a given code is the one kept.
        Set<String> set = new HashSet<String>();

        for (int i = 0; i < batchs; i++) {
            List<GoodsCouponDao.CouponFormat> l = new ArrayList<GoodsCouponDao.CouponFormat>(MAX_RECORDS);
            group.add(l);
            countMap.put(i, new AtomicInteger());
        }

        for (GoodsCouponDao.CouponFormat cf : coupons) {
            if (set.add(cf.getCode())) {
                // Each new code goes into the first group that still has room, e.g. with 3 groups
                // the 20001st distinct code lands in the second group and the 40001st in the
                // third.
                for (int i = 0; i < group.size(); i++) {
                    List<GoodsCouponDao.CouponFormat> cflist = group.get(i);
                    if (countMap.get(i).get() < MAX_RECORDS) {
                        countMap.get(i).incrementAndGet();
                        cflist.add(cf);
                        break;
                    }
                }
            } else {
                log.debug("重复券码 code=" + cf.getCode());
            }
        }

        int totalSuccess = 0;
        //执行批量插入
        for (List<GoodsCouponDao.CouponFormat> list : group) {
            // Groups can stay empty when duplicates shrink the input, and empty groups are not
            // sent to the insert.
            if (!list.isEmpty()) {
                totalSuccess += goodsCouponDao.insertBatchImport(gtype, gid, batchId, list);
            }
        }

        // Sum of the row counts the DAO reports per insert, which can be below the input size once
        // duplicates are dropped.
        return totalSuccess;
    }


    /**
     * 根据批次ID分页查询优惠券信息
     *
     * @param gtype     商品类型
     * @param gid       商品ID
     * @param batchId   优惠券批次ID
     * @param pageSize  分页大小
     * @param pageIndex 第几页
     * @return
     */
    @Override
    public Page<GoodsCouponEntity> findPage(GoodsTypeEnum gtype, long gid, long batchId, int pageSize, int pageIndex) {
        Page<GoodsCouponEntity> page = new Page<GoodsCouponEntity>(pageSize, pageIndex);
        int count = goodsCouponDao.selectCountByBatch(gtype, gid, batchId);

        //起始位置
        int start = (pageIndex - 1) * pageSize;
        int limit = pageSize;
        List<GoodsCouponEntity> list = goodsCouponDao.selectPageByBatchId(gtype, gid, batchId, start, limit);

        // Rounds up, e.g. 45 coupons with pageSize 20 give 3 pages; pageSize must be positive, as
        // zero throws ArithmeticException here.
        page.setTotalPages((count % pageSize == 0 ? count / pageSize : count / pageSize + 1));
        page.setList(list);
        page.setTotalCount(count);
        return page;
    }

    /**
     * 先调用库存中心，把该批次的额外库存扣除完成，再尝试兑换
     * @param consumerId
     * @param bizNum
     * @param c
     * @return
     */
    protected boolean consumeStocks(GoodsTypeEnum gtype, GoodsBatchEntity batch,long consumerId, String bizNum, ConsumerDO c){
        // The consumer's app id selects which extra stocks are tied to this goods.
        List<Long> stockIds = stockService.getNeedCountDownOtherStockIds(gtype.getGtype(), batch.getGid(), c.getAppId());

        // With no linked stocks nothing is consumed and the exchange may go on.
        if (!stockIds.isEmpty()) {
            // 关联了库存就要扣库存
            DubboResult<Boolean> ret = remoteStockService.consumeStock(ConsumeStockTypeUtil.getConsumeStockTypes(gtype).getType(),bizNum,stockIds);
            // Fails when the remote call itself fails or reports that the stock could not be
            // consumed.
            if (!ret.isSuccess() || !ret.getResult()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 用积分兑换普通券
     *
     * @param gtype
     * @param batch
     * @param consumerId
     * @return 兑换结果，可以拿到各种优惠券字段
     */
    @Override
    public GoodsCouponEntity takeNormalCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch,long consumerId, String bizNum) {
        // The consumer is loaded first because its app id is needed to find the linked stocks.
        ConsumerDO c = remoteConsumerService.find(consumerId);
        try {
            DBTimeProfile.enter("GoodsCouponServiceImpl.takeNormalCoupon");
            // Steps run in this order: pick an unused row, consume linked stocks, then lock the
            // row; each failure returns null instead of throwing.
            GoodsCouponEntity entity = goodsCouponDao.selectOneCouponNotUsed(gtype, batch.getGid(), batch.getId());
            if (entity == null) {
                return null;
            }
            if(!consumeStocks(gtype,batch,consumerId,bizNum,c)){
                return null;
            }
            // The lock only succeeds when the DAO updates exactly one row for this coupon id.
            boolean success = takeCoupon4Point(gtype, batch.getGid(), batch.getId(), entity.getGoodsCouponId(), consumerId);
            if (!success) {
                return null;
            }
            return entity;
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public GoodsCouponEntity takeLinkCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {
        //判断马甲批次库存是否足够
        DubboResult<Long> batchStock = remoteStockService.find(batch.getStockId());
        if(batchStock.isSuccess()){
            if(batchStock.getResult() <= 0){
                throw new RuntimeGoodsException(ErrorCode.E0202005);
            }
        }

        //获取关联的库存ID
        ConsumerDO c = remoteConsumerService.find(consumerId);
        List<Long> stockIds = null;
        try {
            DBTimeProfile.enter("getNeedCountDownOtherStockIds");
            // The returned list must be mutable, since the batch's own stock id is appended to it
            // next.
            stockIds = stockService.getNeedCountDownOtherStockIds(gtype.getGtype(), batch.getGid(), c.getAppId());
        } finally {
            DBTimeProfile.release();
        }
        // Appending the batch stock id lets one consumeStock call count down the batch and the
        // linked stocks together.
        stockIds.add(batch.getStockId());

        //扣库存
        try {
            DBTimeProfile.enter("remoteStockService.decreaseGoodStock");
            // A failed call or a false result ends the exchange with null.
            DubboResult<Boolean> stockRet = remoteStockService.consumeStock(ConsumeStockTypeUtil.getConsumeStockTypes(gtype).getType(),bizNum,stockIds);
            if (!stockRet.isSuccess() || !stockRet.getResult()) {
                return null;
            }
        } finally {
            DBTimeProfile.release();
        }

        //获取券码信息
        try {
            DBTimeProfile.enter("selectOneByGoodsBatchId");
            // The coupon is read by batch id after stock is consumed, with no row locked to the
            // consumer.
            return goodsCouponDao.selectOneByGoodsBatchId(gtype, batch.getGid(), batch.getId());
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public GoodsCouponEntity takeRepeatCoupon(GoodsTypeEnum gtype, GoodsBatchEntity batch, long consumerId, String bizNum) {

        // Same pre-check as the link exchange: only a successful read with no surplus left throws.
        DubboResult<Long> batchStock = remoteStockService.find(batch.getStockId());
        if(batchStock.isSuccess()){
            if(batchStock.getResult() <= 0){
                throw new RuntimeGoodsException(ErrorCode.E0202005);
            }
        }

        ConsumerDO c = remoteConsumerService.find(consumerId);
        List<Long> stockIds = stockService.getNeedCountDownOtherStockIds(gtype.getGtype(), batch.getGid(), c.getAppId());
        // As for link coupons, the batch stock id joins the linked ones so a single call consumes
        // all of them.
        stockIds.add(batch.getStockId());

        try {
            DBTimeProfile.enter("remoteStockService.decreaseGoodStock");
            DubboResult<Boolean> stockRet = remoteStockService.consumeStock(ConsumeStockTypeUtil.getConsumeStockTypes(gtype).getType(),bizNum,stockIds);
            if (!stockRet.isSuccess() || !stockRet.getResult()) {
                return null;
            }
        } finally {
            DBTimeProfile.release();
        }

        // Returns the batch's coupon row read by batch id, or null if the DAO finds none.
        return goodsCouponDao.selectOneByGoodsBatchId(gtype, batch.getGid(), batch.getId());
    }

    /**
     * 兑换实物卡/虚拟卡，确认
     *
     * @param couponId
     */
    @Override
    public void completeCoupon(Long couponId, long orderId) {
        // Confirms a locked normal coupon by marking it used and recording the order id.
        goodsCouponDao.updateCoupnoMarkUsed(couponId, orderId);
    }

    /**
     * 兑换实物卡/虚拟卡，回滚
     *
     * @param couponId
     * @return
     */
    @Override
    public Boolean rollbackNormalCoupon(Long couponId) {
        // Releases a locked coupon; true only when exactly one row was changed.
        int ret = goodsCouponDao.updateCouponMarkRollback(couponId);
        if (ret == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据批次Id和条数载入未使用的优惠券信息
     * @param gtype
     * @param gid
     * @param batchId
     * @param limit
     * @return
     */
    protected List<GoodsCouponEntity> loadCouponByBatchId(GoodsTypeEnum gtype, long gid, long batchId, int limit) {
        // Reads at most limit unused coupons of the batch.
        return goodsCouponDao.selectBatchNotUsed(gtype, gid, batchId, limit);
    }

    /**
     * 扣除某一张优惠券的库存
     *
     * @return
     */
    protected boolean takeCoupon4Point(GoodsTypeEnum gtype, long gid, long goodsBatchId, long goodsCouponId, long consumerId) {

        try {
            DBTimeProfile.enter("GoodsCouponServiceImpl.takeCoupon4Point");
            // Marks the chosen coupon locked for the consumer; any count other than one, including
            // zero when nothing matched, is reported as failure.
            int ret = goodsCouponDao.updateCouponMarkLocked(gtype, gid, goodsBatchId, goodsCouponId, consumerId);
            if (ret != 1) {
                return false;
            } else {
                return true;
            }
        } finally {
            DBTimeProfile.release();
        }
    }

    @Override
    public GoodsCouponEntity findOneByGoodsBatchId(GoodsTypeEnum gtype, long gid, long goodsBatchId) {
        return goodsCouponDao.selectOneByGoodsBatchId(gtype, gid, goodsBatchId);
    }

    /**
     * 按照券码搜索出批次原始卡密明细
     *
     * @param gtype
     * @param gid
     * @param goodsBatchId
     * @param code
     * @return
     */
    @Override
    public List<GoodsCouponEntity> searchByCode(GoodsTypeEnum gtype, long gid, long goodsBatchId, String code) {
        return goodsCouponDao.selectSearchByCode(gtype, gid, goodsBatchId, code);
    }

    /**
     * 查询某个批次有多少张券
     *
     * @param gtype
     * @param gid
     * @param batchId
     * @return
     */
    @Override
    public long findTotalAllCount(GoodsTypeEnum gtype, long gid, long batchId) {
        return goodsCouponDao.selectCountByBatch(gtype, gid, batchId);
    }

    /**
     * 删除某个批次的所有券数据
     *
     * @param gtype
     * @param gid
     * @param batchId
     * @return
     */
    @Override
    public boolean deleteGoodsCoupon(GoodsTypeEnum gtype, long gid, long batchId) {
        try {
            DBTimeProfile.enter("GoodsCouponServiceImpl.deleteGoodsCoupon");
            int ret = goodsCouponDao.deleteGoodsCoupon(gtype, gid, batchId);
            // Deleting a batch with no coupon rows affects zero rows and therefore returns false.
            if (ret < 1) {
                return false;
            } else {
                return true;
            }
        } finally {
            DBTimeProfile.release();
        }
    }

}
