/*
 * Request body that retries a virtual order by customer order number alone; validation rejects
 * that number if it is null, empty or only whitespace.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 虚拟基本固定字段
 */
@Data
public class VirtualBaseOrderRetryDTO implements Serializable {

    private static final long serialVersionUID =  7022897259613176233L;

    /**
     * 下单外部订单号，供应商侧订单号
     */
    @NotBlank(message = "【订单号】不能为空")
    private String customerOrderNo;
}
