/*
 * Serializable carrier that pairs a list of ZYCouponDto entries with a single record id; it holds
 * plain get/set state with no checks.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi;

import java.io.Serializable;
import java.util.List;

public class ZYCouponDataDto implements Serializable {
    private static final long serialVersionUID = -1185115279622611862L;

    /**
     * Stays null until set, and the getter returns the same list reference that was stored.
     */
    private List<ZYCouponDto> couponList;

    private Long recordId;

    public List<ZYCouponDto> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<ZYCouponDto> couponList) {
        this.couponList = couponList;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }
}
