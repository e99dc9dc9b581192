/*
 * Holds the string keys used for the extension-property entries of new-version goods. The comments
 * group them into tag settings, stock warning, display switches, parameters sent to Wanda,
 * group-buying and voucher fields. Each constant is only a key name; the matching value and its
 * meaning are defined wherever the property map is filled or read. The string value, not the
 * constant name, is what appears in the map. Renaming a constant is harmless, but changing its
 * value stops entries stored under the old key from being found. Values do not always match their
 * constant names, so refer to keys through the constants rather than retyping the strings.
 */
package cn.com.talrevex.goods.center.api.remoteservice.constant;

/**
 * 新版本商品 用于存放一些扩展属性的key
 * */
public class AppItemNewExtraPropKeyConstant {

	//新版本商品标签信息
	public static final String GOODS_TAG_CONF = "goodsTagConf";
	//商品标签未开启虚拟标签功能的应用白名单
	public static final  String GOODS_TAG_WHITE_CODE = "cmsHTYHBQGNBMD_devuser";

	//商品库存预警
	public static final  String GOODS_STOCK_WARN_CONF = "goodSockWarnConfig";
	
	
	/*** 商品信息相关**/
	//是否展示兑换数量
	public final static String SHOW_EXCHANGE_NUM = "showExchangeNum";
	//是否展示剩余数量
	public final static String SHOW_REMAIN_NUM = "showRemainNum";

	
	/**
	 *  万达聚享游 提交给万达的参数
	 */
	public static final String WANDA_CUSTOM_DISCOUNT = "customDiscount";
    // 配送方式 "1":"首页资产配送","2":"立即配送","admin":"后台配送","thirdparty":"第三方配送","recharge":"充值兑换","electronics":"电子券"
	public static final String WANDA_DISTRIBUTION = "distribution";
	// 充值商品的类型，默认分配0
	public static final String WANDA_DISTRIBUTION_TYPE = "distributionType_";
	//供应商名称
	public static final String WANDA_SUPPLIER_NAME = "wandaSupplierName";
	// 供应商ID
	public static final String WANDA_SUPPLIER_ID = "wandaSupplierId";
	//商品ID
	public static final String WANDA_ITEM_ID = "wandaItemId";
	//品类税务局编码
	public static final String WAND_TAX_CLASSIFY_ID = "wandaTaxClassifyId";
	//承担运费的金额
	public static final String WANDA_FREIGHT_PRICE = "freightPrice";
	//承担运费类型 0 集团承担 1 用户承担
	public static final String WANDA_FREIGHT_PRICE_TYPE = "freightPriceType";
	//品牌商Id
	public static final String WANDA_CATEGORY_ID= "categoryId";
	//品牌商名称
	public final static String WANDA_CATEGORY_NAME = "categoryName";
	//电子卡的设备类型
	public final static String WANDA_TEMPLATE_ID = "template_id";
	//虚拟充值的运营商账号对应的商品档位，一个运营商账号的不同商品对应的档位不一样
	public final static String WANDA_CHARGE_EACH = "chargeEach";

	/*** 聚享游相关***/
	//是否显示剩余库存量 0表示不显示剩余库存，非0时显示
	/*** 聚划算相关***/
	//聚划算相关属性
	public final static String SNDD_SHOW_REMAINING_STOCK = "showRemainingStock";
	// 区分是否拼团商品 1为是
	public final static String WANDA_GROUPBUYING_GOOD = "wandaGroupBuyingGood";
	// 拼团价
	public final static String GROUPBUYING_PRICE = "groupBuyingPrice";
	// 拼团数量
	public final static String GROUPBUYING_MIN_QUANTITY = "groupBuyingMinQuantity";

	/*** 万达代金券相关***/
	// 渠道分销的售价
	public final static String AGENCY_PRICE = "agencyPrice";
	public final static String AGENCY_MIN_QUANTITY = "agencyMinQuantity";
	/**
	 * This key and the next carry no description here, so their meaning comes only from the code
	 * that writes and reads them.
	 */
	public final static String GS_TYPE_ID = "gsTypeId";
	public final static String GS_GEAR_ID = "gsGearId";


	/**
	 * 自定义，是否存在设计上传图片
	 */
	public static final String GS_HAS_CUSTOMIZED_IMG = "hasCustomizedImg";

	
}
