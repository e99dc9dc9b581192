/*
 * Declares remote operations on advert coupon goods: create, edit, delete and look up records by
 * id, switch their type, and search ids by name or by link url. Every call except
 * selectAdvetIdsByLink returns its value wrapped in DubboResult, so callers must unwrap it.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ChangeACGTypeApiDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ChangeACGTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertCouponGoodsBackendService {

    DubboResult<Boolean> createAdvertCouponGoods(AdvertCouponGoodsDto goodsDto);

    /**
     * Edit and delete name the record id mediaCodeTypeId, while find and findByAcgIds name it
     * acgId.
     */
    DubboResult<Boolean> editAdvertCouponGoods(Long mediaCodeTypeId, AdvertCouponGoodsDto advertCouponGoodsDto);

    DubboResult<Boolean> deleteGoods(Long mediaCodeTypeId);

    DubboResult<AdvertCouponGoodsDto> find(Long acgId);

    /**
     * @param changeDto -
     * @return boolean
     * */
    @Deprecated
    DubboResult<Boolean> changeACGType(ChangeACGTypeDto changeDto);

    /**
     * Non-deprecated counterpart of changeACGType above; it takes ChangeACGTypeApiDto instead of
     * ChangeACGTypeDto.
     */
    DubboResult<Boolean> changeACGTypeApi(ChangeACGTypeApiDto changeDto);

    DubboResult<List<Long>> findByNameGoodIds(String name);

    DubboResult<List<AdvertCouponGoodsDto>> findByAcgIds(List<Long> acgIds);

    /**
     * 根据link_url查询id
     */
    List<Long> selectAdvetIdsByLink(String linkUrl);

}
