/*
 * Collects shared item constants: string and integer type codes, subtype codes, purchase-limit
 * types, opType flag values, source types, link targets, express types and object types. It
 * implements Serializable but declares no instance fields, so an instance carries no data and
 * every constant is read statically.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;

public class ItemBaseDto implements Serializable {

	private static final long serialVersionUID = -6586444564126488129L;
	/***
	 * 判断商品是否添加到插件 key 值
	 */
	@Deprecated
	public static final String Key_Ganji = "ganji";
	/**
	 * 福袋 objectId
	 */
	public static final String LuckyBag = "lucky";
	/**
	 * 福袋 itemtitle
	 */
	public static final String LuckyBagTxt = "福袋";
	/** 支付宝标准商品 */
	public static final String AplipaySku = "aplipaySku";
	/**
	 * Each string type code's name matches an integer code below, but only ten of them, phonebill
	 * through turntable, have an integer counterpart.
	 */
	public static final String TypePhonebill = "phonebill";
	public static final String TypeQB = "qb";
	public static final String TypeCoupon = "coupon";
	public static final String TypeAlipayCode = "alipaycode";
	public static final String TypeAlipayFast = "alipayfast";
	public static final String TypeAlipay = "alipay";
	public static final String TypeObject = "object";
	public static final String TypeGameCard = "gamecard";
	public static final String TypePhoneflow = "phoneflow";
	public static final String TypeTurntable = "turntable";
	public static final String TypeSingleLottery = "singleLottery";
	public static final String TypeManualLottery = "manualLottery";
	public static final String TypeHdtollLottery = "hdtoolLottery";
	public static final String TypeGameLottery = "gameLottery";
	public static final String TypeQuestionLottery = "questionLottery";
	public static final String TypeQuizzLottery = "quizzLottery";
	public static final String TypeNgameLottery = "ngameLottery";
	public static final String TypeGuessLottery = "guessLottery";
	public static final String TypeFake = "fake";
	public static final String TypeVirtual = "virtual";
	public static final String TypePhonebillDingzhi = "phonebillDingzhi";
	/**
	 * Has the same value as ExpressTypeFree, so a bare "free" string does not show which group it
	 * belongs to; the field it was read from decides.
	 */
	public static final String TypeListFree = "free";
	public static final String TypeListCharge = "charge";
	public static final String TypeCollectGoods = "collectGoods";
	public static final String TYPE_HAPPY_CODE = "happyCode";
	public static final String TYPE_CRYPTO_CARD = "cryptoCard";

	/**
	 * Subtype codes run from 0 to 4 with no gaps.
	 */
	public static final int SubTypeCommon = 0;
	public static final int SubTypeLink = 1;
	public static final int SubTypeRepeat = 2;
	public static final int SubTypeCryptoCard = 3;
	public static final int SubTypeInchargeWithVirtual = 4;

	/**
	 * Integer type codes run from 1 to 10 but follow their own order: phoneflow is 3 and coupon is
	 * 4, unlike the order of the string codes above.
	 */
	public static final int TypeIntPhonebill = 1;
	public static final int TypeIntQB = 2;
	public static final int TypeIntPhoneflow = 3;
	public static final int TypeIntCoupon = 4;
	public static final int TypeIntAlipayCode = 5;
	public static final int TypeIntAlipayFast = 6;
	public static final int TypeIntAlipay = 7;
	public static final int TypeIntObject = 8;
	public static final int TypeIntGameCard = 9;
	public static final int TypeIntTurntable = 10;

	/** 兑吧商品 限购类型 */
	public static final String LimitTypeForever = "forever";
	public static final String LimitTypeEveryday = "everyday";
	/**
	 * The only limit value in upper case that ends with an underscore; an equals comparison
	 * against it will not match a longer string that starts with it.
	 */
	public static final String LimitTypePeriod = "DAY_";
	/** 限购 批次类型 */
	public static final String LimitTypeBatch = "batch";

	public static final String LimitTypeMonth = "month";
	public static final String LimitTypeWeek = "week";

	/** itb_appitem limiOptions字段opType */
	public static final int OpTypeTimeLimit = 0;
	/**
	 * Every OpType value from 0 to 31 is used exactly once, with 15 declared further down, so
	 * check the whole block before choosing a new number.
	 */
	public static final int OpTypeQuantityLimit = 1;
	public static final int OpTypeActivity = 2;
	public static final int OpTypeSpecify = 3;
	public static final int OpTypeDevAudit = 4;
	public static final int OpTypeDevBlacklist = 5;
	public static final int OpTypeIndexHidden = 6;
	public static final int OpTypeAndriodAlert = 7;
	public static final int OpTypeTimeLimitSwitch = 8;
	public static final int OpTypeAddrLimit = 9;
	public static final int OpTypePreStockSwith = 10;
	public static final int OpTypeIsAmb = 11;
	public static final int OpTypeCredits = 12;
	public static final int OpTypeNeedUserName = 13;
	public static final int OpTypeTop = 14;
	public static final int OpTypeGoodsCoupon = 16;// 主要用于标示绑定商品已产生优惠券
	public static final int OpTypeTuiaItem = 17; // 推啊活动
	public static final int OpTypeWeixinItem = 18; // 微信商品标记
	public static final int OpTypePlatformItem = 19;// 标记
	public static final int OpTypeCaptchaCheck = 20;// 验证码检查开关
	public static final int OpTypeDiscountGoods = 21;// 打折商品标志（打0.1～9.9折优惠）
	/**
	 * Has no OpType prefix and shares the value 1 with OpTypeQuantityLimit, so the two cannot be
	 * told apart by value alone.
	 */
	public static final int isUpdateFromSupplierItem = 1; // 标记是否从供应商商品库同步
	public static final int OpTypeUltimate = 22;// 旗舰店标识
	public static final int OpTypeLimitVNormal = 23;// 限制v认证商家标识
	public static final int OpTypeLimitVPro = 24;// 限制v认证商家标识
	public static final int OpTypelimitVFlag = 25;// 是否为v认证商家
	public static final int OpTypeUseButtonCheck = 26;
	public static final int OpTypeOriginalPriceBuy = 27;
	public static final int OpTypeCreditsAutoExchange = 28;
	public static final int OpTypeCreditsZeroExchange = 29;
	/**
	 * Fills the gap at 15 between OpTypeTop (14) and OpTypeGoodsCoupon (16), although it is
	 * declared after 29.
	 */
	public static final int OpTypeTalrevexAmb = 15; //投标类商品标识
	public static final int OpTypeVipGoods = 30; //vip专享商品标识
	public static final int opTypeProjectX = 31;//用户商品统自动购买优惠券标识

	/**
	 * Source types run from 0 to 2.
	 */
	public static final int SourceTypeNormal = 0;
	public static final int SourceTypeSingleLottery = 1;// 单抽
	public static final int SourceTypeKillActivity = 2; // 秒杀活动

	// 商品的商品类型标识
	public static final int LinkToBussiness = 0; // 链接到商品聚合页面
	public static final int LinkToDetail = 1; // 兑吧商品

	public static final String ExpressTypeFree = "free";

	public static final String ExpressTypeUnity = "unity";

	public static final String ExpressTypeTemplate = "template";

	public static final String ExpressTypeCustom = "custom";

	// 兑吧商品的商品类型
	public static final int ObjectTypeNormal = 0; // 普通活物商品
	public static final int ObjectTypePhone = 1; // 话费商品

	public static final int ObjectTypeQB = 2; // Q币商品

	public static final int ObjectTypeAlipay = 3; // 支付宝红包商品

}
