/*
 * Holds the string keys under which an item's extra properties are stored and read: general
 * display settings first, then a group of third-party item fields. The class has only public
 * static final String constants.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

public class AppItemNewExtraPropKeyConstant {

    public static final String GOODS_TAG_CONF = "goodsTagConf";
    public static final String GOODS_TAG_WHITE_CODE = "cmsHTYHBQGNBMD_sampleuser";
    /**
     * Lookups must use the exact text shown, which does not simply repeat the constant's name.
     */
    public static final String GOODS_STOCK_WARN_CONF = "goodSockWarnConfig";
    public static final String SHOW_EXCHANGE_NUM="showExchangeNum";
    public static final String SHOW_REMAIN_NUM="showRemainNum";

    /********************************************* 以下是针对第三方商品属性定义  *****************************************************/
    public static final String WANDA_CUSTOM_DISCOUNT="customDiscount";
    public static final String WANDA_DISTRIBUTION="distribution";
    /**
     * Only this key's value ends in an underscore, so keep that character when editing it.
     */
    public static final String WANDA_DISTRIBUTION_TYPE="distributionType_";
    public static final String WANDA_SUPPLIER_NAME="wandaSupplierName";
    public static final String WANDA_SUPPLIER_ID="wandaSupplierId";
    public static final String WANDA_ITEM_ID="wandaItemId";
    public static final String WAND_TAX_CLASSIFY_ID="wandaTaxClassifyId";
    public static final String WANDA_FREIGHT_PRICE = "freightPrice";
    public static final String WANDA_FREIGHT_PRICE_TYPE = "freightPriceType";
    public static final String WANDA_CATEGORY_ID= "categoryId";
    public static final String WANDA_CATEGORY_NAME = "categoryName";
    /**
     * This value is snake case, unlike the camel-case keys around it.
     */
    public static final String WANDA_TEMPLATE_ID= "template_id";
    public static final String WANDA_CHARGE_EACH = "chargeEach";
    /********************************************* 以上第三方商品属性  *****************************************************/
}
