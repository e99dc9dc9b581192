/*
 * Remote client for coupon code operation logs: insert a log, change its status or file URL, fetch
 * it by id, and query a list with a matching count.
 */
package cn.com.talrevex.goods.center.api.remoteservice.couponcode;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.couponcode.CouponCodeOperationLogDto;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteCouponCodeOperationLogService {

    public Long insertOperationLog(CouponCodeOperationLogDto couponCodeOperationLogDto);


    /**
     * Updates the status of the log with that id and returns an int.
     */
    public int updateOperationLog(Long logId,int status);


    public List<CouponCodeOperationLogDto> findOperatoinList(Map<String, Object> cond);


    /**
     * Uses the same condition map as findOperatoinList, so the list and its total stay consistent.
     */
    public Long findOperatoinListCount(Map<String, Object> cond);

    public CouponCodeOperationLogDto getOperationLogById(Long logId);

    public int updateOperationFileUrl(Long logId,String fileUrl);

}
