/*
 * Defines the string keys used for item extra properties: tag settings, the stock-warning
 * threshold setting, switches for showing exchanged and remaining counts, and a group of
 * distribution, supplier, freight and category fields. Every member is a public static final
 * String, so callers read these keys statically.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

public class AppItemNewExtraPropKeyConstant {

	public static final String GOODS_TAG_CONF = "goodsTagConf";
	public static final String GOODS_TAG_WHITE_CODE = "cmsHTYHBQGNBMD_demo";
	/**
	 * 配置商品库存报警阀值
	 **/
	public static final String GOODS_STOCK_WARN_CONF = "goodSockWarnConfig";

	public static final String SHOW_EXCHANGE_NUM = "showExchangeNum";

	public static final String SHOW_REMAIN_NUM = "showRemainNum";
	/**
	 * 定制费率字段，为空即不定制
	 */
	public static final String WANDA_CUSTOM_DISCOUNT = "customDiscount";

	/**
	 * 从微信小店获取的运费模板Id
	 */
	public static final String WANDA_TEMPLATE_ID = "template_id";
	/**
	 * 配送设置（现在是支持对微信小店渠道设置运费），示例：distributionType_wx、distributionType_app、distributionType_test_01等等
	 */
	public static final String WANDA_DISTRIBUTION = "distribution";

	/**
	 * Ends in an underscore because it is a prefix: joining it with a channel code such as wx
	 * gives distributionType_wx.
	 */
	public static final String WANDA_DISTRIBUTION_TYPE = "distributionType_";

	public static final String WANDA_SUPPLIER_NAME = "wandaSupplierName";
	
	public static final String WANDA_SUPPLIER_ID = "wandaSupplierId";

	public static final String WANDA_ITEM_ID = "wandaItemId";

	public static final String WANDA_FREIGHT_PRICE = "freightPrice"; //运费

	public static final String WANDA_FREIGHT_PRICE_TYPE = "freightPriceType"; //包邮类型

	public static final String WANDA_CATEGORY_ID = "categoryId"; //目录id

	public static final String WANDA_CATEGORY_NAME = "categoryName"; //目录名称

	public static final String WANDA_CHARGE_EACH = "chargeEach"; //自定义每件加收

}
