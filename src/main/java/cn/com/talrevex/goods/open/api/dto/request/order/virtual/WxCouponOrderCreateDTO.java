/*
 * Carries a request to create a WeChat coupon (立减金) order. It adds coupon batch, merchant, app and
 * user identifiers and amounts to the inherited order fields. Bean Validation rejects blank
 * identifiers, identifiers over their length limits, and a null or negative couponAmount, so zero
 * passes. couponValue and couponMinimum have no constraints and may be null. Lombok generates the
 * accessors, and its equals, hashCode and toString also include superclass fields.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual;

import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateExtDTO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 微信立减金订单
 */
@Setter
@Getter
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class WxCouponOrderCreateDTO extends BaseOrderCreateExtDTO {

    /**
     * A fixed version ID lets field changes keep deserialization of earlier instances working,
     * where a computed one would make it fail with InvalidClassException. The retry DTO uses the
     * same value, but each class's ID is checked on its own.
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
     * 立减金面额
     */
    @NotNull(message = "couponAmount must not be null")
    @Min(value = 0, message = "couponAmount cannot be less than zero")
    private Long couponAmount;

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
