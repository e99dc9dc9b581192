/*
 * One coupon code issued under a coupon id, with an optional QR code url.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi;

import lombok.Data;

import java.io.Serializable;

@Data
public class ZYCouponDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String couponId;
    private String code;
    private String qrUrl;
}
