/*
 * Holds two public string constants for home-page item cache keys, each ending in an underscore.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

/**
 * @desc 商品中心相关的常量
 */
public class CacheConstants {


        /**
         * 主页推荐商品
         */
        public final static String KEY_HOME_ITEM_KEY = "item.homeItemKey_";

        public final static String MS_HOME_ITEM = "item.MS_HOME_ITEM_";

}
