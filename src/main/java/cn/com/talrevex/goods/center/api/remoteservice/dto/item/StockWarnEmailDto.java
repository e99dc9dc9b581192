/*
 * Serializable holder of an Integer id and one warning email address with plain accessors and no
 * validation.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;

/**
 * 库存预警邮件地址 Dto
 */
public class StockWarnEmailDto implements Serializable{

	private static final long serialVersionUID = -4487719869755454928L;

	/**
	 * id
	 */
	private Integer id;

	/**
	 * 邮件地址
	 */
	private String warnEmail;

	/**
	 * Returns null until setId is called, since id is an Integer wrapper.
	 */
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getWarnEmail() {
		return warnEmail;
	}

	public void setWarnEmail(String warnEmail) {
		this.warnEmail = warnEmail;
	}

}
