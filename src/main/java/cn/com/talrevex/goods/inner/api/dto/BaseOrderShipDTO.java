/*
 * Abstract base for shipping one order, physical or virtual; unlike the batch base it also
 * requires a supplier id, which is checked only for null.
 */
package cn.com.talrevex.goods.inner.api.dto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 描述: 订单相关请求参数，实物、虚拟通用
 */
@Data
public abstract class BaseOrderShipDTO implements Serializable {
    private static final long serialVersionUID = 770165113201830878L;
    /**
     * 订单号
     */
    @NotBlank(message = "【订单号】不能为空")
    private String orderNo;
    /**
     * 供应商id
     */
    @NotNull(message = "【供应商id】不能为空")
    private Long supplierId;
    /**
     * 虚拟谷子类型
     */
    public Integer spuType;
}
