/*
 * Lists the SaaS mall editions, each with a numeric code, a display description and a bit number.
 * UNKNOW is the fallback, with code -1 and no bit. Lookup by code scans every constant, and the
 * list method returns the real editions in declaration order.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

import com.google.common.collect.Lists;

import java.util.List;

public enum SaasMallTypeEnum {
    UNKNOW(-1,"未知",null),
    NOR_MALL(1, "标准版",23),
    PRO_MALL(2, "专业版",24),
    FLAG_MALL(3, "旗舰版",25),
    EXTRAME_MALL(4, "至尊版",22),

    ;
    SaasMallTypeEnum(int code, String desc,Integer bit) {
        this.code = code;
        this.desc = desc;
        this.bit = bit;
    }

    private int code;

    private String desc;
    private Integer bit;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getBit() {
        // UNKNOW has a null bit, so it reports -1 instead of failing when null is unboxed.
        return bit == null ? -1 : bit;
    }

    public void setBit(int bit) {
        this.bit = bit;
    }

    public static SaasMallTypeEnum getRefundTypeEnumByCode(int code){
        SaasMallTypeEnum[] tempEnums=values();
        for (SaasMallTypeEnum tempEnum:tempEnums){
            if (code == tempEnum.getCode()){
                return tempEnum;
            }
        }
        // Any code with no match, such as 0 or 5, yields UNKNOW rather than null.
        return UNKNOW;
    }

    public static List<SaasMallTypeEnum> getSaasMallTypeList(){
        List<SaasMallTypeEnum> enumList = Lists.newArrayList();
        SaasMallTypeEnum[] tempEnums=values();
        for (SaasMallTypeEnum tempEnum:tempEnums){
            // Filtering out UNKNOW's code -1 leaves NOR_MALL, PRO_MALL, FLAG_MALL and
            // EXTRAME_MALL, in that order.
            if (tempEnum.getCode() != UNKNOW.getCode()){
                enumList.add(tempEnum);
            }
        }
        return enumList;
    }
}
