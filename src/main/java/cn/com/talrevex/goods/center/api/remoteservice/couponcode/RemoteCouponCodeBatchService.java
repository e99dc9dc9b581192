/*
 * Remote client for coupon code batches under a base. It lists batches by base id, or by a
 * parameter map, and counts them, finds one batch by id or by base and validity window, and
 * inserts or deletes a batch.
 */
package cn.com.talrevex.goods.center.api.remoteservice.couponcode;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.couponcode.CouponCodeBatchDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteCouponCodeBatchService {

    List<CouponCodeBatchDto> findAllByBaseId(Long couponCodeBaseId);


    /**
     * The two Dates bound the batch's validity window and are matched together with the base id.
     */
    CouponCodeBatchDto findBatchByBatchNameAndEffectTime(Long couponCodeBaseId,Date effectivStartTime,Date effectivEndTime);


    int deleteBatchById(Long batchId);

    Long insertBatch(CouponCodeBatchDto batchDto);

    int findBatchCountByBaseId(Long baseId);


    CouponCodeBatchDto  findCouponCodeBatchByBatchId(Long batchId);

    /**
     * Filters through an untyped map, so the key names the server expects must match exactly.
     */
    List<CouponCodeBatchDto>   findListByBaseIdAndDate(Map<String, Object> params);


}
