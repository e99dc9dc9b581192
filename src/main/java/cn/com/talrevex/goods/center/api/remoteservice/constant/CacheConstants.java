/*
 * Holds shared string constants naming cache entries for goods, items, banners and
 * developer-center settings; every value except DEVELOPER_CENTER_ENABLE_APPIDS ends in an
 * underscore.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

/**
 * 开发者中心缓存常量
 */
public class CacheConstants {

    /**
     * 首页推荐商品缓存Key
     */
    public static final String KEY_HOME_ITEM_KEY = "goods.homeItemKey_";

    /**
     * 兑换中心商品Cache
     */
    public static final String KEY_APP_ITEM_BY_ID = "goods.appItemId_";



    /**
     * 规则过滤后的商品列表
     */
    public static final String KeyItemIdCacheOfAppItemMaskByAppId = "goods.itemIdCacheOfAppItemMaskByAppId_";


    /**
     * 开发者自动推荐商品id列表Cache
     */
    public static final String KeyAutoRecommendItemIdsByAppId = "goods.AutoRecommendItemIdsByAppId_";

    public static final String MS_HOME_ITEM = "item.MS_HOME_ITEM_";

    /**
     * The only constant here without a trailing underscore and outside the goods., item. and
     * chaos. namespaces.
     */
    public static final String DEVELOPER_CENTER_ENABLE_APPIDS = "developer.center.enable.appIds";

    /**
     * 地址限制Cache
     */
    public static final String KEY_ADDR_LIMIT_BY_ITEM_ID = "goods.addrLimitByItemId_";
    /**
     * Its text differs from KEY_ADDR_LIMIT_BY_ITEM_ID right after "goods.addrLimitBy", so keys
     * built on the two prefixes cannot collide.
     */
    public static final String KEY_ADDR_LIMIT_BY_APP_ITEM_ID = "goods.addrLimitByAppItemId_";

    public static final String KEY_APP_ITEM_CLASSIFY_ID = "goods.appItemClassifyId_";

    public static final String KEY_BANNER_ICON_APP_ITEM = "goods.bannerIconAppItem_";

    public static final String KEY_SELLER_BY_ID = "item.sellerId_";

    /**
     * 天天兑banner
     */
    public static final String KEP_APP_BANNERS = "chaos.keyAppBanners_";

    /**
     * id缓存 app 广告位
     */
    public static final String KEY_APP_BANNER_BY_ID = "chaos.keyAppBannerById_";

    /**
     * Private constructor keeps the class from being instantiated; only its static fields are
     * meant for use.
     */
    private CacheConstants() {
    }


}
