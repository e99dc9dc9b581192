/*
 * Abstract base for one order inside a batch shipment; subclasses add physical or virtual delivery
 * fields, and spuType carries no validation constraint.
 */
package cn.com.talrevex.goods.inner.api.dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 描述: 批量发货单个订单相关请求参数
 */
@Data
public abstract class BaseBatchShipDTO implements Serializable {
    private static final long serialVersionUID = -1384621722779249368L;
    /**
     * 订单号
     */
    @NotBlank(message = "【订单号】不能为空")
    private String orderNo;
    /**
     * 虚拟谷子类型
     */
    public Integer spuType;
}
