/*
 * Carries one relation row between a secondary classify and either an app item or an operating
 * activity, with a payload order value and a nullable top payload. INITIAL_TOP_PAYLOAD is
 * Integer.MAX_VALUE >> 1, which is 1073741823, so adding it once to any top payload no larger than
 * itself stays within int range.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

/**
 * 描述	: 商品二次分类关联品(OperatingActivity | appItem)关系实体
 */
public class AppItemClassifyRelationDto implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * app_item
	 */
	public static final int TYPE_APP_ITEM = 1;
	/**
	 * operating_activity
	 */
	public static final int TYPE_OPERATING_ACTIVITY = 2;

	/**
	 * 初始置顶的权重
	 */
	public static final int INITIAL_TOP_PAYLOAD = Integer.MAX_VALUE >> 1;

	private Long appItemId;
	private Long appItemClassifyId;
	/**
	 * Boxed, so a row read without a payload holds null rather than 0.
	 */
	private Integer payload;
	/**
	 * Meant to hold TYPE_APP_ITEM (1) or TYPE_OPERATING_ACTIVITY (2), but the setter accepts any
	 * Integer.
	 */
	private Integer type;
	private Long operatingActivityId;
	/**
	 * top_payload默认是null，每增加一个top项，就把frontPayload> top_payload的项的top_payload +INITIAL_TOP_PAYLOAD 
	 */
	private Integer topPayload;

	public Long getAppItemId() {
		return appItemId;
	}

	public void setAppItemId(Long appItemId) {
		this.appItemId = appItemId;
	}

	public Long getAppItemClassifyId() {
		return appItemClassifyId;
	}

	public void setAppItemClassifyId(Long appItemClassifyId) {
		this.appItemClassifyId = appItemClassifyId;
	}

	public Integer getPayload() {
		return payload;
	}

	public void setPayload(Integer payload) {
		this.payload = payload;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getOperatingActivityId() {
		return operatingActivityId;
	}

	public void setOperatingActivityId(Long operatingActivityId) {
		this.operatingActivityId = operatingActivityId;
	}

	public Integer getTopPayload() {
		return topPayload;
	}

	public void setTopPayload(Integer topPayload) {
		this.topPayload = topPayload;
	}
}
