/*
 * Holds shared item constants as static fields: string type keys, integer type codes, sub-type
 * codes, limit-type keys, operation-type codes, source types, link types, postage modes and object
 * types. The class has no instance fields, so it is used by reading the constants statically. Some
 * values repeat across groups. For example, TypeListFree and ExpressTypeFree are both "free", and
 * isUpdateFromSupplierItem equals OpTypeQuantityLimit. So a value's meaning depends on which
 * group's field it is compared against, not on the raw value.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;

public class ItemBaseDto implements Serializable{

	/**
	 * A fixed serialVersionUID keeps the serialized class identity stable when the class body
	 * changes.
	 */
	private static final long serialVersionUID = -6586444564126488129L;

	/**
	 * Deprecated but still public, so existing references still compile, with a deprecation
	 * warning.
	 */
	@Deprecated
	public final static String Key_Ganji = "ganji";

    public final static String LuckyBag = "lucky";

    /**
     * This is the display text that goes with the LuckyBag key above.
     */
    public final static String LuckyBagTxt = "福袋";

    public final static String AplipaySku = "aplipaySku";
    public final static String TypePhonebill="phonebill";
    public final static String TypeQB="qb";
    public final static String TypeCoupon="coupon";
    public final static String TypeAlipayCode="alipaycode";
    public final static String TypeAlipayFast="alipayfast";
    public final static String TypeAlipay="alipay";
    public final static String TypeObject="object";
    public final static String TypeGameCard="gamecard";
    public final static String TypePhoneflow="phoneflow";
    public final static String TypeTurntable = "turntable";      //大转盘
    public final static String TypeSingleLottery = "singleLottery";      //单品抽奖类型
    public final static String TypeManualLottery = "manualLottery";      //手动发货抽奖类型
    /**
     * The field name is spelled differently from its value "hdtoolLottery". Matching must use the
     * string value, not a guess from the field name.
     */
    public static final String TypeHdtollLottery = "hdtoolLottery";	//工具抽奖
    public final static String TypeGameLottery = "gameLottery";
    public final static String TypeQuestionLottery = "questionLottery";
    public final static String TypeQuizzLottery = "quizzLottery";
    public final static String TypeNgameLottery = "ngameLottery";
    public final static String TypeGuessLottery = "guessLottery";
    public final static String TypeFake = "fake";
    public final static String TypeVirtual ="virtual";
    public static final String TypePhonebillDingzhi="phonebillDingzhi";
    /**
     * The value "free" is the same as ExpressTypeFree, so a bare "free" is ambiguous unless you
     * know which field it came from.
     */
    public final static String TypeListFree = "free";
    public static final String TypeListCharge = "charge";
    public final static String TypeCollectGoods = "collectGoods";
    public static final String TYPE_HAPPY_CODE = "happyCode";
    public static final String TYPE_CRYPTO_CARD = "cryptoCard";
    /**
     * Sub-type codes run 0 to 4 with no gaps, and they are separate from the TypeInt codes that
     * follow.
     */
    public static final int SubTypeCommon = 0;//0为普通兑换
    public static final int SubTypeLink = 1;//1为链接,在一个新页面打开
    public static final int SubTypeRepeat = 2;//2为券码,到用户兑换记录页面中查看
    public static final int SubTypeCryptoCard = 3;//表示加密卡密子类型
    public static final int SubTypeInchargeWithVirtual = 4; // 表示携带自己能力的实物
    //类型对应integer型数字
    public static final int TypeIntPhonebill = 1;//话费
    /**
     * The integer codes 1 to 10 mirror ten of the string keys, for example TypeIntQB 2 pairs with
     * TypeQB "qb". The lottery, virtual and other string types have no integer code here.
     */
    public static final int TypeIntQB = 2;//Q币
    public static final int TypeIntPhoneflow = 3;//流量
    public static final int TypeIntCoupon = 4;//券码
    public static final int TypeIntAlipayCode = 5;//支付宝_二维码方式
    public static final int TypeIntAlipayFast = 6;//支付宝_快捷方式
    public static final int TypeIntAlipay = 7;//支付宝_api方式
    public static final int TypeIntObject = 8;//实物
    public static final int TypeIntGameCard = 9;//游戏点卡
    public static final int TypeIntTurntable = 10;//大转盘

    /***********************
     * 应用型指标
     ****************/

    public final static String LimitTypeForever = "forever";//永久限制

    public final static String LimitTypeEveryday = "everyday";//天级别每天限制

    /**
     * Unlike the other limit keys, this value ends with an underscore.
     */
    public final static String LimitTypePeriod = "DAY_";//某时间段活动限制

    public final static String LimitTypeBatch = "batch";//兑换超过10个之后每个加4个积分

    public final static String LimitTypeMonth = "month";//每月限制

    public final static String LimitTypeWeek = "week";//每周限制

    /********************** 操作型指针********************/

    public static final int OpTypeTimeLimit = 0;        //时间操作控制端

    /**
     * The operation-type codes from OpTypeTimeLimit through opTypeProjectX run from 0 to 31
     * without a gap, so a new one would take 32.
     */
    public static final int OpTypeQuantityLimit = 1;    //数量操作控制段

    public static final int OpTypeActivity = 2;            //基于活动控制

    public static final int OpTypeSpecify = 3;            //指定人的手机号可以兑换

    public static final int OpTypeDevAudit = 4;            //开发者审核准入

    public static final int OpTypeDevBlacklist = 5;        //开发者审核黑名单

    public static final int OpTypeIndexHidden = 6;        //首页隐藏商品

    public static final int OpTypeAndriodAlert = 7;        //安卓端的弹窗规则

    public static final int OpTypeTimeLimitSwitch = 8;    //次数限制的开关

    public static final int OpTypeAddrLimit = 9;        //地址弹窗的限制

    public static final int OpTypePreStockSwith = 10;    //预售开关

    public static final int OpTypeIsAmb = 11;            //是否amb商品

    public static final int OpTypeCredits = 12;            //多少分卖

    public static final int OpTypeNeedUserName = 13;    //是否要输入真实姓名

    public static final int OpTypeTop = 14;                //是否置顶商品

    public static final int OpTypeTalrevexAmb = 15;        //是否升级版amb商品

    public static final int OpTypeGoodsCoupon = 16;        //发放实物商品的优惠券

    public static final int OpTypeTuiaItem = 17;        //相关推荐

    public static final int OpTypeWeixinItem = 18;        //微信兑换

    public static final int OpTypePlatformItem = 19;    //平台积分兑换

    public static final int OpTypeCaptchaCheck = 20;    //摇一摇验证码

    public static final int OpTypeDiscountGoods = 21;   // 积分折扣商品

    /**
     * This is not an operation type even though it sits among them. Its value 1 equals
     * OpTypeQuantityLimit, so the two must not be compared against the same field.
     */
    public static final int isUpdateFromSupplierItem = 1; //供应商修改

    public static final int OpTypeUltimate = 22;            //旗舰店

    public static final int OpTypeLimitVNormal = 23;    //专属活动兑换限制

    public static final int OpTypeLimitVPro = 24;        //高级风控

    public static final int OpTypelimitVFlag = 25;        //高级限制开关

    public static final int OpTypeUseButtonCheck = 26;    //砍价按钮统计

    public static final int OpTypeOriginalPriceBuy = 27;    //秒杀原价购买

    public static final int OpTypeCreditsAutoExchange = 28; //积分雨自动兑换

    public static final int OpTypeCreditsZeroExchange = 29; //自动兑换0分

    public static final int OpTypeVipGoods = 30;//专属商品

    /**
     * The name starts with a lowercase letter, unlike its siblings. Its value, 31, is the highest
     * operation code defined.
     */
    public static final int opTypeProjectX = 31;  //ProjectX

    /************************* opType end  ********************************/


    /*************************** 如下是Item的SourceType审核类型*******************************/

    public final static int SourceTypeNormal = 0;        //不需要审核的商品

    /**
     * The source-type codes are 0 to 2, and only SourceTypeNormal is marked as needing no review.
     */
    public final static int SourceTypeSingleLottery = 1;//单品抽奖造的商品

    public final static int SourceTypeKillActivity = 2;        //秒杀活动

    /**************************如下是链接类型的linkToBuss*************************************/

    public final static int LinkToBussiness = 0;        //链接到详情页

    /**
     * The link-target codes are 0 and 1.
     */
    public final static int LinkToDetail = 1;                //详情页

    /*************************************如下是邮费模版**********************/

    public final static String ExpressTypeFree = "free";    //包邮

    /**
     * The postage modes are string keys. Only "template" needs an address to be chosen, according
     * to the existing notes.
     */
    public final static String ExpressTypeUnity = "unity";    //统一邮费，不涉及地址选择

    public final static String ExpressTypeTemplate = "template";    //运费模板，需要地址选择

    /************************************如下是对象类型中各个不同字段所代表的类型****************/

    public final static int ObjectTypeNormal = 0;        //默认的商品

    /**
     * The object-type codes are 0 to 3 and do not line up with the TypeInt codes. ObjectTypeQB is
     * 2, the same as TypeIntQB, but ObjectTypeAlipay is 3 while TypeIntAlipay is 7.
     */
    public final static int ObjectTypePhone = 1;        //手机

    public final static int ObjectTypeQB = 2;            //Q币

    public final static int ObjectTypeAlipay = 3;        //支付宝

}
