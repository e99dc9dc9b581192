/*
 * Pairs an app item id with the end date of its coupon validity in one serializable transfer
 * object.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;
import java.util.Date;

public class CouponValidDto implements Serializable {
    private static final long serialVersionUID = -7217156934000151276L;
    private Long appItemId;
    private Date validEndDate;

    public Long getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }

    /**
     * Returns the stored Date reference, which stays null until the setter is called.
     */
    public Date getValidEndDate() {
        return validEndDate;
    }

    public void setValidEndDate(Date validEndDate) {
        this.validEndDate = validEndDate;
    }
}
