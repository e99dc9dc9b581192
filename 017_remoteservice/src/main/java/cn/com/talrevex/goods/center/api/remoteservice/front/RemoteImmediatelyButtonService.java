/*
 * Remote Feign client for looking up the "immediately exchange" button. Goods-based and
 * coupon-based lookups return the button text in a DubboResult. A platform lookup returns an
 * ImmediatelyButtonDto, and a lookup by button id returns an Integer.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ImmediatelyButtonDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 立即兑换按钮
 *  整个服务是没有缓存
 */
@AdvancedFeignClient()
public interface RemoteImmediatelyButtonService {

    /**
     * Selects the button text for one item of the given goods type in an app, varied by platform,
     * channel and language. Only this variant also takes a currency code.
     */
    DubboResult<String> selectImmediatelyButton(Long appId, GoodsTypeEnum goodsType,
                                                Long itemId, String platformStr, String channelStr, String currentLanguage, String currencyCode);


    /**
     * 根据券类型和券ID 获取券的立即兑换按钮
     *
     * @param appId
     * @param couponType
     * @param couponId
     * @return 兑换按钮
     */
    DubboResult<String> selectImmediatelyButtonFromCoupon(Long appId, Long couponId,Long couponType, String platformStr,String channelStr, String currentLanguage);

    /**
     * @param appId
     * @param goodsType
     * @param goodsId
     * @param channelStr
     * @return
     */
    DubboResult<ImmediatelyButtonDto> selectImmediatelyForPlatfrom(Long appId, GoodsTypeEnum goodsType, Long goodsId, String key, String channelStr, String currentLanguage);

    /**
     * 根据id获取内容
     */
    DubboResult<Integer> findImmediatelyButtonById(Long immediatelyButtonId);
}
