/*
 * Lists visual delivery channels as pairs of a string code and a Chinese description, and adds a
 * linear search that maps a code to its description.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

import org.apache.commons.lang.StringUtils;

/**
 * 可视化投放渠道枚举
 */
public enum VisualItemChannelEnum {
    FULU("fulu","福禄"),
    HUAZHU("huazhu","华住"),
    BILIBILI("bilibili","哔哩哔哩"),
    PU_SHANG("pushang","浦上"),
    SHANG_YU("shangyu","尚娱"),
    QING_TIAN("qingtian","晴天"),
    ALIPAY_IGR("alipayIGR","杭州兑吧支付宝立减金"),
    FJ_DB_WXLJJ("fjdbwxljj","福建兑吧微信立减金"),
    DB_FJ_WXLJJ("dbfjwxljj","兑吧福建微信立减金"),
    FUJIAN_TALREVEX_ALIPAY_IGR("fujianTalrevexAlipayIGR","福建兑吧支付宝立减金"),
    TALREVEX_FUJIAN_ALIPAY_IGR("talrevexFujianAlipayIGR","兑吧福建支付宝立减金");

    /**
     * The fields are mutable through public setters, so setCode or setDesc changes the single
     * shared constant, and every later getDescByCode call sees the change.
     */
    String code;

    String desc;

    VisualItemChannelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first case-sensitive match, so
     * "bilibili" finds BILIBILI while "Bilibili", an unknown code or null returns null.
     */
    public static String getDescByCode(String code){
        for(VisualItemChannelEnum channelEnum:VisualItemChannelEnum.values()){
            if(StringUtils.equals(channelEnum.getCode(),code)){
                return channelEnum.getDesc();
            }
        }
        return null;
    }
}
