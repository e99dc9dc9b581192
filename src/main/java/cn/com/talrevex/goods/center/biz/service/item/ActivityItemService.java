/*
 * Single-method contract that takes the app items as one String and returns linked-coupon DTOs.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ItemLinkActivityCouponDto;

import java.util.List;

/**
 * 关联活动优惠券商品针对app
 */
public interface ActivityItemService {

    List<ItemLinkActivityCouponDto> getLinkActivityCouponItems(String appItems);

}
