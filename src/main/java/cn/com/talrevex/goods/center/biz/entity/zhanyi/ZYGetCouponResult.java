/*
 * Lombok @Data wrapper of a status code plus a ZYGetCouponDate payload.
 */
package cn.com.talrevex.goods.center.biz.entity.zhanyi;

import lombok.Data;

/**
 * 展翼请求优惠卷接口返回：status_code、data
 */
@Data
public class ZYGetCouponResult {
	private Integer statusCode;
	private ZYGetCouponDate data;
}
