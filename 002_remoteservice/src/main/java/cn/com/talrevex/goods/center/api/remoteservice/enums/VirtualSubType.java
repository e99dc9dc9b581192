/*
 * Pairs each virtual-goods sub-type with an integer code and a description, both fixed in the
 * constructor and read through getters. No two constants share a code. However, the codes do not
 * follow declaration order: code 25 is declared after 26, and 34 to 39 are unused. So finding a
 * constant from a stored code means searching for a matching getCode(), not indexing by ordinal().
 * Adding a constant needs a code that is not already taken.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

/**
 * 虚拟商品子类型
 */
public enum VirtualSubType {

    /**
     * The codes start at 10. No constant uses a value below that.
     */
    ALI_PAY(10,"通过支付宝用户id转账"),
    RESIGN_MONTH_CARD(11,"月补签卡" ),
    QZZH_TALREVEX_VIRTUAL(12," 衢州甲银行活动专用商家自充"),
    COLLECT_CARDS(13,"多张集卡"),
    JXABC_TALREVEX_VIRTUAL(14,"乙科技充值"),
    OPPO_WECHAT_REDPACK_TALREVEX_VIRTUAL(15,"丙手机微信红包"),
    ZHEJIANG_ZHONGHANG_TALREVEX_VIRTUAL(16,"浙江丁银行话费"),
    BWT_COUPON_TALREVEX_VIRTUAL(17,"苏州甲银行戊出行优惠券"),
    NJZX_TALREVEX_VIRTUAL(18,"南京己银行话费虚拟商品"),
    ICBC_CARD_CENTER_DEDUCT_COUPON_TALREVEX_VIRTUAL(19,"庚银行卡中心立减金虚拟商品"),
    NJZX_LXQ_TALREVEX_VIRTUAL(20,"南京己银行乐享券"),
    SZZX_LXQ_TALREVEX_VIRTUAL(21,"苏州己银行乐享券"),
    SXZY_TALREVEX_VIRTUAL(22,"陕西辛烟草虚拟商品"),
    SHANGHAI_UNICOM_TALREVEX_VIRTUAL(23,"上海壬通信虚拟商品"),
    CHENGDU_BANK_TALREVEX_VIRYUAL(24,"癸银行自充话费"),
    ICBC_E_COUPON_TALREVEX_VIRTUAL(26,"庚银行卡中心电子券"),
    /**
     * Code 25 is declared after code 26, so ordinal order and code order differ from here on.
     */
    TKONLINE_TALREVEX_VIRYUAL(25,"子保险虚拟商品"),
    HNLT_TALREVEX_VIRTUAL(27,"湖南壬通信虚拟商品"),
    GUMING_TALREVEX_VIRTUAL(28,"丑茶饮虚拟商品"),
    UNION_EXCLUSIVE_RED_PACKET_TALREVEX_VIRTUAL(29,"银联云闪付小程序专属红包"),
    IQIYI_TALREVEX_VIRTUAL(30,"寅视频豆虚拟商品"),
    TAIZHOU_ABC_TALREVEX_VIRTUAL(31,"泰州卯银行虚拟商品"),
    CMB_CHINA_OUTWARD_REWARD(32,"甲银行行外发奖虚拟商品"),
    XIECHENG_TALREVEX_VIRTUAL(33, "辰旅行虚拟商品"),

    /**
     * Codes 34 to 39 are skipped, and this group continues from 40 up to 58.
     */
    JD_COUPON_VIRTUAL(40,"京东-优惠券"),
    JD_POINTS_VIRTUAL(41,"京东-店铺积分"),
    JD_BEAN_VIRTUAL(42,"京东-京豆"),
    GD_PET_VIRTUAL(43,"巳银行萌宠虚拟商品"),
    HNLT_JIFEN_TALREVEX_VIRTUAL(44,"湖南壬通信虚拟商品--发积分"),
    TAI_LONG_VIRTUAL(45, "午银行虚拟商品"),
    DI_SU_VIRTUAL(46,"未服饰虚拟商品--投放卡券"),
    HNLT_VIRTUAL_COUPON(47,"湖南壬通信虚拟话费券"),
    UNION_EXCLUSIVE_DIRECT_DRAW_TALREVEX_VIRTUAL(48, "银联云闪付小程序直接抽奖"),
    CQYD_TALREVEX_VIRTUAL(49,"重庆申通信虚拟商品"),
    SZJH_COUPON(50, "深圳酉银行-券码"),
    SZJH_CONSUMPTION_SUBSIDY(51, "深圳酉银行-消费补贴"),
    NINGBO_COUPON_TALREVEX_VIRTUAL(52, "戌银行券码"),
    ZJYL_BILL_VOUCHER(53,"浙江壬通信话费券"),
    ZJYL_RIGHT(54, "浙江壬通信权益"),
    PF_BANK_BEAN(55,"亥银行金豆"),
    TOP_SPORTS_COUPON(56, "星运动专属优惠券"),
    BIG_CITY_MEETING_TALREVEX_VIRTUAL(57,"月保险微信红包"),
    UNICOM_TRADE_CENTER(58, "壬通信权益中心"),
    /**
     * This lone semicolon ends the constant list and must stay before the fields.
     */
    ;

    /**
     * The code is a boxed Integer, so comparing it with a code held in another Integer should use
     * equals, not ==.
     */
    private Integer code;

    private String desc;

    VirtualSubType(Integer code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getCode() {
        return code;
    }
}
