/*
 * Declares remote create, update, delete and query operations over merchant equity goods records,
 * which are keyed by id and, within an equity, by code. These methods return plain values and int
 * counts rather than DubboResult wrappers. Paging uses Page from cn.com.talrevex.api.bo.page.
 * Listing comes in pairs: a page query and a count query over the same FindPageRequest, in both a
 * general form and a merchant form.
 */
package cn.com.talrevex.goods.center.api.remoteservice.equity;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.equity.EquityGoodsRecordDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.equity.EquityVerificationCountDto;
import cn.com.talrevex.goods.center.api.request.equity.FindPageRequest;
import cn.com.talrevex.goods.center.api.request.equity.GoodsRecordFindPageConditions;

import java.util.List;

/**
 * 商家权益商品表
 */

@AdvancedFeignClient
public interface RemoteEquityGoodsRecordService {

    /**
     * 添加数据
     * @param record
     * @return
     */
    public Long save(EquityGoodsRecordDto record);

    /**
     * 批量添加数据
     * @param list
     */
    public int batchInsert(List<EquityGoodsRecordDto> list);

    /**
     * 删除数据
     * @param id
     * @return
     */
    int deleteById(Long id);

    /**
     * 批量删除功能
     * @param list
     * @return
     */
    public int deleteBatchByIds(List<Long> list);

    /**
     * findByConditions 查询方法.
     *
     * @param conditions
     * @return
     */

    public List<EquityGoodsRecordDto> findByConditions(FindPageRequest conditions);

    /**
     * 批量删除数据
     *
     * @param equityBatchId
     * @return
     */
    public int deleteBatchByBatchId(Long equityBatchId);

    /**
     * 根据权益商品id删除记录
     *
     * @param equityId
     * @return
     */
    public int deleteBatchByEquityId(Long equityId);

    /**
     * Returns an int, as the delete and batch methods do, rather than the updated record.
     */
    public int updateById(EquityGoodsRecordDto record);

    public List<EquityGoodsRecordDto> listByConditionParam(GoodsRecordFindPageConditions conditions);

    EquityGoodsRecordDto selectById(Long id);

    /**
     * A code is always passed with an equityId, so code lookups here are scoped to one equity.
     */
    EquityGoodsRecordDto selectByCode(Long equityId, String code);

    List<EquityGoodsRecordDto> selectByCodes(Long equityId, List<String> codes);

    List<EquityGoodsRecordDto> listByIds(List<Long> ids);

    /**
     * 批量查询已存在的Code
     * @param equityId
     * @param codes
     * @return
     */
    List<String> selectExistCodeByCodes(Long equityId, List<String> codes);

    /**
     * 商家权益查询中获取全部数据、已核销数据
     * @param equityIds
     * @return
     */
    List<EquityVerificationCountDto> selectAllAndVerificationCountByEquityIds(List<Long> equityIds);


    /**
     * findPageCountByConditions takes the same FindPageRequest type, so one request can drive both
     * the rows and the total.
     */
    public Page<EquityGoodsRecordDto> findPageByConditions(FindPageRequest findPageRequest);

    public Long findPageCountByConditions(FindPageRequest records);

    /**
     * This is the merchant pair: the method and findMerchantPageCountByConditions share one
     * request type.
     */
    public Page<EquityGoodsRecordDto> findMerchantPageByConditions(FindPageRequest findPageRequest);

    public Long findMerchantPageCountByConditions(FindPageRequest records);

    /**
     * Looks up codes by appId instead of equityId, unlike selectByCodes and
     * selectExistCodeByCodes.
     */
    List<EquityGoodsRecordDto> listByAppIdAndCodes(Long appId, List<String> codes);

    /**
     * 批量更新核销状态
     * @param equityId
     * @param ids
     * @return
     */
    int updateVerificationByIds(Long equityId, List<Long> ids);

    /**
     * Takes a list of bussinessIds, distinct from the record ids used by listByIds.
     */
    List<EquityGoodsRecordDto> findNoChangeEquityGoodsRecord(List<Long> bussinessIds);
}
