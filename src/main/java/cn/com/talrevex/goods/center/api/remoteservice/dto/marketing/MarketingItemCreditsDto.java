/*
 * Serializable transfer object for the credits-and-limit settings attached to one app item through
 * appItemId. It holds display and price overrides, exchange-time limits and per-user or per-day
 * quotas, with plain getters and setters that store values as given. Several limits are strings
 * rather than numbers, so parsing them, and reading -1 as unlimited, is left to the code that
 * consumes them. Nothing here checks the rule that limitConfig is empty when everyDayLimitTime is
 * set.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.marketing;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MarketingItemCreditsDto implements Serializable {

    private static final long serialVersionUID = 1711283459534578753L;

    private Long id;
    //app_item主键id
    private Long appItemId;
    //是否首页展示1是0否
    private Boolean homeDisplay;
    //额外信息
    private String extraInfo;
    //自定义积分
    private Long customCredits;
    //自定义价格(分)
    private Long customPrice;
    //兑换时限期限
    private String limitDate;
    //每天兑换时限次数(-1 为无限制)
    private String everyDayLimitTime;
    //限购开始生效日期
    private String limitStartTime;
    //每个用户限购次数，如果配置了everyDayLimitTime该字段为空，如果没配置这为必填字段
    private String limitConfig;
    //每天限购数量(-1 为无限制)
    private Integer limitEverydayQuantity;
    //支持原价购买1是0否
    private Boolean originalPriceBuy;
    //0临期积分或限定份额 1专属积分或原价购买 2非专属积分且非原价购买
    private Integer exchangeType;
    //创建时间
    private Date gmtCreate;
    //修改时间
    private Date gmtModified;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }

    public Boolean getHomeDisplay() {
        return homeDisplay;
    }

    public void setHomeDisplay(Boolean homeDisplay) {
        this.homeDisplay = homeDisplay;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Long getCustomCredits() {
        return customCredits;
    }

    public void setCustomCredits(Long customCredits) {
        this.customCredits = customCredits;
    }

    public Long getCustomPrice() {
        return customPrice;
    }

    /**
     * Amount in fen per the field comment, so 1999 stands for 19.99 yuan; as a boxed Long it may
     * also be null.
     */
    public void setCustomPrice(Long customPrice) {
        this.customPrice = customPrice;
    }

    public String getLimitDate() {
        return limitDate;
    }

    public void setLimitDate(String limitDate) {
        this.limitDate = limitDate;
    }

    /**
     * An Integer, unlike the string everyDayLimitTime; -1 means no daily cap, so checks must not
     * treat it as a real quantity.
     */
    public Integer getLimitEverydayQuantity() {
        return limitEverydayQuantity;
    }

    public void setLimitEverydayQuantity(Integer limitEverydayQuantity) {
        this.limitEverydayQuantity = limitEverydayQuantity;
    }

    /**
     * Boxed Boolean: null is possible and distinct from false, so unboxing it in a condition
     * throws NullPointerException when it was never set.
     */
    public Boolean getOriginalPriceBuy() {
        return originalPriceBuy;
    }

    public void setOriginalPriceBuy(Boolean originalPriceBuy) {
        this.originalPriceBuy = originalPriceBuy;
    }

    public Integer getExchangeType() {
        return exchangeType;
    }

    public void setExchangeType(Integer exchangeType) {
        this.exchangeType = exchangeType;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public String getEveryDayLimitTime() {
        return everyDayLimitTime;
    }

    public void setEveryDayLimitTime(String everyDayLimitTime) {
        this.everyDayLimitTime = everyDayLimitTime;
    }

    public String getLimitStartTime() {
        return limitStartTime;
    }

    public void setLimitStartTime(String limitStartTime) {
        this.limitStartTime = limitStartTime;
    }

    public String getLimitConfig() {
        return limitConfig;
    }

    public void setLimitConfig(String limitConfig) {
        this.limitConfig = limitConfig;
    }

    @Override
    public String toString() {
        // reflectionToString reads every field by reflection, so fields added later appear
        // automatically, in the form ClassName@hash[field=value,...].
        return ToStringBuilder.reflectionToString(this);
    }

}
