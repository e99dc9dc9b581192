/*
 * Remote backend contract for coupon batches and their coupons. Every call is scoped by a
 * GoodsTypeEnum plus a goods id and returns a DubboResult. Batches are created in normal, link or
 * repeat form, and each creator returns a Long. Later update, import, query and delete calls take
 * a batch id of that same type. importNormalCoupons takes a URL instead of a stock count and
 * returns a Long, which is the type findBatchImportLog accepts as its log id.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchImportLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

public interface RemoteGoodsCouponBackendService {

    /**
     * Unlike the link and repeat creators, this one takes no stock count, link or code.
     */
    DubboResult<Long> createNormalBatch(GoodsTypeEnum goods, long goodsId, Date expireStart, Date expireEnd);

    DubboResult<Long> createLinkBatch(GoodsTypeEnum goods, long goodsId, Date expireStart, Date expireEnd, String link, long stock);

    DubboResult<Long> createRepeatBatch(GoodsTypeEnum goods, long goodsId, Date expireStart, Date expireEnd, String code, String password,
                                 long stock);

    /**
     * Here batchId is a boxed Long, but findPage, findBatchStock and findCouponByCode take a
     * primitive long, so only the boxed forms can receive null.
     */
    DubboResult<Boolean> updateLinkBatch(GoodsTypeEnum goods, long goodsId, Long batchId, String link, long changeStock);

    DubboResult<Boolean> updateRepeatBatch(GoodsTypeEnum goods, long goodsId, Long batchId, String code, String password, long changeStock);

    DubboResult<List<GoodsBatchDto>> findBatchs(GoodsTypeEnum goods, long goodsId);

    DubboResult<Long> importNormalCoupons(GoodsTypeEnum goods, long goodsId, Long batchId, String url);

    DubboResult<GoodsBatchImportLogDto> findBatchImportLog(Long importLogId);

    DubboResult<Boolean> deleteBatch(GoodsTypeEnum goods, long goodsId, Long batchId);

    /**
     * This overload names no coupons. The overload with a couponIds list narrows the call to the
     * given ids.
     */
    DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goods, long goodsId, Long batchId);

    DubboResult<List<GoodsCouponDto>> findUnusedCoupons(GoodsTypeEnum goods, long goodsId, Long batchId, int limit);

    DubboResult<Boolean> deleteBatchUnusedCoupons(GoodsTypeEnum goods, long goodsId, Long batchId, List<Long> couponIds);

    DubboResult<Boolean> deleteUnusedCoupon(GoodsTypeEnum goods, long goodsId, Long couponId);

    DubboResult<Page<GoodsCouponDto>> findPage(GoodsTypeEnum goods, long goodsId, long batchId, int pageNum, int pageSize);

    DubboResult<GoodsBatchDto> findBatchStock(GoodsTypeEnum goods, long goodsId, long batchId);

    DubboResult<List<GoodsCouponDto>> findCouponByCode(GoodsTypeEnum goods, long goodsId, long batchId, String code);

    /**
     * List form of findGoodsStock: it takes many goods ids of a single type and returns a list of
     * ACGStockDto.
     */
    DubboResult<List<ACGStockDto>> batchFindGoodsStock(GoodsTypeEnum goodsType, List<Long> goodsIdList);

    /**
     * goodsId is a boxed Long here, unlike most methods in this interface, so a null id can be
     * passed.
     */
    DubboResult<ACGStockDto> findGoodsStock(GoodsTypeEnum goodsType, Long goodsId);

    DubboResult<Boolean> updateValidDate(GoodsTypeEnum goodsType, long goodsId, long batchId, Date validStart, Date validEnd);

    DubboResult<Boolean> deleteGoodsCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId);

    DubboResult<GoodsCouponDto> findCoupon(GoodsTypeEnum goodsType, long goodsId, long couponId);

    /**
     * Takes the same arguments as deleteBatch, so the method chosen, not its parameters, decides
     * which deletion is requested.
     */
    DubboResult<Boolean> physicalDeleteBatch(GoodsTypeEnum goodsType, long goodsId, Long batchId);
}
