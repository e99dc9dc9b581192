/*
 * Serializable pairing of an ItemKeyDto with four Long stock figures, each set and read
 * independently with no consistency kept between them.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;

public class ItemKeyStockDto implements Serializable{
	
	private static final long serialVersionUID = -7401157968059571874L;

	/**
	 * Stored by reference: the getter returns the same ItemKeyDto instance passed to the setter.
	 */
	private ItemKeyDto itemKeyDto;
	
	/**
	 * Every stock field is a Long wrapper left null until set, so callers must check for null
	 * before unboxing.
	 */
	private Long goodsStock ;
	
	private Long specifyStock;
	
	private Long preStock;
	
	private Long stock;

	public ItemKeyDto getItemKeyDto() {
		return itemKeyDto;
	}

	public void setItemKeyDto(ItemKeyDto itemKeyDto) {
		this.itemKeyDto = itemKeyDto;
	}

	public Long getGoodsStock() {
		return goodsStock;
	}

	public void setGoodsStock(Long goodsStock) {
		this.goodsStock = goodsStock;
	}

	public Long getSpecifyStock() {
		return specifyStock;
	}

	public void setSpecifyStock(Long specifyStock) {
		this.specifyStock = specifyStock;
	}

	public Long getPreStock() {
		return preStock;
	}

	public void setPreStock(Long preStock) {
		this.preStock = preStock;
	}

	public Long getStock() {
		return stock;
	}

	public void setStock(Long stock) {
		this.stock = stock;
	}
	
	
}
