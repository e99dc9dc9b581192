/*
 * Declares the coupon flow for an ItemKeyDto: taking, completing, rolling back and finding coupons
 * and their batches. It also declares three ways to import coupons into a batch within a start and
 * end time: from a file URL, as a link, or as a repeated code and password. Only the import
 * methods declare GoodsException.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.Date;
import java.util.List;

public interface ItemCouponGoodsService {
    /**
     * Takes a coupon for a consumer and returns a GoodsCouponDto, tagged with a String bizId.
     */
    GoodsCouponDto takeCoupon(ItemKeyDto itemKey, Long consumerId, String bizId);

    /**
     * Completion passes the orderId as a primitive long.
     */
    Boolean completeCoupon(ItemKeyDto itemKey, Long couponId, long orderId);

    /**
     * Rollback is given the same String bizId that takeCoupon is given.
     */
    Boolean rollbackCoupon(ItemKeyDto itemKey, Long couponId, String bizId);

    GoodsCouponDto findCoupon(ItemKeyDto itemKey, Long couponId);

    GoodsBatchDto findCurrentBatch(ItemKeyDto itemKey);

    GoodsBatchDto findCouponBatch(ItemKeyDto itemKey, Long couponId);

    /**
     * Returns a Long, while the link and repeat imports return a boolean.
     */
    Long importCouponNormal(final ItemKeyDto itemKey, final Long batchId, final Date startTime, final Date endTime, final String fileUrl) throws GoodsException;

    /**
     * Besides the link, a Long stock is given.
     */
    boolean importCouponLink(final ItemKeyDto itemKey, final Long batchId, final Date startTime, final Date endTime, final String link, Long stock) throws GoodsException;

    /**
     * A code, a password and a Long stock are given.
     */
    boolean importCouponRepeat(final ItemKeyDto itemKey, final Long batchId, final Date startTime, final Date endTime, final String code, String password, Long stock) throws GoodsException;

    List<GoodsCouponDto> pageSearchByBatchIdAndStatus(GoodsCouponQueryParamDto param);
}
