/*
 * Serializable summary of one product in an open goods listing: spu id, supplier id, name and
 * numeric product type.
 */
package cn.com.talrevex.goods.open.api.dto.result.goods;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoodsOpenListDTO implements Serializable {

    private static final long serialVersionUID =  -2630439644591938496L;

    /**
     * spuId
     */
    private Long spuId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 商品名称
     */
    private String spuName;

    /**
     * 商品类型
     */
    private Integer spuType;

}
