/*
 * Carries an app item id, an app sku id and a remaining count as one serializable value, set
 * either through the three-argument constructor or through the setters after the no-argument one.
 */
package cn.com.talrevex.goods.center.api.remoteservice.param;

import java.io.Serializable;

public class AppItemSkuRemainingParam implements Serializable {

    /**
     * Explicit serialVersionUID; changing it makes instances serialized before the change fail to
     * deserialize.
     */
    private static final long serialVersionUID = 8894165523971795598L;

    private Long appItemId;
    private Long appSkuId;
    /**
     * Integer, not int, so remaining stays null when the no-argument constructor is used and no
     * setter runs.
     */
    private Integer remaining;

    public AppItemSkuRemainingParam(Long appItemId, Long appSkuId, Integer remaining) {
        this.appItemId = appItemId;
        this.appSkuId = appSkuId;
        this.remaining = remaining;
    }

    public AppItemSkuRemainingParam() {
    }

    public Long getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }

    public Long getAppSkuId() {
        return appSkuId;
    }

    public void setAppSkuId(Long appSkuId) {
        this.appSkuId = appSkuId;
    }

    public Integer getRemaining() {
        return remaining;
    }

    public void setRemaining(Integer remaining) {
        this.remaining = remaining;
    }

    @Override
    public String toString() {
        return "AppItemSkuRemainingParam{" +
                "appItemId=" + appItemId +
                ", appSkuId=" + appSkuId +
                ", remaining=" + remaining +
                '}';
    }
}
