/*
 * Implements advert coupon goods storage by passing each call straight to AdvertCouponGoodsDao and
 * turning the DAO's affected-row counts into booleans.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.biz.dao.AdvertCouponGoodsDao;
import cn.com.talrevex.goods.center.biz.service.AdvertCouponGoodsService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("advertCouponGoodsService")
public class AdvertCouponGoodsServiceImpl implements AdvertCouponGoodsService {

    @Autowired
    private AdvertCouponGoodsDao advertCouponGoodsDao;

    @Override
    public boolean insert(AdvertCouponGoodsDto goods) {
        // True only when exactly one row was affected. Zero rows gives false, as does any other
        // count.
        return advertCouponGoodsDao.insert(goods) == 1;
    }

    @Override
    public boolean update(AdvertCouponGoodsDto goods) {
        // An update of an id with no row affects zero rows and so returns false.
        return advertCouponGoodsDao.update(goods) == 1;
    }

    @Override
    public AdvertCouponGoodsDto select(Long acgId) {
        // The DAO result is returned unchanged, with no conversion or checks in between.
        return advertCouponGoodsDao.select(acgId);
    }

    @Override
    public boolean delete(Long acgId) {
        return advertCouponGoodsDao.delete(acgId) == 1;
    }

}
