/*
 * Chooses the "use now" button configured for a goods and returns it either as a bare url or as an
 * ImmediatelyButtonDto. Every entry point loads the single TbGoodsOpenUrlDto for the goods id and
 * type through select. select accepts a pc button only for an absent or non-mobile user agent, and
 * accepts a mobile button for any agent. Coupon lookups fix the goods type to TALREVEX, and the
 * platform lookup passes no user agent, so the agent check never rejects a pc button there.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ImmediatelyButtonDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.TbGoodsOpenUrlDto;
import cn.com.talrevex.goods.center.biz.bo.ImmediatelyButtonBackendBo;
import cn.com.talrevex.goods.center.biz.service.TbGoodsOpenurlService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.regex.Pattern;

/**
 * 商品的按钮即其跳转配置(TbGoodsOpenurl): 打开方式 1 为 pc 按钮, 只对非移动端 ua 可用; 2 为 mobile 按钮, 各端都能打开.
 * 卡券的商品按兑吧商品(TALREVEX)查配置.
 */
@Service("immediatelyButtonBackendBo")
public class ImmediatelyButtonBackendBoImpl implements ImmediatelyButtonBackendBo {

    public static final int OPEN_TYPE_PC = 1;
    public static final int OPEN_TYPE_MOBILE = 2;

    /**
     * Case-insensitive, and find() searches anywhere in the string, so an agent such as
     * "Mozilla/5.0 (Linux; Android 10)" counts as mobile.
     */
    private static final Pattern MOBILE_UA = Pattern.compile("(?i)mobile|android|iphone|ipad|ipod");

    @Autowired
    private TbGoodsOpenurlService tbGoodsOpenurlService;

    @Override
    public String selectImmediatelyButtonFromItem(Long appId, GoodsTypeEnum goodsType, Long goodsId, String ip, String ua,
                                                  String goodsVersion, String platform) {
        TbGoodsOpenUrlDto button = select(goodsId, goodsType, ua);
        // When select finds no button the caller gets an empty string rather than null.
        return button == null ? "" : button.getUrl();
    }

    @Override
    public String selectImmediatelyButtonFromCoupon(Long appId, Long goodsId, Long batchId, String ip, String ua) {
        // The coupon path always looks the button up as a TALREVEX goods, whatever the batch.
        TbGoodsOpenUrlDto button = select(goodsId, GoodsTypeEnum.TALREVEX, ua);
        return button == null ? "" : button.getUrl();
    }

    @Override
    public ImmediatelyButtonDto selectImmediatelyForPlatfrom(Long appId, GoodsTypeEnum goodsType, Long goodsId, String ip,
                                                             String ua, String platform) {
        // 老平台点击时自己校验 ip 和 ua, 这里不按 ua 挑
        TbGoodsOpenUrlDto button = select(goodsId, goodsType, null);
        if (button == null) {
            return null;
        }
        ImmediatelyButtonDto dto = new ImmediatelyButtonDto();
        dto.setUrl(button.getUrl());
        dto.setBtnText(button.getBtnText());
        // A found button is always marked both as opening its url and as showing the use button.
        dto.setOpenUrl(true);
        dto.setShowUse(true);
        return dto;
    }

    /** pc 按钮可用(ua 不是移动端)就用它, 否则用 mobile 按钮, 都没有则 null */
    private TbGoodsOpenUrlDto select(Long goodsId, GoodsTypeEnum goodsType, String ua) {
        // Only the loaded row's openType decides the outcome; goodsType must be non-null, since
        // getGtype is called on it.
        TbGoodsOpenUrlDto button = tbGoodsOpenurlService.findTbGoodsOpenurl(goodsId, goodsType.getGtype());
        // The null openType check must come first, because the comparisons below unbox openType
        // and would throw NullPointerException on null.
        if (button == null || button.getOpenType() == null) {
            return null;
        }
        // For example, openType 1 with a Windows desktop agent is returned, while openType 1 with
        // an iPhone agent falls through; because 1 is not 2, the result is then null.
        if (button.getOpenType() == OPEN_TYPE_PC && (ua == null || !MOBILE_UA.matcher(ua).find())) {
            return button;
        }
        // Any openType other than 1 or 2 also gives null.
        return button.getOpenType() == OPEN_TYPE_MOBILE ? button : null;
    }
}
