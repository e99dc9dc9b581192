/*
 * Draws one coupon for an item key, then completes, returns or deletes it, and deletes whole
 * batches.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.entity.CouponEntity;

public interface CouponFlowService {

    public CouponEntity getOneCoupon(ItemKeyDto itemKey);

    public void completeCoupon(Long couponBatchId, Long couponId);

    public void returnOneCoupon(long couponCodeId);

    public void deleteCouponBatch(long batchId);

    /**
     * Only this deletion returns an int.
     */
    public int deleteCouponCode(long couponCodeId);

}
