/*
 * Holds one seller-goods row as a plain mutable bean. It carries ids for the row, the seller and
 * the pcg, an Integer payload, and creation and modification times, each with a getter and setter.
 */
package cn.com.talrevex.goods.center.biz.entity;

import java.util.Date;

public class PCGSellerGoodsEntity {

    private Long id;
    private Long sellerId;
    private Long pcgId;
    /**
     * Boxed, so it is null until it is set.
     */
    private Integer payload;
    /**
     * The accessors are named getGmtCreeate and setGmtCreeate after this field, so any
     * property-based mapping must use that spelling.
     */
    private Date gmtCreeate;
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public Long getPcgId() {
        return pcgId;
    }

    public void setPcgId(Long pcgId) {
        this.pcgId = pcgId;
    }

    public Date getGmtCreeate() {
        return gmtCreeate;
    }

    public void setGmtCreeate(Date gmtCreeate) {
        this.gmtCreeate = gmtCreeate;
    }

    public Date getGmtModified() {
        // Returns the stored Date instance itself, so changing it changes this entity.
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Integer getPayload() {
        return payload;
    }

    public void setPayload(Integer payload) {
        this.payload = payload;
    }
}
