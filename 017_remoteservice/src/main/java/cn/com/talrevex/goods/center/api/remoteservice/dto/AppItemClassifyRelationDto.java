/*
 * Serializable record linking an app item or an operating activity to an app item classify, with a
 * payload number and a type code.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

public class AppItemClassifyRelationDto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * TYPE_APP_ITEM and TYPE_OPERATING_ACTIVITY are the two type codes the class itself defines.
     */
    public static final int TYPE_APP_ITEM = 1;
    public static final int TYPE_OPERATING_ACTIVITY = 2;

    private Long appItemId;
    private Long appItemClassifyId;
    private Integer payload;
    /**
     * A plain Integer that nothing in this class restricts to the two constants above; it may also
     * be null.
     */
    private Integer type;
    /**
     * Stands beside appItemId; the class neither requires one of the two to be set nor forbids
     * both.
     */
    private Long operatingActivityId;


    public Long getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }


    public Long getAppItemClassifyId() {
        return appItemClassifyId;
    }

    public void setAppItemClassifyId(Long appItemClassifyId) {
        this.appItemClassifyId = appItemClassifyId;
    }

    public Integer getPayload() {
        return payload;
    }

    public void setPayload(Integer payload) {
        this.payload = payload;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getOperatingActivityId() {
        return operatingActivityId;
    }

    public void setOperatingActivityId(Long operatingActivityId) {
        this.operatingActivityId = operatingActivityId;
    }
}
