/*
 * Carries the coupon item list response: result code, failure reason, item count and the ZYItem
 * list, bound through snake_case setters such as setItem_list.
 */
package cn.com.talrevex.goods.center.biz.entity.zhanyi;

import java.util.List;

public class ZYGoodsListData {
	/**
	 * These fields have package access, so classes in this package can read them without the
	 * getters.
	 */
	Integer result;
	String failReason;
	Integer itemCount;
	List<ZYItem> itemList;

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

	public Integer getItemCount() {
		return itemCount;
	}

	public void setItem_count(Integer itemCount) {
		this.itemCount = itemCount;
	}

	public List<ZYItem> getItemList() {
		return itemList;
	}

	public void setItem_list(List<ZYItem> itemList) {
		this.itemList = itemList;
	}
}
