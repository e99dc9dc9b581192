/*
 * Declares the remote back-office contract for outdoor coupon goods: create, edit by id, delete,
 * fetch, change to another object type through ChangeACGTypeDto, and look up goods ids by name.
 * Each call returns a DubboResult wrapper.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ChangeACGTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * <p>户外优惠券商品远程接口</p>
 */
public interface RemoteAdvertCouponGoodsBackendService {

    /**
     * <p>创建新的户外优惠券商品</p>
     */
    DubboResult<Boolean> createAdvertCouponGoods(AdvertCouponGoodsDto advertCouponGoods);


    /**
     * <p>编辑户外优惠券商品</p>
     */
    DubboResult<Boolean> editAdvertCouponGoods(Long id, AdvertCouponGoodsDto advertCouponGoods);

    /**
     * <p>删除商品/item</p>
     */
    DubboResult<Boolean> deleteGoods(Long id);

    /**
     * <p>查询户外优惠券商品</p>
     */
    DubboResult<AdvertCouponGoodsDto> find(Long id);

    /**
     * <p>根据当前商品类型转为其他objectype</p>
     * @param changeDto
     * @return
     */
    DubboResult<Boolean> changeACGType(ChangeACGTypeDto changeDto);

    /**
     * Answers with goods ids only, not full AdvertCouponGoodsDto objects, for a given name.
     */
    DubboResult<List<Long>> findByNameGoodIds(String name);

}
