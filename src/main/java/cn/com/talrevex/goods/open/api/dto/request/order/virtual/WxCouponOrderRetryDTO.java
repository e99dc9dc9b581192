/*
 * Carries a request to retry a WeChat coupon order. It has the same batch, merchant, app and user
 * identifiers and length limits as the create DTO, but no couponAmount. Blank or oversized
 * identifiers fail validation, while couponValue and couponMinimum stay optional. Lombok's equals,
 * hashCode and toString also cover inherited fields.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 微信立减金下单重试入参
 */
@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class WxCouponOrderRetryDTO extends VirtualBaseOrderRetryDTO {

    /**
     * This value matches the create DTO's, which is harmless because serialization compares IDs
     * only within the same class.
     */
    private static final long serialVersionUID = 7022897259613176233L;

    /**
     * 批次号
     */
    @NotBlank(message = "stockId must not be null")
    @Size(max = 20, message = "stockId不能超过20")
    private String stockId;

    /**
     * 微信商户号
     */
    @NotBlank(message = "mchId must not be null")
    @Size(max = 32, message = "mchId不能超过32")
    private String mchId;

    /**
     * 微信商户号
     */
    @NotBlank(message = "stockCreatorMchId must not be null")
    @Size(max = 20, message = "stockCreatorMchId不能超过20")
    private String stockCreatorMchId;

    /**
     * 微信公众号APPID
     */
    @NotBlank(message = "appId must not be null")
    @Size(max = 128, message = "appId不能超过128")
    private String appId;

    /**
     * 微信OPENID
     */
    @NotBlank(message = "openId must not be null")
    @Size(max = 64, message = "openId不能超过64")
    private String openId;

    /**
     * 券面额
     */
    private Integer couponValue;

    /**
     * 最低消费金额
     */
    private Integer couponMinimum;


}
