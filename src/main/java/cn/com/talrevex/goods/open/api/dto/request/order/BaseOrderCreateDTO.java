/*
 * Shared order-creation request body. Bean Validation requires quantity, customer order number,
 * confirmation flag and product type; skuId, price and remark may be absent. The type parameter E
 * picks a product-specific extension held in ext, for example VirtualOrderCreateDTO. Price is in
 * fen.
 */
package cn.com.talrevex.goods.open.api.dto.request.order;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 虚拟基本固定字段
 */
@Data
public class BaseOrderCreateDTO<E extends BaseOrderCreateExtDTO> implements Serializable {

    private static final long serialVersionUID =  569628382869087270L;

    /**
     * 商品skuId
     */
    private Long skuId;

    /**
     * 实际下单金额，单位分
     */
    private Integer orderPrice;

    /**
     * 商品数量
     */
    @NotNull(message = "【商品数量】不能为空")
    private Integer quantity;

    /**
     * 下单外部订单号，供应商侧订单号
     */
    @NotBlank(message = "【订单号】不能为空")
    private String customerOrderNo;

    /**
     * 开发者订单备注
     */
    private String remark;

    /**
     * 发起下单时，是否已经得到用户的确认
     */
    @NotNull(message = "【是否确认完毕】不能为空")
    private Boolean confirmed;

    /**
     * 商品类型
     */
    @NotNull(message = "【商品类型】不能为空")
    private Integer spuType;

    /**
     * 扩展字段
     */
    private E ext;

}
