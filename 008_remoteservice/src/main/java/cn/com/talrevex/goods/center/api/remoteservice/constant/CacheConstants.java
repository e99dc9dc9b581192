/*
 * Holds the string keys for the goods caches in one class that cannot be instantiated. All values
 * but one end in an underscore, which marks them as prefixes for keys built per id.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

public class CacheConstants {

    /**
     * The constructor is private because the class only carries static constants.
     */
    private CacheConstants() {
    }
    /**
     * 首页商品缓存
     */
    public static final String KEY_HOME_ITEM_KEY = "goods.homeItemKey_";
    /**
     * 根据id获取商品
     */
    public static final String KEY_APP_ITEM_BY_ID = "goods.appItemId_";
    /**
     * 父级应用维度的appitemId缓存
     */
    public static final String KeyItemIdCacheOfAppItemMaskByAppId = "goods.itemIdCacheOfAppItemMaskByAppId_";
    /**
     * 父级(联合)应用维度的自动推荐缓存
     */
    public static final String KeyAutoRecommendItemIdsByAppId = "goods.AutoRecommendItemIdsByAppId_";

    /**
     * memcached 首页商品缓存
     */
    public static final String MS_HOME_ITEM = "item.MS_HOME_ITEM_";

    /**
     * Unlike the other values, this one is a dotted name with no trailing underscore, so it is a
     * whole key rather than a prefix.
     */
    public static final String DEVELOPER_CENTER_ENABLE_APPIDS = "developer.center.enable.appIds";

    /**
     * 以item key 为单位的 地址设置的缓存
     */
    public static final String KEY_ADDR_LIMIT_BY_ITEM_ID = "goods.addrLimitByItemId_";

    /**
     * Same idea as the item-level address limit key, but scoped to an app item id.
     */
    public static final String KEY_ADDR_LIMIT_BY_APP_ITEM_ID = "goods.addrLimitByAppItemId_";
    /**
     * 根据id获取商品分类
     */
    public static final String KEY_APP_ITEM_CLASSIFY_ID = "goods.appItemClassifyId_";
    /**
     * 根据appItemId,appId获取bannerIcon，appItem信息缓存
     */
    public static final String KEY_BANNER_ICON_APP_ITEM = "goods.bannerIconAppItem_";


}
