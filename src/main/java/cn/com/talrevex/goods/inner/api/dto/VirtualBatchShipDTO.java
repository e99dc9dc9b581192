/*
 * Batch entry for a virtual order, carrying the redeemed content as text instead of courier
 * details.
 */
package cn.com.talrevex.goods.inner.api.dto;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 描述: 虚拟商品发货
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class VirtualBatchShipDTO extends BaseBatchShipDTO {
    private static final long serialVersionUID = -6809531655227838731L;
    /**
     * Must hold non-whitespace text.
     */
    @NotBlank(message = "兑换内容不能为空")
    private String goodsInfo;
}
