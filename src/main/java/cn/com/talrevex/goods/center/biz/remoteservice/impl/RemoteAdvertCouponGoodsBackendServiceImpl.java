/*
 * Remote backend service for advert coupon goods that forwards create, edit, delete and lookup to
 * AdvertCouponGoodsService and wraps each result as a success. changeACGType reads the current
 * record first and fails if it is absent. It then writes the whole record back with only the type
 * replaced.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteAdvertCouponGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ChangeACGTypeDto;
import cn.com.talrevex.goods.center.biz.service.AdvertCouponGoodsService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remoteAdvertCouponGoodsBackendService")
public class RemoteAdvertCouponGoodsBackendServiceImpl implements RemoteAdvertCouponGoodsBackendService {

    @Autowired
    private AdvertCouponGoodsService advertCouponGoodsService;

    @Override
    public DubboResult<Boolean> createAdvertCouponGoods(AdvertCouponGoodsDto adsGoods) {
        return DubboResult.successResult(advertCouponGoodsService.insert(adsGoods));
    }

    @Override
    public DubboResult<Boolean> editAdvertCouponGoods(Long id, AdvertCouponGoodsDto adsGoods) {
        // The id argument overwrites any id already in the DTO, so the caller's DTO object is
        // changed and the update targets this id.
        adsGoods.setId(id);
        return DubboResult.successResult(advertCouponGoodsService.update(adsGoods));
    }

    @Override
    public DubboResult<Boolean> deleteGoods(Long id) {
        return DubboResult.successResult(advertCouponGoodsService.delete(id));
    }

    @Override
    public DubboResult<AdvertCouponGoodsDto> find(Long id) {
        return DubboResult.successResult(advertCouponGoodsService.select(id));
    }

    @Override
    public DubboResult<Boolean> changeACGType(ChangeACGTypeDto acg) {
        AdvertCouponGoodsDto goods = advertCouponGoodsService.select(acg.getAcgId());
        if (goods == null) {
            return DubboResult.failResult("广告单品优惠券不存在");
        }
        // Only type is changed; the update receives every other field exactly as select returned
        // it.
        goods.setType(acg.getType());
        return DubboResult.successResult(advertCouponGoodsService.update(goods));
    }
}
