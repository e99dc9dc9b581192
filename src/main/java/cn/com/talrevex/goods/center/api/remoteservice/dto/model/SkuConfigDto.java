/*
 * Bundles one SKU with two maps keyed by id: one of attribute definitions and one of attribute
 * values. The DTO is serializable, and each field stays null until its setter is called.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.model;

import java.io.Serializable;
import java.util.Map;

/**
 * SKU全配置信息DTO
 */
public class SkuConfigDto implements Serializable {

	private static final long serialVersionUID = 4688527232012212193L;

	/**
	 * SKU
	 */
	private GoodsItemSkuDto itemSku;

	/**
	 * 属性信息(key:属性id；value：属性内容)
	 */
	private Map<Long, GoodsAttrDto> attrMap;

	/**
	 * 属性值信息(key:属性值id；value：属性值内容)
	 */
	private Map<Long, GoodsAttrValDto> attrValMap;

	public GoodsItemSkuDto getItemSku() {
		return itemSku;
	}

	public void setItemSku(GoodsItemSkuDto itemSku) {
		this.itemSku = itemSku;
	}

	/**
	 * Returns the stored map itself, not a copy. Changes the caller makes to it therefore show up
	 * in this DTO.
	 */
	public Map<Long, GoodsAttrDto> getAttrMap() {
		return attrMap;
	}

	public void setAttrMap(Map<Long, GoodsAttrDto> attrMap) {
		this.attrMap = attrMap;
	}

	/**
	 * Like getAttrMap, this hands back the live map that was stored by setAttrValMap.
	 */
	public Map<Long, GoodsAttrValDto> getAttrValMap() {
		return attrValMap;
	}

	public void setAttrValMap(Map<Long, GoodsAttrValDto> attrValMap) {
		this.attrValMap = attrValMap;
	}
}
