package cn.com.talrevex.goods.center.api.remoteservice.itemGoods;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 权益-优惠券接口
 */
public interface RemoteItemCouponGoodsService {

    /**
     * 获取优惠券
     *
     * @param key   商品key，必须属于优惠券品类
     * @param uid   用户uid
     * @param bizId 唯一业务id，用于支持发奖幂等回退
     */
    DubboResult<GoodsCouponDto> takeCoupon(ItemKeyDto key, Long uid, String bizId);

    /**
     * 更新优惠券兑换成功的状态
     *
     * @param key      商品key，必须属于优惠券品类
     * @param uid      用户uid
     * @param couponId 优惠券id
     */
    DubboResult<Boolean> completeCoupon(ItemKeyDto key, Long uid, long couponId);

    /**
     * 优惠券回退
     *
     * @param key   商品key，必须属于优惠券品类
     * @param uid   用户uid
     * @param bizId 唯一业务id，用于支持发奖幂等回退
     */
    DubboResult<Boolean> rollbackCoupon(ItemKeyDto key, Long uid, String bizId);

    /**
     * 查询优惠券
     *
     * @param key   商品key，必须属于优惠券品类
     * @param uid   用户uid
     */
    DubboResult<GoodsCouponDto> findCoupon(ItemKeyDto key, Long uid);

}
