/*
 * Holds the fields every order-creation request shares, and bean validation rejects a request
 * whose quantity, order number, confirmation flag or product type is missing; E ties each product
 * type's own parameters to the ext field.
 */
package cn.com.talrevex.goods.open.api.dto.request.order;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class BaseOrderCreateDTO<E extends BaseOrderCreateExtDTO> implements Serializable {

    private static final long serialVersionUID = 569628382869087270L;

    private Long skuId;

    private Integer orderPrice;

    @NotNull(message = "【商品数量】不能为空")
    private Integer quantity;

    @NotBlank(message = "【订单号】不能为空")
    private String customerOrderNo;

    private String remark;

    @NotNull(message = "【是否确认完毕】不能为空")
    private Boolean confirmed;

    @NotNull(message = "【商品类型】不能为空")
    private Integer spuType;

    // 各商品类型特有的下单参数
    private E ext;
}
