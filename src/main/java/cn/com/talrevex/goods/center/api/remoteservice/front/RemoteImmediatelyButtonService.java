package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ImmediatelyButtonDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 立即兑换按钮的相关操作
 */
public interface RemoteImmediatelyButtonService {
    /**
     * PC端立即兑换
     * @param appId
     * @param goodsTypeEnum 商品类型
     * @param goodsId
     * @param divideScene 场景
     * @param divideOwner 所属系统
     * @param divideGoodsType 商品类型
     * @param divideGoodsId 展示层商品id
     * @return 立即兑换的跳转url地址
     */
    DubboResult<String> selectImmediatelyButton(Long appId,GoodsTypeEnum goodsTypeEnum,Long goodsId,String divideScene,String divideOwner,
                                                String divideGoodsType,String divideGoodsId);

    /**
     * PC端立即兑换 --- 通过卡券调用asset的立即兑换接口
     * @param appId
     * @param couponId
     * @param consumerId
     * @param divideScene
     * @param divideOwner
     * @param divideGoodsType
     * @return 立即兑换的跳转url地址
     */
    DubboResult<String> selectImmediatelyButtonFromCoupon(Long appId, Long couponId, Long consumerId, String divideScene, String divideOwner,
                                                          String divideGoodsType);

    /**
     * PC端立即兑换---- 返回结构化的立即兑换按钮
     * @param appId
     * @param goodsType
     * @param goodsId
     * @param divideScene
     * @param divideOwner
     * @param divideGoodsType
     * @return
     */
    DubboResult<ImmediatelyButtonDto> selectImmediatelyForPlatfrom(Long appId, GoodsTypeEnum goodsType, Long goodsId, String divideScene, String divideOwner,
                                                                String divideGoodsType);

    /**
     * 查询立即兑换按钮
     * @param immediatelyButtonId
     * @return
     */
    DubboResult<Integer> findImmediatelyButtonById(Long immediatelyButtonId);

}
