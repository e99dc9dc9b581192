package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AdvertCouponGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ChangeACGTypeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 优惠券广告商品后台dubbo接口
 *
 */
public interface RemoteAdvertCouponGoodsBackendService {
    /**
     * 后台创建优惠券广告商品
     * @param adsGoods
     * @return
     */
     DubboResult<Boolean> createAdvertCouponGoods(AdvertCouponGoodsDto adsGoods);

    /**
     * 后台编辑优惠券广告商品
     * @param id
     * @param adsGoods
     * @return
     */
     DubboResult<Boolean> editAdvertCouponGoods(Long id,AdvertCouponGoodsDto adsGoods);

    /**
     * 后台删除广告单品优惠券
     * @param id 广告单品优惠券id
     * @return
     */
     DubboResult<Boolean> deleteGoods(Long id);

    /**
     * 根据id查询广告单品优惠券信息
     * @param id 广告单品优惠券id
     * @return
     */
    DubboResult<AdvertCouponGoodsDto> find(Long id);

    /**
     * 后台修改广告单品优惠券类型（上、下架）
     * @param acg
     * @return
     */
     DubboResult<Boolean> changeACGType(ChangeACGTypeDto acg);

}
