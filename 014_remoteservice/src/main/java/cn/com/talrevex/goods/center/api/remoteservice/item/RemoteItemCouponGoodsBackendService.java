/*
 * Declares back-office remote operations on card coupons and their batches, called through an
 * AdvancedFeignClient proxy. Batch lookups, coupon deletion and the three import styles identify
 * the goods by an ItemKeyDto, while the search and count methods take raw batch, item and user
 * ids. Only the two paged queries and the imports return DubboResult wrappers; the rest return
 * plain values.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamApiDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 虚拟卡券表 后台操作接口
 */
@AdvancedFeignClient
public interface RemoteItemCouponGoodsBackendService {

    public void deleteCouponCode(ItemKeyDto itemKey, Long id);

    /**
     * Takes an itemId beside the ItemKeyDto, whereas findAllBatch below filters by a String
     * disable value instead.
     */
    public List<GoodsBatchDto> findAllBatchSimple(ItemKeyDto itemKey, Long itemId);

    public List<GoodsBatchDto> findAllBatch(ItemKeyDto itemKey, String disable);

    public Long findBatchNum(ItemKeyDto itemKey);

    public GoodsBatchDto findBatch(ItemKeyDto itemKey, Long batchId);

    public GoodsCouponDto findOneByBatch(ItemKeyDto itemKey, Long batchId);

    /**
     * Takes a page number (currentPage) rather than an offset and limit; coupon code, user name
     * and status narrow the result alongside the ids.
     */
    public List<GoodsCouponDto> searchCoupon(Long batchId, Long itemId, String couponCode, Long userId, String userName, Integer status, Integer currentPage);

    public Integer countCoupon(Long batchId, Long itemId, Long userId);

    /**
     * Shares countCoupon's batch, item and user id arguments.
     */
    public Integer countUsedCoupon(Long batchId, Long itemId, Long userId);

    @Deprecated
    public DubboResult<List<GoodsCouponDto>> findPageByBatchIdAndStatus(GoodsCouponQueryParamDto queryParamDto);

    /**
     * Non-deprecated sibling of findPageByBatchIdAndStatus, taking GoodsCouponQueryParamApiDto
     * instead of GoodsCouponQueryParamDto.
     */
    public DubboResult<List<GoodsCouponDto>> findPageByBatchIdAndStatusApi(GoodsCouponQueryParamApiDto paramApiDto);


    /**
     * 普通上传
     * @param dto
     * @param batchId
     * @param beginTime
     * @param endTime
     * @param notes
     * @return 上传成功数量
     */
    public DubboResult<Long> importCouponNormal(ItemKeyDto dto,Long batchId, Date beginTime,
                                                     Date endTime,String notes);




    /**
     * 链接
     *
     * @param dto
     * @param batchId
     * @param beginTime
     * @param endTime
     * @param notes
     * @param num
     * @return
     */
    public DubboResult<Boolean> importCouponLink(ItemKeyDto dto, Long batchId, Date beginTime,
                                                      Date endTime, String notes, Long num);

    /**
     * 重复使用上传
     * @param dto
     * @param batchId
     * @param beginTime
     * @param endTime
     * @param notes
     * @param link
     * @param couponNum
     * @return
     */
    public DubboResult<Boolean> importCouponRepeat(ItemKeyDto dto, Long batchId, Date beginTime, Date endTime,
                                                        String notes, String link,Long couponNum);

    /**
     * 查询批次卡券数量
     * @param selectMap 查询map
     * @return
     */
    public Long findCouponByCount(Map<String, Object> selectMap);

    /**
     * Keyed by itemId alone, with no ItemKeyDto.
     */
    public Integer countByItemId(Long itemId);
}
