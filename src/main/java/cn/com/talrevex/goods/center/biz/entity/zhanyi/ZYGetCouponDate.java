/*
 * Holds the response of the coupon request call: a result code, a failure reason, item and expiry
 * details, a sign, the issued coupon list and a record id. Several setters use snake_case
 * (setFail_reason, setItem_id, setExpired_date, setCoupon_count, setCoupon_list), so bean-style
 * binding writes properties named fail_reason, item_id, expired_date, coupon_count and
 * coupon_list, while reads go through the camelCase getters.
 */
package cn.com.talrevex.goods.center.biz.entity.zhanyi;

import java.util.List;

/**
 * 请求优惠卷接口返回数据Data
 */
public class ZYGetCouponDate {
	private Integer result;
	private String failReason;
	private String statement;
	private String itemId;
	private Long timestamp;
	private String expiredDate;
	private Integer couponCount;
	private String sign;
	/**
	 * getZYCoupon in the remote service iterates this list directly and decrypts each coupon id;
	 * it is written only through setCoupon_list.
	 */
	private List<ZYCoupon> couponList;
	/**
	 * getZYCoupon copies this value into the ZYCouponDataDto it returns.
	 */
	private Long recordId;

	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public String getFailReason() {
		return failReason;
	}

	public void setFail_reason(String failReason) {
		this.failReason = failReason;
	}

	public String getStatement() {
		return statement;
	}

	public void setStatement(String statement) {
		this.statement = statement;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItem_id(String itemId) {
		this.itemId = itemId;
	}

	public Long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public String getExpiredDate() {
		return expiredDate;
	}

	public void setExpired_date(String expiredDate) {
		this.expiredDate = expiredDate;
	}

	public Integer getCouponCount() {
		return couponCount;
	}

	public void setCoupon_count(Integer couponCount) {
		this.couponCount = couponCount;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public List<ZYCoupon> getCouponList() {
		return couponList;
	}

	public void setCoupon_list(List<ZYCoupon> couponList) {
		this.couponList = couponList;
	}

	public Long getRecordId() {
		return recordId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}
}
