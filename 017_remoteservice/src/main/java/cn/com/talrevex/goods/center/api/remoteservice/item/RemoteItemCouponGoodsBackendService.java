/*
 * Declares back-office remote calls for coupon-type goods, mostly keyed by an ItemKeyDto plus a
 * batch id. They read batches and single coupons, search and count coupons, import coupon files
 * into a batch and delete codes. Import calls and the paged status query return DubboResult
 * wrappers; the rest return plain lists, numbers or nothing.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteItemCouponGoodsBackendService {

    public void deleteCouponCode(ItemKeyDto itemKey, Long couponId);

    /**
     * Takes an excludeBatchId, where findAllBatch below takes an activeStatus filter instead.
     */
    public List<GoodsBatchDto> findAllBatchSimple(ItemKeyDto itemKey, Long excludeBatchId);

    public List<GoodsBatchDto> findAllBatch(ItemKeyDto itemKey, String activeStatus);

    public Long findBatchNum(ItemKeyDto itemKey);

    public GoodsBatchDto findBatch(ItemKeyDto itemKey, Long batchId);

    public GoodsCouponDto findOneByBatch(ItemKeyDto itemKey, Long batchId);

    /**
     * Besides app, item and batch, results can be narrowed by phone and activeStatus, and pageNum
     * with pageSize picks the page.
     */
    public List<GoodsCouponDto> searchCoupon(Long appId, Long itemId, String phone, Long batchId, String activeStatus, Integer pageNum, Integer pageSize);

    /**
     * countCoupon takes an offset alongside app and batch, while countUsedCoupon takes an item id
     * instead.
     */
    public Integer countCoupon(Long appId, Long batchId, Long offset);

    public Integer countUsedCoupon(Long appId, Long batchId, Long itemId);

    public DubboResult<List<GoodsCouponDto>> findPageByBatchIdAndStatus(GoodsCouponQueryParamDto goodsCouponQueryParamDto);

    /**
     * importCouponNormal reports a Long, whereas importCouponLink and importCouponRepeat report a
     * Boolean; importCouponRepeat also takes a seqBatchId next to the batch id.
     */
    public DubboResult<Long> importCouponNormal(ItemKeyDto itemKey, Long batchId, Date startDate, Date endDate, String name);

    public DubboResult<Boolean> importCouponLink(ItemKeyDto key, Long itemId, Date gmtCreate, Date gmtModified, String newName, Long id);

    public DubboResult<Boolean> importCouponRepeat(ItemKeyDto itemKey, Long batchId, Date startDate, Date endDate, String fileName, String nameId, Long seqBatchId);

    /**
     * Criteria come as a loose key/value map, so the keys it accepts are decided by the
     * implementation, not by this signature.
     */
    public Long findCouponByCount(Map<String, Object> params);

    public Integer countByItemId(Long itemId);
}
