/*
 * A serializable pairing of one category attribute with the list of values that go with it.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.model;

import java.io.Serializable;
import java.util.List;

/**
 * 类目属性值
 */
public class CategoryAttrValDto implements Serializable{
	
	private static final long serialVersionUID = 571243238028867659L;

	private GoodsAttrDto attr;
	
	/**
	 * These are the values that belong to attr. They stay null until setAttrVals is called,
	 * because nothing initializes them.
	 */
	private List<GoodsAttrValDto> attrVals;

	public GoodsAttrDto getAttr() {
		return attr;
	}

	public void setAttr(GoodsAttrDto attr) {
		this.attr = attr;
	}

	public List<GoodsAttrValDto> getAttrVals() {
		return attrVals;
	}

	public void setAttrVals(List<GoodsAttrValDto> attrVals) {
		this.attrVals = attrVals;
	}
}
