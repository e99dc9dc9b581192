/*
 * Lombok @Data holder for a coupon's id, code and QR link.
 */
package cn.com.talrevex.goods.center.biz.entity.zhanyi;

import lombok.Data;

/**
 * 展翼优惠券：coupon_id（AES 加密）、code、qr_url
 */
@Data
public class ZYCoupon {
	private String couponId;
	private String code;
	private String qrUrl;
}
