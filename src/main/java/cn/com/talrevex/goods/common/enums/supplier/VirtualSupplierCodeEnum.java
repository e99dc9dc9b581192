/*
 * Maps each virtual supplier's string code to a description, the SpuType it supplies and a
 * selectable flag; getByCode resolves an incoming code by scanning every constant.
 */
package cn.com.talrevex.goods.common.enums.supplier;

import cn.com.talrevex.goods.common.enums.goods.SpuType;
import cn.com.talrevex.goods.common.exception.EnumNotFoundException;

public enum VirtualSupplierCodeEnum {

    /**
     * WX_FAVOR and WX_FAVOR_ZY share SpuType.WX_COUPON, so a SpuType does not pick out one
     * constant; only WX_FAVOR has canSelect false.
     */
    WX_FAVOR("wx_favor", "微信代金券-废弃", SpuType.WX_COUPON,false),
    WX_FAVOR_ZY("wx_favor_zy", "微信立减金", SpuType.WX_COUPON,true),
    ALIPAY_COUPON_CARD("alipay_coupon_card","支付宝立减金", SpuType.ALIPAY_COUPON,true),
    I_QI_YI_ZC("i_qi_yi_zc","爱奇艺直充", SpuType.I_QI_YI_ZC,true),
    ALIPAY_COUNT_COINS("alipay_count_coins","支付宝数币红包", SpuType.ALIPAY_COUNT_COINS,true),
    /**
     * Lookup goes by the code string, which here differs from the constant name.
     */
    CCB_PAY_COUNT_COINS("ccb_count_coins","建行数币红包", SpuType.CCB_COUNT_COINS,true),

    ;

    private final String code;
    private final String desc;
    private final SpuType spuType;
    private final boolean canSelect;

    /**
     * Matching is exact and case-sensitive; a null or unknown code matches nothing and ends in
     * EnumNotFoundException, never a null return.
     */
    public static VirtualSupplierCodeEnum getByCode(String code) {
        for (VirtualSupplierCodeEnum it : VirtualSupplierCodeEnum.values()) {
            if (it.getCode().equals(code)) {
                return it;
            }
        }
        throw new EnumNotFoundException(code, "VirtualSupplierCodeEnum");
    }

    public String getCode() {

        return code;
    }

    public String getDesc() {
        return desc;
    }


    public SpuType getSpuType() {
        return spuType;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    VirtualSupplierCodeEnum(String code, String desc, SpuType spuType, boolean canSelect) {
        this.code = code;
        this.desc = desc;
        this.spuType = spuType;
        this.canSelect = canSelect;
    }
}
