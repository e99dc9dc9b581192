/*
 * Enumerates virtual item subtypes, each pairing an integer code with a description. Codes run
 * from 10 to 33 and from 40 to 79, and each is used once. The enum has no lookup by code, so
 * callers that hold a stored code must scan values() and compare getCode themselves.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

/**
 * 虚拟商品子类型
 *
 */
public enum VirtualSubType {

	ALI_PAY(10, "通过支付宝用户id转账"),
	RESIGN_MONTH_CARD(11, "月补签卡"),
	QZZH_TALREVEX_VIRTUAL(12, " 衢州招行活动专用商家自充"),
	COLLECT_CARDS(13, "多张集卡"),
	JXABC_TALREVEX_VIRTUAL(14, "鼎信充值"),
	OPPO_WECHAT_REDPACK_TALREVEX_VIRTUAL(15, "oppo微信红包"),
	ZHEJIANG_ZHONGHANG_TALREVEX_VIRTUAL(16, "浙江中行话费"),
	BWT_COUPON_TALREVEX_VIRTUAL(17, "苏州招行八维通优惠券"),
	NJZX_TALREVEX_VIRTUAL(18, "南京中信话费虚拟商品"),
	ICBC_CARD_CENTER_DEDUCT_COUPON_TALREVEX_VIRTUAL(19, "工行卡中心立减金虚拟商品"),
	NJZX_LXQ_TALREVEX_VIRTUAL(20, "南京中信乐享券"),
	SZZX_LXQ_TALREVEX_VIRTUAL(21, "苏州中信乐享券"),
	SXZY_TALREVEX_VIRTUAL(22, "陕西中烟虚拟商品"),
	SHANGHAI_UNICOM_TALREVEX_VIRTUAL(23, "上海联通虚拟商品"),
	CHENGDU_BANK_TALREVEX_VIRYUAL(24, "成都银行自充话费"),
	/**
	 * Declared before code 25, so declaration order, and with it ordinal() and the order of
	 * values(), does not follow code order.
	 */
	ICBC_E_COUPON_TALREVEX_VIRTUAL(26, "工行卡中心电子券"),
	TKONLINE_TALREVEX_VIRYUAL(25, "泰康在线虚拟商品"),
	HNLT_TALREVEX_VIRTUAL(27, "湖南联通虚拟商品"),
	GUMING_TALREVEX_VIRTUAL(28, "古茗虚拟商品"),
	UNION_EXCLUSIVE_RED_PACKET_TALREVEX_VIRTUAL(29, "银联云闪付小程序专属红包"),
	IQIYI_TALREVEX_VIRTUAL(30, "爱奇艺爱豆虚拟商品"),
    TAIZHOU_ABC_TALREVEX_VIRTUAL(31, "泰州农行虚拟商品"),
    CMB_CHINA_OUTWARD_REWARD(32, "招行行外发奖虚拟商品"),
    XIECHENG_TALREVEX_VIRTUAL(33, "携程虚拟商品"),
    /**
     * Codes jump from 33 to 40; 34 to 39 are not used by any constant.
     */
    JD_COUPON_VIRTUAL(40, "京东-优惠券"),
    JD_POINTS_VIRTUAL(41, "京东-店铺积分"),
    JD_BEAN_VIRTUAL(42, "京东-京豆"),
    GD_PET_VIRTUAL(43, "光大萌宠虚拟商品"),
    HNLT_JIFEN_TALREVEX_VIRTUAL(44, "湖南联通虚拟商品--发积分"),
	TAI_LONG_VIRTUAL(45, "泰隆银行虚拟商品"),
	DI_SU_VIRTUAL(46, "地素虚拟商品--投放卡券"),
	HNLT_VIRTUAL_COUPON(47, "湖南联通虚拟话费券"),
	UNION_EXCLUSIVE_DIRECT_DRAW_TALREVEX_VIRTUAL(48, "银联云闪付小程序直接抽奖"),
	CQYD_TALREVEX_VIRTUAL(49, "重庆移动虚拟商品"),
	SZJH_COUPON(50, "深圳建行-券码"),
	SZJH_CONSUMPTION_SUBSIDY(51, "深圳建行-消费补贴"),
	NINGBO_COUPON_TALREVEX_VIRTUAL(52, "宁波银行券码"),
	ZJYL_BILL_VOUCHER(53, "浙江联通话费券"),
	ZJYL_RIGHT(54, "浙江联通权益"),
	PF_BANK_BEAN(55, "浦发银行金豆"),
    TOP_SPORTS_COUPON(56, "滔博专属优惠券"),
	BIG_CITY_MEETING_TALREVEX_VIRTUAL(57, "大都会微信红包"),
	UNICOM_TRADE_CENTER(58, "中国联通权益中心"),
	CHENGDU_BANK_EQUITY(59, "成都银行权益"),
	PAYH_TALREVEX_VIRTUAL(60, "平安银行虚拟商品"),
	JIAXING_WEINENG_VIRTUAL(61, "嘉兴农行微能虚拟商品"),
	NJBANK_N_WORLD_COUPON(62, "南京银行N世界活动券"),
	NJBANK_N_WORLD_CREDIT(63, "南京银行N世界积分"),
	ZSZQ_HF_TALREVEX_VIRTUAL(64, "浙商证券话费积分"),
	KOUWEIWANG_PRIZE(65, "口味王奖品"),
	HZBANK_KMH_PRIZE(66, "杭州银行-开门大吉虚拟商品"),
	NJBANK_COUPON(67, "南京银行-优惠券"),
	NJBANK_CREDIT(68, "南京银行-代币"),
	HZLH_COUPON(69, "杭州联合银行-券"),
	HZLH_POINT(70, "杭州联合银行-积分"),
	ZGRS_THIRD_PRIZE(71, "中国人寿第三方奖品"),
	YILI_PRIZE(72, "伊利优惠券"),
	YUNJI_PRIZE(73, "云集第三方奖品"),
	QIAQIA_PRIZE(74, "恰恰集小龙虚拟商品"),
	XJH_PRIZE(75, "星聚会-优惠券奖品"),
	WLG_PRIZE(76, "王老吉-优惠券奖品"),
	MMHM_PRIZE(77, "鸣鸣很忙-虚拟商品"),
	YILI_PRIZE_V2(78, "伊利优惠券V2"),
	HN_HB_PRIZE(79, "湖南中烟和币兑换券"),
	;

	/**
	 * Stored as a boxed Integer, so compare it with equals rather than relying on reference
	 * identity.
	 */
	private Integer code;
	private String desc;
	VirtualSubType(Integer code, String desc){
		this.code = code;
		this.desc = desc;
	}

	public String getDesc() {
		return this.desc;
	}

	public Integer getCode() {
		return this.code;
	}
}
