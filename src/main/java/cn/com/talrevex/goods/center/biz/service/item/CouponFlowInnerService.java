/*
 * Handles coupon batches keyed by item key, item id or app item id: checking and reading the
 * current batch, switching batches, and refreshing coupons per key or from an old batch.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.entity.CouponBatchEntity;

public interface CouponFlowInnerService {

    public CouponBatchEntity checkCouponBatch(ItemKeyDto itemKey);

    public CouponBatchEntity getItemKeyCurrentCouponBatch(ItemKeyDto itemKey);

    public void switchBatch(ItemKeyDto itemKey);

    public void switchItemBatch(long itemId);

    public void switchAppItemBatch(long appItemId);

    public void refreshItemKeyCoupon(ItemKeyDto itemKey);

    public void refreshItemCoupon(long itemId);

    public void refreshAppItemCoupon(long appItemId);

    /**
     * Takes the batch entity itself rather than an id.
     */
    public void refreshBatch(CouponBatchEntity oldBatch);

}
