/*
 * Serializable result item for one SKU in a goods listing, holding its id and attribute values;
 * Lombok generates accessors, equals and hashCode.
 */
package cn.com.talrevex.goods.open.api.dto.result.goods;

import cn.com.talrevex.goods.common.dto.AttrValue;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GoodsOpenListSkuDTO implements Serializable {

    private static final long serialVersionUID =  -2630439644591938496L;

    /**
     * skuId
     */
    private Long skuId;

    /**
     * attr值列表
     */
    private List<AttrValue> attrValueList;

}
