/*
 * Serializable link between one app item and one app item classification, with an integer payload
 * that the class's own comment marks as the sort order.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

/**
 * 应用-商品分类 关联关系
 */
public class AppItemClassifyRelationDto implements Serializable {
    /**
     * Stays fixed at 1L, because changing it stops instances written with the old value from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 应用商品ID
     */
    private Long appItemId;
    /**
     * 应用商品分类ID
     */
    private Long appItemClassifyId;
    /**
     * 排序
     */
    private Integer payload;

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
}
