/*
 * Single-order shipment of a physical item; equality and toString include the inherited order
 * number, supplier id and type through callSuper.
 */
package cn.com.talrevex.goods.inner.api.dto;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 描述: 实物商品发货
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ObjectOrderShipDTO extends BaseOrderShipDTO {
    private static final long serialVersionUID = 7115430621400050438L;
    @NotBlank(message = "【发货物流公司】不能为空")
    private String deliveryExpressCompany;
    @NotBlank(message = "【物流单号】不能为空")
    private String trackingNumber;
}
