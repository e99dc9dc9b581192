/*
 * Three time periods, each with an integer code and a description.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

/**
 * 时间段枚举
 */
public enum TimePeriodsEnum {

    DAYS_30(1, "30天"),
    HALF_A_YEAR(2, "半年"),
    YEAR_1(3, "一年");

    private Integer code;

    private String desc;

    /**
     * Scans values() in order and compares the boxed code with equals. For example, getByCode(2)
     * returns HALF_A_YEAR, while an unknown code such as 4 returns null, which the caller has to
     * handle.
     */
    public static TimePeriodsEnum getByCode(int code) {
        for (TimePeriodsEnum timePeriodsEnum : TimePeriodsEnum.values()) {
            if (timePeriodsEnum.getCode().equals(code)) {
                return timePeriodsEnum;
            }
        }
        return null;
    }

    TimePeriodsEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
