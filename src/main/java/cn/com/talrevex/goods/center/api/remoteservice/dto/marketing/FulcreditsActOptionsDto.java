/*
 * Serializable carrier for one option row of an activity, tied to its parent by actId, with item,
 * sku, credit, stock and audit fields exposed through plain getters and setters with no checks.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.marketing;

import java.io.Serializable;
import java.util.Date;

public class FulcreditsActOptionsDto implements Serializable {

	/**
	 * Java deserialization rejects an instance whose class declares a different value.
	 */
	private static final long serialVersionUID = 3016900541816699272L;

	private Long id;
	private Long actId;
	/**
	 * Every field is a wrapper type, so unset values stay null and unboxing one, such as this,
	 * into an int throws NullPointerException.
	 */
	private Integer payload;
	private Long appItemId;
	private Long appSkuId;
	private Integer fulCredits;
	private Integer totalStock;
	private Integer limitCountScope;

	/**
	 * Three states: true, false, or null when never set.
	 */
	private Boolean deleted;
	/**
	 * The Date setters keep the caller's object and the getters hand it back, so changing it
	 * outside also changes this DTO.
	 */
	private Date gmtCreate;
	private Date gmtModified;
	//应用商品skuName
	private String itemName;

	public void setId(Long id) {
		this.id = id;
	}
	public Long getId() {
		return this.id;
	}

	public void setActId(Long actId) {
		this.actId = actId;
	}
	public Long getActId() {
		return this.actId;
	}

	public void setPayload(Integer payload) {
		this.payload = payload;
	}
	public Integer getPayload() {
		return this.payload;
	}

	public void setAppItemId(Long appItemId) {
		this.appItemId = appItemId;
	}
	public Long getAppItemId() {
		return this.appItemId;
	}

	public void setAppSkuId(Long appSkuId) {
		this.appSkuId = appSkuId;
	}
	public Long getAppSkuId() {
		return this.appSkuId;
	}

	public void setFulCredits(Integer fulCredits) {
		this.fulCredits = fulCredits;
	}
	public Integer getFulCredits() {
		return this.fulCredits;
	}

	public void setTotalStock(Integer totalStock) {
		this.totalStock = totalStock;
	}
	public Integer getTotalStock() {
		return this.totalStock;
	}

	public void setLimitCountScope(Integer limitCountScope) {
		this.limitCountScope = limitCountScope;
	}
	public Integer getLimitCountScope() {
		return this.limitCountScope;
	}

	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Boolean getDeleted() {
		return deleted;
	}
	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	public void setGmtCreate(Date gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public Date getGmtCreate() {
		return this.gmtCreate;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	public Date getGmtModified() {
		return this.gmtModified;
	}
	
	
	
}
