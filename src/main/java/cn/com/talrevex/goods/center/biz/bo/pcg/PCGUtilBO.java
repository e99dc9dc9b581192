/*
 * Declares checks for a consumer taking platform coupon goods in an app; only
 * canTakePlatformCouponGoods declares a checked Exception.
 */
package cn.com.talrevex.goods.center.biz.bo.pcg;

import cn.com.talrevex.goods.center.biz.entity.PlatformCouponGoodsEntity;

public interface PCGUtilBO {

    boolean canTakePlatformCouponGoods(long pcgId,long consumerId,long appId) throws Exception;

    boolean isInBlack(PlatformCouponGoodsEntity pcg,long consumerId);

    boolean checkStockEnough(long pcgId,long consumerId,long appId);

    Long calcultePCGCredits(long pcgId,long consumerId,long appId);
}
