/*
 * Declares coupon operations for one user on an item key: take and roll back under a business id,
 * complete by coupon code id, and look up.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;

public interface ItemCouponGoodsService {

    public GoodsCouponDto takeCoupon(ItemKeyDto itemKey, Long userId, String bizId);

    public Boolean completeCoupon(ItemKeyDto itemKey, Long userId, long couponCodeId);

    public Boolean rollbackCoupon(ItemKeyDto itemKey, Long userId, String bizId);

    public GoodsCouponDto findCoupon(ItemKeyDto itemKey, Long userId);

}
