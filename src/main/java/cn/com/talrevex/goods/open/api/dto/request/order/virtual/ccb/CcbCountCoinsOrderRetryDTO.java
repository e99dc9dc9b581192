/*
 * Mirrors the create request's fields and constraints on top of the inherited retry fields, so a
 * retry resubmits the amount, identifiers and key under the same checks.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual.ccb;

import cn.com.talrevex.goods.open.api.dto.request.order.virtual.VirtualBaseOrderRetryDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CcbCountCoinsOrderRetryDTO extends VirtualBaseOrderRetryDTO {

    /**
     * 活动编号
     */
    @Size(max = 50, message = "活动编号不能超过50")
    private String avySn;

    /**
     * 手机号码
     */
    @Size(max = 11, message = "手机号不能超过11")
    private String mblPhNo;

    /**
     * 交易金额
     */
    @NotNull(message = "交易金额不能为空")
    private Long txnAmt;

    /**
     * appId
     */
    @NotBlank(message = "appId不能为空")
    private String trdPtInstTpCd;

    /**
     * 活动密钥
     */
    @NotBlank(message = "活动秘钥不能为空")
    private String tprtEcrptKeyCntnt;

}
