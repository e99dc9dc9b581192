/*
 * Holds string prefixes and names used as cache keys by callers.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

public class CacheConstants {
    /**
     * The private constructor stops instantiation, so the class only serves its static constants.
     */
    private CacheConstants(){}
    /**
     * Entries ending in an underscore read as prefixes that callers complete with an id or suffix.
     */
    public final static String MS_HOME_ITEM = "item.MS_HOME_ITEM_";


    public final static String DEVELOPER_CENTER_ENABLE_APPIDS = "developer.center.enable.appIds";

    public final static String KEY_SELLER_BY_ID = "item.sellerId_";
    public final static String KEP_APP_BANNERS = "chaos.keyAppBanners_";
    public final static String KEY_APP_BANNER_BY_ID = "chaos.keyAppBannerById_";
}
