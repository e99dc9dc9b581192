/*
 * Remote client for coupon code recovery log rows: bulk insert, paged read and count per operation
 * log, and removal of recent rows.
 */
package cn.com.talrevex.goods.center.api.remoteservice.couponcode;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.couponcode.CouponCodeRecoveryLogDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCouponCodeRecoveryLogService {

    int batchInsert(List<CouponCodeRecoveryLogDto> list);

    List<CouponCodeRecoveryLogDto> selectDeleteLogs(Long operationLogId, int offset, int rows);

    Long selectDeleteLogsCount(Long operationLogId);


    /**
     * Removes up to rows entries for the operation log, chosen as the latest ones going by the
     * method name.
     */
    int deleteByOperationLogIdLatestRows(Long operationLogId,int rows);

}
