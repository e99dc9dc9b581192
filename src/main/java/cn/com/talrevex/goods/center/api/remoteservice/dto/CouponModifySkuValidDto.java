/*
 * Bundles an app item id, a modification time and a list of per-SKU coupon validity entries into
 * one serializable transfer object.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CouponModifySkuValidDto implements Serializable {
    private static final long serialVersionUID = -7940401844164072963L;
    private Long appItemId;
    private Date gmtModified;
    private List<CouponSkuValidDto> couponSkuValidDtoList;

    public Long getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }

    /**
     * Returns the stored Date object itself, so a caller who changes it also changes this object.
     */
    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Returns the stored list reference, which stays null until the setter is called.
     */
    public List<CouponSkuValidDto> getCouponSkuValidDtoList() {
        return couponSkuValidDtoList;
    }

    public void setCouponSkuValidDtoList(List<CouponSkuValidDto> couponSkuValidDtoList) {
        this.couponSkuValidDtoList = couponSkuValidDtoList;
    }
}
