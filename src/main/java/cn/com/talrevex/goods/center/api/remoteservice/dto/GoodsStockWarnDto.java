/*
 * Carries a stock-warning request: the recipient email entries, the items being reported, and a
 * timestamp, role code and signature. The getters and setters hold values as they are, with no
 * checks, so null lists or fields pass through unchanged.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemStockWarnDto;

import java.io.Serializable;
import java.util.List;

public class GoodsStockWarnDto implements Serializable{
	
	/**
	 * Fixed so that serialized instances stay readable on both sides as long as the field layout
	 * is kept.
	 */
	private static final long serialVersionUID = 6469265869651144194L;
	private List<ItemStockEmailDto> itemStockEmailDtoList; //收件人邮箱
	private List<ItemStockWarnDto> appItemList;  //商品集合
	private Long timestamp; //时间戳
	private String bizId; //角色编码
	private String sign; //签名
	
	public List<ItemStockEmailDto> getItemStockEmailDtoList() {
		return itemStockEmailDtoList;
	}
	public void setItemStockEmailDtoList(List<ItemStockEmailDto> itemStockEmailDtoList) {
		this.itemStockEmailDtoList = itemStockEmailDtoList;
	}
	public List<ItemStockWarnDto> getAppItemList() {
		return appItemList;
	}
	public void setAppItemList(List<ItemStockWarnDto> appItemList) {
		this.appItemList = appItemList;
	}
	public Long getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}
	public String getBizId() {
		return bizId;
	}
	public void setBizId(String bizId) {
		this.bizId = bizId;
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		this.sign = sign;
	}
	 
	
}
