/*
 * Exposes the back-office coupon-batch operations as DubboResult calls. Every public method runs
 * its work inside the call helper. That helper turns a GoodsException or RuntimeGoodsException
 * into a failed result carrying the message, while any other exception reaches the caller. Most
 * methods forward unchanged to GoodsBatchCouponBackendBO, and several run checkBatch first so a
 * missing batch fails before the BO is reached. Goods stock is assembled here from two
 * GoodsBatchService sums, and deleting a coupon by id first looks it up to learn its batch.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsCouponBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.bo.GoodsBatchCouponBackendBO;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 后台券码批次: 交给 GoodsBatchCouponBackendBO, BO 没有的交给批次和券码的服务
 */
@Service("remoteGoodsCouponBackendService")
public class RemoteGoodsCouponBackendServiceImpl implements RemoteGoodsCouponBackendService {

    private static final Logger LOGGER = LoggerFactory.getLogger(RemoteGoodsCouponBackendServiceImpl.class);

    /**
     * Receives nearly every operation; the two services below cover only what is not routed
     * through it.
     */
    @Autowired
    private GoodsBatchCouponBackendBO goodsBatchCouponBackendBO;
    /**
     * Used for the batch existence check, the two stock sums and the physical batch delete.
     */
    @Autowired
    private GoodsBatchService goodsBatchService;
    /**
     * Used only by deleteGoodsCoupon.
     */
    @Autowired
    private GoodsCouponService goodsCouponService;

    /**
     * Like Supplier, but allowed to throw the checked GoodsException, so each lambda can call BO
     * methods that declare it without its own try/catch.
     */
    private interface Call<T> {
        T run() throws GoodsException;
    }

    /**
     * Success wraps the returned value. Only the two goods exceptions become a failed result with
     * the exception message; a NullPointerException or any other runtime failure escapes to the
     * Dubbo layer. The method name appears only in the warn log.
     */
    private static <T> DubboResult<T> call(String method, Call<T> call) {
        try {
            return DubboResult.successResult(call.run());
        } catch (GoodsException | RuntimeGoodsException e) {
            LOGGER.warn(method + " failed: " + e.getMessage());
            return DubboResult.failResult(e.getMessage());
        }
    }

    /** 批次不存在时是参数错误 */
    private void checkBatch(Long batchId) throws GoodsException {
        // The null test comes first so find is never called with null. A null id and an unknown id
        // both give E0404004. Where the caller's id is a primitive long, the boxed value is never
        // null, so only the lookup can fail.
        if (batchId == null || goodsBatchService.find(batchId) == null) {
            throw new GoodsException(ErrorCode.E0404004);
        }
    }

    @Override
    public DubboResult<Long> createNormalBatch(GoodsTypeEnum goods, long goodsId, Date expireStart, Date expireEnd) {
        return call("createNormalBatch", () -> goodsBatchCouponBackendBO.createNormalBatch(goods, goodsId, expireStart, expireEnd));
    }

    @Override
    public DubboResult<Long> createLinkBatch(GoodsTypeEnum goods, long goodsId, Date expireStart, Date expireEnd, String link, long stock) {
        return call("createLinkBatch", () -> goodsBatchCouponBackendBO.createLinkBatch(goods, goodsId, expireStart, expireEnd, link, stock));
    }

    @Override
    public DubboResult<Long> createRepeatBatch(GoodsTypeEnum goods, long goodsId, Date expireStart, Date expireEnd, String code, String password, long stock) {
        return call("createRepeatBatch", () -> goodsBatchCouponBackendBO.createRepeatBatch(goods, goodsId, expireStart, expireEnd, code, password, stock));
    }

    @Override
    public DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goods, long goodsId, Long batchId, String link, long changeStock) {
        return call("updateLinkBatch", () -> goodsBatchCouponBackendBO.updateLinkBatch(goods, goodsId, batchId, link, changeStock));
    }

    @Override
    public DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goods, long goodsId, Long batchId, String code, String password, long changeStock) {
        return call("updateRepeatBatch", () -> goodsBatchCouponBackendBO.updateRepeatBatch(goods, goodsId, batchId, code, password, changeStock));
    }

    @Override
    public DubboResult<List<GoodsBatchDto>> findBatchs(GoodsTypeEnum goods, long goodsId) {
        return call("findBatchs", () -> goodsBatchCouponBackendBO.findBatchs(goods, goodsId));
    }

    /** 答导入记录的 id, 用 findBatchImportLog 看导入结果 */
    @Override
    public DubboResult<Long> importNormalCoupons(GoodsTypeEnum goods, long goodsId, Long batchId, String url) {
        // Both guards run before the BO. An unknown batch and a null or empty URL fail with the
        // same error code, so the result alone does not tell the two cases apart.
        return call("importNormalCoupons", () -> {
            checkBatch(batchId);
            if (StringUtils.isEmpty(url)) {
                throw new GoodsException(ErrorCode.E0404004);
            }
            return goodsBatchCouponBackendBO.importNormalCoupons(goods, goodsId, batchId, url);
        });
    }

    @Override
    public DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long importLogId) {
        return call("findBatchImportLog", () -> goodsBatchCouponBackendBO.findBatchImportLog(importLogId));
    }

    @Override
    public DubboResult<Boolean> deleteBatch(GoodsTypeEnum goods, long goodsId, Long batchId) {
        // The BO's delete only ever receives a batch id that find resolved.
        return call("deleteBatch", () -> {
            checkBatch(batchId);
            return goodsBatchCouponBackendBO.deleteBatch(goods, goodsId, batchId);
        });
    }

    @Override
    public DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goods, long goodsId, Long batchId) {
        // This overload checks the batch first; the overload that takes a list of coupon ids goes
        // to the BO without that check.
        return call("deleteBatchUnusedCoupons", () -> {
            checkBatch(batchId);
            return goodsBatchCouponBackendBO.deleteBatchUnusedCoupons(goods, goodsId, batchId);
        });
    }

    @Override
    public DubboResult<List<GoodsCouponDto>> findUnusedCoupons(GoodsTypeEnum goods, long goodsId, Long batchId, int limit) {
        // limit goes to the BO as given, with no bound applied and no batch check here.
        return call("findUnusedCoupons", () -> goodsBatchCouponBackendBO.findUnusedCoupons(goods, goodsId, batchId, limit));
    }

    @Override
    public DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goods, long goodsId, Long batchId, List<Long> couponIds) {
        return call("deleteBatchUnusedCoupons", () -> goodsBatchCouponBackendBO.deleteBatchUnusedCoupons(goods, goodsId, batchId, couponIds));
    }

    /** BO 还要券码所在的批次: 先找到券码 */
    @Override
    public DubboResult<Boolean> deleteUnusedCoupon(GoodsTypeEnum goods, long goodsId, Long couponId) {
        return call("deleteUnusedCoupon", () -> {
            // Looks the coupon up within the given goods so its goodsBatchId can be passed on. A
            // null result becomes E0404004 instead of a NullPointerException on getGoodsBatchId.
            GoodsCouponDto coupon = goodsBatchCouponBackendBO.findCoupon(goods, goodsId, couponId);
            if (coupon == null) {
                throw new GoodsException(ErrorCode.E0404004);
            }
            return goodsBatchCouponBackendBO.deleteUnusedCoupon(goods, goodsId, coupon.getGoodsBatchId(), couponId);
        });
    }

    @Override
    public DubboResult<Page<GoodsCouponDto>> findPage(GoodsTypeEnum goods, long goodsId, long batchId, int pageNum, int pageSize) {
        return call("findPage", () -> {
            // pageNum and pageSize reach the BO without validation; only the batch's existence is
            // checked here.
            checkBatch(batchId);
            return goodsBatchCouponBackendBO.findPage(goods, goodsId, batchId, pageNum, pageSize);
        });
    }

    @Override
    public DubboResult<GoodsBatchDto> findBatchStock(GoodsTypeEnum goods, long goodsId, long batchId) {
        return call("findBatchStock", () -> {
            checkBatch(batchId);
            return goodsBatchCouponBackendBO.findBatchStock(goods, goodsId, batchId);
        });
    }

    @Override
    public DubboResult<List<GoodsCouponDto>> findCouponByCode(GoodsTypeEnum goods, long goodsId, long batchId, String code) {
        return call("findCouponByCode", () -> goodsBatchCouponBackendBO.findCouponByCode(goods, goodsId, batchId, code));
    }

    @Override
    public DubboResult<List<ACGStockDto>> batchFindGoodsStock(GoodsTypeEnum goodsType, List<Long> goodsIdList) {
        return call("batchFindGoodsStock", () -> {
            // Builds one entry per id in input order, so duplicate ids give duplicate entries.
            // Each id costs the two queries in goodsStock, so 5 ids run 10 queries. A null list
            // throws a NullPointerException that call does not catch.
            List<ACGStockDto> ret = new ArrayList<>();
            for (Long goodsId : goodsIdList) {
                ret.add(goodsStock(goodsType, goodsId));
            }
            return ret;
        });
    }

    @Override
    public DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId) {
        return call("findGoodsStock", () -> goodsStock(goodsType, goodsId));
    }

    /** 可用(未删除, 未过期, 未用完)批次的余量与所有未删除批次的总量 */
    private ACGStockDto goodsStock(GoodsTypeEnum goodsType, Long goodsId) {
        // acgId echoes the requested goodsId so that entries in a batch answer can be matched back
        // to their input.
        ACGStockDto dto = new ACGStockDto();
        dto.setAcgId(goodsId);
        dto.setStock(goodsBatchService.getSumBatchStock(goodsType, goodsId));
        dto.setTotalStock(goodsBatchService.getTotalAllBatchStock(goodsType, goodsId));
        return dto;
    }

    @Override
    public DubboResult<Boolean> updateValidDate(GoodsTypeEnum goodsType, long goodsId, long batchId, Date validStart, Date validEnd) {
        // Unlike deleteBatch, no checkBatch runs here; the dates go to the BO as given.
        return call("updateValidDate", () -> goodsBatchCouponBackendBO.updateValidDate(goodsType, goodsId, batchId, validStart, validEnd));
    }

    @Override
    public DubboResult<Boolean> deleteGoodsCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId) {
        return call("deleteGoodsCoupon", () -> goodsCouponService.deleteGoodsCoupon(goodsType, goodsId, couponId));
    }

    @Override
    public DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId) {
        return call("findCoupon", () -> goodsBatchCouponBackendBO.findCoupon(goodsType, goodsId, couponId));
    }

    @Override
    public DubboResult<Boolean> physicalDeleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId) {
        // Goes to GoodsBatchService without checkBatch, unlike deleteBatch, which checks existence
        // and uses the BO.
        return call("physicalDeleteBatch", () -> goodsBatchService.physicalDeleteBatch(goodsType, goodsId, batchId));
    }
}
