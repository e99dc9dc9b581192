/*
 * Serializable value for one coupon reached through a link: its id, an admin title, an Integer
 * remaining-stock field and an on-shelf flag. equals and hashCode use only id, through Guava
 * Objects. Two instances with the same id are therefore equal whatever their other fields hold,
 * and hash sets or map keys built from them keep one entry per id.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import com.google.common.base.Objects;

import java.io.Serializable;

/**
 * 使用链接包裹的优惠券Dto
 */
public class ItemLinkActivityCouponDto implements Serializable{


    private static final long serialVersionUID = -1993241434697957231L;

    /**
    * 优惠券ID
    */
    private Long id;
    /**
     * 管理后台标题
     */
    private String name4admin;
    /**
     * 优惠券剩余库存是否为0
     */
    private Integer remaining;

    /**
     * 优惠券是否上架
     */
    private Boolean enable;

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a base-class instance, even with the same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ItemLinkActivityCouponDto m = (ItemLinkActivityCouponDto) obj;
        // Guava Objects.equal is null-safe, so two instances that both have a null id compare
        // equal.
        return Objects.equal(this.id, m.getId());
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals; a null id gets a fixed hash instead of
        // throwing.
        return Objects.hashCode(this.id);
    }

    public ItemLinkActivityCouponDto() {
    }

    public ItemLinkActivityCouponDto(Long id, String name4admin, Integer remaining,Boolean enable) {
        this.id = id;
        this.name4admin = name4admin;
        this.remaining = remaining;
        this.enable = enable;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName4admin() {
        return name4admin;
    }

    public void setName4admin(String name4admin) {
        this.name4admin = name4admin;
    }

    public Integer getRemaining() {
        return remaining;
    }

    public void setRemaining(Integer remaining) {
        this.remaining = remaining;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
