/*
 * Lombok @Data wrapper of a status code plus a ZYGoodsListData payload.
 */
package cn.com.talrevex.goods.center.biz.entity.zhanyi;

import lombok.Data;

/**
 * 展翼商品列表接口返回：status_code、data
 */
@Data
public class ZYGoodsListResult {
	private Integer statusCode;
	private ZYGoodsListData data;
}
