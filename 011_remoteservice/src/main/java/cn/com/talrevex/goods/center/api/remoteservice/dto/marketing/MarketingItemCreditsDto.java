/*
 * Serializable carrier for one item's marketing exchange settings: credits and price overrides,
 * time and quantity limits, exchange type and timestamps. It holds state only. Each getter returns
 * its field and each setter replaces it, with no validation or defaults, and toString prints every
 * field by reflection.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.marketing;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MarketingItemCreditsDto implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1711283459534578753L;
    /**
     * id
     */
    private Long id;
    /**
     * 商品id
     */
    private Long appItemId;
    /**
     * 是否在首页展示
     */
    private Boolean homeDisplay;
    /**
     * 额外信息
     */
    private String extraInfo;
    /**
     * 积分兑换活动积分
     */
    private Long customCredits;
    /**
     * 百宝箱活动兑换的角币 商品详情显示的价格
     */
    private Long customPrice;
    /**
     * 差异化活动限制时间
     */
    private String limitDate;
    /**
     * 实时高额兑-每日限制时间
     */
    private String everyDayLimitTime;
    /**
     * 积分兑换活动每天限量
     */
    private Integer limitEverydayQuantity;
    /**
     * 允许使用x币购买时，使用原价购买时，直接用缺省值，为1
     */
    private Boolean originalPriceBuy;
    /**
     * 1:限时兑 2:限量兑 3:定期领 4:实时高额兑
     */
    private Integer exchangeType;
    /**
     * 创建时间
     */
    private Date gmtCreate;
    /**
     * 修改时间
     */
    private Date gmtModified;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAppItemId() {
        return this.appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }

    /**
     * Returns a Boolean wrapper that stays null until set, so unboxing it directly into a boolean
     * can throw NullPointerException.
     */
    public Boolean getHomeDisplay() {
        return this.homeDisplay;
    }

    public void setHomeDisplay(Boolean homeDisplay) {
        this.homeDisplay = homeDisplay;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Long getCustomCredits() {
        return this.customCredits;
    }

    public void setCustomCredits(Long customCredits) {
        this.customCredits = customCredits;
    }

    public Long getCustomPrice() {
        return this.customPrice;
    }

    public void setCustomPrice(Long customPrice) {
        this.customPrice = customPrice;
    }

    public String getLimitDate() {
        return this.limitDate;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    public Integer getLimitEverydayQuantity() {
        return this.limitEverydayQuantity;
    }

    public void setLimitEverydayQuantity(Integer limitEverydayQuantity) {
        this.limitEverydayQuantity = limitEverydayQuantity;
    }

    /**
     * The class applies no default itself: the value is null until setOriginalPriceBuy is called,
     * so any default must come from the caller.
     */
    public Boolean getOriginalPriceBuy() {
        return this.originalPriceBuy;
    }

    public void setOriginalPriceBuy(Boolean originalPriceBuy) {
        this.originalPriceBuy = originalPriceBuy;
    }

    /**
     * Stored as a raw Integer with no range check, so a code outside the documented set is kept as
     * given.
     */
    public Integer getExchangeType() {
        return this.exchangeType;
    }

    public void setExchangeType(Integer exchangeType) {
        this.exchangeType = exchangeType;
    }

    /**
     * Returns the held Date object itself, so changing it through this reference also changes the
     * DTO; setGmtCreate likewise keeps the caller's instance.
     */
    public Date getGmtCreate() {
        return this.gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return this.gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * The limit time is kept as an uninterpreted string; its format is not checked here.
     */
    public String getEveryDayLimitTime() {
        return everyDayLimitTime;
    }

    public void setEveryDayLimitTime(String everyDayLimitTime) {
        this.everyDayLimitTime = everyDayLimitTime;
    }

    @Override
    public String toString() {
        // reflectionToString reads all fields, nulls included, and prefixes them with the class
        // name and identity hash code.
        return ToStringBuilder.reflectionToString(this);
    }
}
