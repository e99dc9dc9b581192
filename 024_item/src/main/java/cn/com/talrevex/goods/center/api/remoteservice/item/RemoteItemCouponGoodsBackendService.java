/*
 * Declares the backend remote contract for coupon batches and codes keyed by ItemKeyDto. It covers
 * deleting codes, listing and counting batches, searching and counting coupons, and three import
 * variants that each take a start and end Date. Some methods return raw values or void while
 * others wrap them in DubboResult, so how a failure reaches the caller differs between calls.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

public interface RemoteItemCouponGoodsBackendService {


    /**
     * 根据批次id包括商品id删除优惠码
     * @param itemKey
     * @param loginUserId
     */
    void deleteCouponCode(ItemKeyDto itemKey, Long loginUserId);



    /**
     * Both batch listings take an ItemKeyDto; this one adds an appId, the next adds a tab string
     * instead.
     */
    List<GoodsBatchDto> findAllBatchSimple(ItemKeyDto itemKey, Long appId);


    List<GoodsBatchDto> findAllBatch(ItemKeyDto itemKey, String tab);

    Long findBatchNum(ItemKeyDto itemKey);

    GoodsBatchDto findBatch(ItemKeyDto itemKey, Long lastBatchId);



    GoodsCouponDto findOneByBatch(ItemKeyDto itemKey, Long doubleWeek);

    /**
     * pageSize and appId arrive as String while offset and startTime are Long; minStock and
     * maxStock are boxed Integer, so null is accepted.
     */
    List<GoodsCouponDto> searchCoupon(Long batchId, Long offset,
                                      String pageSize, Long startTime,
                                      String appId,
                                      Integer minStock,
                                      Integer maxStock);

    Integer countCoupon(Long startTime, Long endTime, Long appId);

    /**
     * 根据批次,开始结束时间,AppID 统计已经消耗的优惠券
     * @param startTime
     * @param endTime
     * @param appId
     * @return
     */
    Integer countUsedCoupon(Long startTime, Long endTime, Long appId);


    /**
     * 查询券单据信息
     * @param queryParamDto
     * @return
     */
    DubboResult<List<GoodsCouponDto>> findPageByBatchIdAndStatus(GoodsCouponQueryParamDto queryParamDto);


    /**
     * 新建批次，计算优惠券兑换码
     *
     * @param itemKey 主键
     * @param batchId itemId
     * @param startTime 优惠券开始时间
     * @param endTime 优惠券结束时间
     * @return 返回生成优惠码的成功数量
     */
    DubboResult<Long> importCouponNormal(ItemKeyDto itemKey, Long batchId, Date startTime, Date endTime, String remark);


    /**
     * Takes the same inputs as importCouponNormal plus itemGroupId, but answers with a Boolean
     * rather than a Long count.
     */
    DubboResult<Boolean> importCouponLink(ItemKeyDto itemKey, Long batchId, Date startTime, Date endTime, String remark, Long itemGroupId);


    /**
     * Adds verifyUrl and appId to the shared import inputs and also answers with a Boolean.
     */
    DubboResult<Boolean> importCouponRepeat(ItemKeyDto itemKey, Long batchId, Date startTime, Date endTime, String remark, String verifyUrl,Long appId);
}
