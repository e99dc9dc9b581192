/*
 * Holds the extra fields for creating this kind of virtual order on top of the inherited
 * order-creation fields. The constraints take effect only when a validator runs on the object.
 * Because @Size accepts null, appId is the only required field here.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual.alipay;

import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateExtDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * callSuper = true puts the inherited fields into equals, hashCode and toString, so two requests
 * that differ only in base fields are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlipayCountCoinsOrderCreateDto extends BaseOrderCreateExtDTO {

    /**
     * 用户的id,最多16位
     */
    @Size(max = 16 ,message = "userId不能超过16")
    private String userId;

    /**
     * 登录账号的id，最多128位
     */
    @Size(max = 128,message = "loginId不能超过128")
    private String loginId;

    /**
     * 绑定的手机号码, 最多11位，不是必须的
     */
    @Size(max = 11,message = "bindMobile不能超过11")
    private String bindMobile;

    /**
     * 不是必须的, 长度最长64位
     */
    @Size(max = 64,message = "campId不能超过64")
    private String campId;

    @NotBlank(message = "appId不能为空")
    @Size(max = 32,message = "appId不能超过32")
    private String appId;
}
