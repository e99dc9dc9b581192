/*
 * Holds string keys that name the goods-tag and stock-warning configuration entries among item
 * extra properties.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

public class AppItemNewExtraPropKeyConstant {
    /**
     *  商品标签配置
     */
    public static final String GOODS_TAG_CONF = "goodsTagConf";
    public static final String GOODS_TAG_WHITE_CODE = "SPZCBQXGBMD_devuser";

    /**
     * 库存告警配置
     */
    public static final String GOODS_STOCK_WARN_CONF = "goodSockWarnConfig";
}
