/*
 * One coupon item from the query response, written through snake_case setters that bind item_id,
 * item_name and item_price.
 */
package cn.com.talrevex.goods.center.biz.entity.zhanyi;

/**
 * 展翼优惠券信息，查询接口返回数据Data
 */
public class ZYItem {
	private String itemId;
	private String itemName;
	/**
	 * The price stays as the text received; nothing in this class parses it.
	 */
	private String itemPrice;

	public String getItemId() {
		return itemId;
	}

	public void setItem_id(String itemId) {
		this.itemId = itemId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItem_name(String itemName) {
		this.itemName = itemName;
	}

	public String getItemPrice() {
		return itemPrice;
	}

	public void setItem_price(String itemPrice) {
		this.itemPrice = itemPrice;
	}
}
