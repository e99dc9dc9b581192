/*
 * Declares the remote client contract for equity goods execution records. It covers inserts,
 * updates, deletes by record id, id list, batch id or equity id, and reads by id, by equity plus
 * code, or by paged conditions. Writes and deletes return int counts, while save returns a Long.
 */
package cn.com.talrevex.goods.center.api.remoteservice.equity;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.equity.EquityGoodsRecordDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.equity.EquityVerificationCountDto;
import cn.com.talrevex.goods.center.api.request.equity.FindPageRequest;

import java.util.List;

/**
 * 权益商品-执行结果
 *
 */
@AdvancedFeignClient
public interface RemoteEquityGoodsRecordService {

    Long save(EquityGoodsRecordDto equityGoodsRecordDto);

    int batchInsert(List<EquityGoodsRecordDto> records);

    int deleteById(Long id);

    int deleteBatchByIds(List<Long> ids);

    int deleteBatchByBatchId(Long batchId);

    int deleteBatchByEquityId(Long equityId);

    int updateById(EquityGoodsRecordDto equityGoodsRecordDto);

    EquityGoodsRecordDto selectById(Long id);

    EquityGoodsRecordDto selectByCode(Long equityId, String code);

    List<EquityGoodsRecordDto> listByIds(List<Long> ids);

    List<String> selectExistCodeByCodes(Long equityId, List<String> list);

    List<EquityVerificationCountDto> selectAllAndVerificationCountByEquityIds(List<Long> equityIds);

    /**
     * Takes the same FindPageRequest as findPageCountByConditions, so one request object can fetch
     * a page and, in a separate call, the total count.
     */
    Page<EquityGoodsRecordDto> findPageByConditions(FindPageRequest request);

    Long findPageCountByConditions(FindPageRequest request);
}
