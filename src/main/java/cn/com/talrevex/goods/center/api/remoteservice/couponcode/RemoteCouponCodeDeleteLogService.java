/*
 * Remote client that writes delete log rows in bulk and reads them back page by page for one
 * operation log.
 */
package cn.com.talrevex.goods.center.api.remoteservice.couponcode;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.couponcode.CouponCodeDeleteLogDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteCouponCodeDeleteLogService {

    int batchInsert(List<CouponCodeDeleteLogDto> list);

    /**
     * The offset and rows arguments page the result; selectDeleteLogsCount gives the total for the
     * same operation log.
     */
    List<CouponCodeDeleteLogDto> selectDeleteLogs(Long operationLogId, int offset, int rows);

    Long selectDeleteLogsCount(Long operationLogId);
}
