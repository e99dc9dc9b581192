/*
 * Remote client for individual coupon codes. It covers bulk insert, delete and update, a status
 * update over a list of ids, paged queries by condition map with a count, and lookups by batch, by
 * code id or by batch and code.
 */
package cn.com.talrevex.goods.center.api.remoteservice.couponcode;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.couponcode.CouponCodeDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteCouponCodeOperationService {


    public int batchInsert(List<CouponCodeDto> list);


    public  int batchDelete(List<Long> list);

    public  int batchUpdate(List<CouponCodeDto> couponCodeDtoList);

    /**
     * Applies one status and one updater id to every id in conditionIds.
     */
    public  int batchUpdateWithStatus(List<Long> conditionIds,String updateorId,Integer status);

    public List<CouponCodeDto>  findCouponCodeList(Map<String, Object> cond);


    public Long findCouponCodeListCount(Map<String, Object> cond);

    /**
     * Returns a String rather than a DTO for the given batch and code value.
     */
    String findCouponCodeByBatchIdAndCouponCode(Long batchId,String couponCode);


    List<CouponCodeDto>   findAll(Long batchId);


    int deleteByCodeId(Long id);


    public  CouponCodeDto  findByCodeId(Long id);
    
    /**
     * Reads codes of one batch, with the number returned governed by limit.
     */
    public List<CouponCodeDto>  findByBatchIdAndLimit(Long batchId,Integer limit);


}
