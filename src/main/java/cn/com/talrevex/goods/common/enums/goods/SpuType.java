/*
 * Goods type enum with fixed integer codes 1 to 6, read through code().
 */
package cn.com.talrevex.goods.common.enums.goods;

/**
 * 商品类型
 */
public enum SpuType {

    VIRTUAL(1),
    WX_COUPON(2),
    ALIPAY_COUPON(3),
    I_QI_YI_ZC(4),
    ALIPAY_COUNT_COINS(5),
    CCB_COUNT_COINS(6);

    private final Integer code;

    public Integer code() {
        return code;
    }

    SpuType(Integer code) {
        this.code = code;
    }
}
