/*
 * Pairs a numeric product type code with its display name, for listing the available types.
 */
package cn.com.talrevex.goods.open.api.dto.result.goods;

import java.io.Serializable;

import lombok.Data;

@Data
public class SpuTypeOpenDTO implements Serializable{

    private static final long serialVersionUID =  3688259073602764790L;
    /**
     * 商品类型
     */
    private Integer spuType;
    /**
     * 商品类型名称
     */
    private String spuTypeName;
}
