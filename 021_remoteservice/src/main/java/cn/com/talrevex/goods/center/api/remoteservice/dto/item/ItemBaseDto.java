/*
 * Holds shared item constants: string codes for item, limit and express types, and integer codes
 * for sub types, types, op types, source types, link targets and object types. Apart from
 * serialVersionUID it declares no fields or methods, so the class works only as a constant holder
 * while remaining Serializable.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;

public class ItemBaseDto implements Serializable {

    private static final long serialVersionUID = -6586444564126488129L;

    @Deprecated
    public static final String Key_Ganji = "ganji";

    /**
     * 福袋（精准发放）
     */
    public static final String LuckyBag = "lucky";
    /**
     * Display text paired with the LuckyBag code; the code and its label are separate constants.
     */
    public static final String LuckyBagTxt = "福袋";
    /**
     * 支付宝sku
     */
    public static final String AplipaySku = "aplipaySku";

    /**
     * 虚拟资源--话费充值资源的类型值
     */
    public static final String TypePhonebill = "phonebill";

    /**
     * 虚拟资源--Q币充值资源的类型值
     */
    public static final String TypeQB = "qb";

    /**
     * 优惠券类型商品位置
     */
    public static final String TypeCoupon = "coupon";

    /**
     * 支付宝码商
     **/
    public static final String TypeAlipayCode = "alipaycode";

    public static final String TypeAlipayFast = "alipayfast";

    public static final String TypeAlipay = "alipay";

    public static final String TypeObject = "object";

    public static final String TypeGameCard = "gamecard";

    public static final String TypePhoneflow = "phoneflow";

    public static final String TypeTurntable = "turntable";

    public static final String TypeSingleLottery = "singleLottery";

    public static final String TypeManualLottery = "manualLottery";

    /**
     * Callers comparing against this constant match the string hdtoolLottery, not the field name.
     */
    public static final String TypeHdtollLottery = "hdtoolLottery";

    public static final String TypeGameLottery = "gameLottery";

    public static final String TypeQuestionLottery = "questionLottery";

    public static final String TypeQuizzLottery = "quizzLottery";

    public static final String TypeNgameLottery = "ngameLottery";

    public static final String TypeGuessLottery = "guessLottery";

    /**
     * 宝贝类型-假数据
     **/
    public static final String TypeFake = "fake";

    /**
     * 虚拟资源适配
     **/
    public static final String TypeVirtual = "virtual";

    /**
     * 宝贝类型-话费直充
     **/
    public static final String TypePhonebillDingzhi = "phonebillDingzhi";

    /**
     * 宝贝类型-免费榜
     **/
    public static final String TypeListFree = "free";


    /**
     * 宝贝类型-收费榜
     **/
    public static final String TypeListCharge = "charge";

    /**
     * 集卡，collectGoods
     */
    public static final String TypeCollectGoods = "collectGoods";

    /**
     * 开心抽币类型
     */
    public static final String TYPE_HAPPY_CODE = "happyCode";

    /**
     * 卡密类型
     */
    public static final String TYPE_CRYPTO_CARD = "cryptoCard";

    /**
     * Sub type codes run from 0 to 3 in declaration order.
     */
    public static final int SubTypeCommon = 0;
    public static final int SubTypeLink = 1;
    public static final int SubTypeRepeat = 2;
    public static final int SubTypeCryptoCard = 3;


    /**
     * Integer codes exist for ten of the string types, numbered 1 to 10 in the order phonebill,
     * qb, phoneflow, coupon, alipaycode, alipayfast, alipay, object, gamecard, turntable. The
     * other string types have no integer code here.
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

    public static final String LimitTypeForever = "forever";
    public static final String LimitTypeEveryday = "everyday";
    /**
     * This is the only limit code that ends in an underscore; the other four are whole words.
     */
    public static final String LimitTypePeriod = "DAY_";
    public static final String LimitTypeBatch = "batch";
    public static final String LimitTypeMonth = "month";

    //0:限时, 1:限量, 2:活动, 3:定制, 4:开发者审核, 5:开发者黑名单, 6:首页不显示
    public static final int OpTypeTimeLimit = 0;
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
    public static final int OpTypeGoodsCoupon = 16;
    public static final int OpTypeTuiaItem = 17;
    public static final int OpTypeWeixinItem = 18;
    public static final int OpTypePlatformItem = 19;
    public static final int OpTypeCaptchaCheck = 20;
    public static final int OpTypeDiscountGoods = 21;
    public static final int OpTypeUltimate = 22;
    public static final int OpTypeLimitVNormal = 23;
    public static final int OpTypeLimitVPro = 24;
    public static final int OpTypelimitVFlag = 25;
    public static final int OpTypeUseButtonCheck = 26;
    public static final int OpTypeOriginalPriceBuy = 27;
    public static final int OpTypeCreditsAutoExchange = 28;
    public static final int OpTypeCreditsZeroExchange = 29;
    /**
     * Fills value 15, the gap between OpTypeTop at 14 and OpTypeGoodsCoupon at 16.
     */
    public static final int OpTypeTalrevexAmb = 15;
    public static final int OpTypeVipGoods = 30;
    /**
     * At 31 this is the highest op type code.
     */
    public static final int opTypeProjectX = 31;

    /**
     * Source type codes run from 0 to 2.
     */
    public static final int SourceTypeNormal = 0;
    public static final int SourceTypeSingleLottery = 1;
    public static final int SourceTypeKillActivity = 2;

    /**
     * Link target codes are 0 and 1.
     */
    public static final int LinkToBussiness = 0;
    public static final int LinkToDetail = 1;

    /**
     * Uses the same string, free, as TypeListFree, so a bare value cannot show whether it is an
     * express type or a list type.
     */
    public static final String ExpressTypeFree = "free";
    public static final String ExpressTypeUnity = "unity";
    public static final String ExpressTypeTemplate = "template";

    /**
     * Object type codes have their own numbering: ObjectTypeAlipay is 3 while TypeIntAlipay is 7,
     * so values from the two sets must not be mixed.
     */
    public static final int ObjectTypeNormal = 0;
    public static final int ObjectTypePhone = 1;
    public static final int ObjectTypeQB = 2;
    public static final int ObjectTypeAlipay = 3;
}
