/*
 * Serializable pair of an item classify id and the number of items counted under it.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

public class ItemClassifyItemCountDto implements Serializable {

	private static final long serialVersionUID = -607884942848505297L;

	private Long itemClassifyId;

	/**
	 * An Integer, so it may be null when no count was filled in.
	 */
	private Integer itemCount;

	public Long getItemClassifyId() {
		return itemClassifyId;
	}

	public void setItemClassifyId(Long itemClassifyId) {
		this.itemClassifyId = itemClassifyId;
	}

	public Integer getItemCount() {
		return itemCount;
	}

	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}

}
