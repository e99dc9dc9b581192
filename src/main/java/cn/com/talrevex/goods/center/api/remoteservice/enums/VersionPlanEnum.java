/*
 * Maps each plan to a fixed integer code, 1 or 2, and looks plans up by that code.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

/**
 * 旺店通版本方案
 */
public enum VersionPlanEnum {

    ENTERPRISE(1),
    FLAGSHIP(2);

    private final Integer value;

    VersionPlanEnum(Integer value) {
        this.value = value;
    }

    /**
     * Scans the constants in order. fromValue(2) gives FLAGSHIP, while an unknown code such as 3,
     * or a null code, gives null.
     */
    public static VersionPlanEnum fromValue(Integer value) {
        for (VersionPlanEnum plan : values()) {
            if (plan.value.equals(value)) {
                return plan;
            }
        }
        return null;
    }
}
