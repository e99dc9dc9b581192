/*
 * Serializable order-creation payload carrying only spuType, with Lombok accessors and equality.
 */
package cn.com.talrevex.goods.open.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseOrderCreateDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 商品类型
     */
    private Integer spuType;
}
