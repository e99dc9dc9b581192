package cn.com.talrevex.goods.center.api.remoteservice.dto.marketing;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class MarketingItemCreditsDto implements Serializable {
	private static final long serialVersionUID = 1711283459534578753L;

	private Long id;

	private Long appItemId;

	private Boolean homeDisplay;

	private String extraInfo;

	private Long customCredits;

	private Long customPrice;

	private String limitDate;

	private String everyDayLimitTime;

	private String limitStartTime;

	private Integer limitEverydayQuantity;

	private Boolean originalPriceBuy;

	private Integer exchangeType;

	private Date gmtCreate;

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

	public void setCustomPrice(Long customPrice) {
		this.customPrice = customPrice;
	}

	public String getLimitDate() {
		return limitDate;
	}

	public void setLimitDate(String limitDate) {
		this.limitDate = limitDate;
	}

	public Integer getLimitEverydayQuantity() {
		return limitEverydayQuantity;
	}

	public void setLimitEverydayQuantity(Integer limitEverydayQuantity) {
		this.limitEverydayQuantity = limitEverydayQuantity;
	}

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

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
