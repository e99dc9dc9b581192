/*
 * Integer codes for platform coupon goods: on and off status, the filter config types (goods,
 * category, seller), the directional placement switch value, and four goods exchange types
 * numbered 1 to 4.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

/**
 * 平台券商品常量
 */
public class PlatformCouponGoodsConstant {
    /**
     * The constructor is private because the class only holds static constants.
     */
    private PlatformCouponGoodsConstant(){}

    /**
     * 平台券商品状态:开启
     */
    public static final int PcgStatusOn=1;
    /**
     * 平台券商品状态:关闭
     */
    public static final int PcgStatusOff=0;

    /**
     * 筛选配置表:指定商品
     */
    public static final int PcgFilterConfigGoodsType=1;
    /**
     * 筛选配置表:指定类目
     */
    public static final int PcgFilterConfigCategoryType=2;
    /**
     * 筛选配置表:指定商家
     */
    public static final int PcgFilterConfigSellerType=3;

    /**
     * 是否定向投放
     */
    public static final int PcgDirectionalSwitches = 1;


    /**
     * 商品类型 普通商品
     */
    public static final int PCGGoodsExchangeType1 = 1;

    /**
     * 商品类型 专享商品
     */
    public static final int PCGGoodsExchangeType2 = 2;

    /**
     * 商品类型 秒杀商品
     */
    public static final int PCGGoodsExchangeType3 = 3;

    /**
     * 商品类型 超级惊喜券
     */
    public static final int PCGGoodsExchangeType4 = 4;


}
