/*
 * Declares basic storage of advert coupon goods, keyed by a Long id and exchanged as
 * AdvertCouponGoodsDto.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;

/**
 *  广告券商品
 */
public interface AdvertCouponGoodsService {

    boolean insert(AdvertCouponGoodsDto goods);

    boolean update(AdvertCouponGoodsDto goods);

    AdvertCouponGoodsDto select(Long acgId);

    boolean delete(Long acgId);

}
