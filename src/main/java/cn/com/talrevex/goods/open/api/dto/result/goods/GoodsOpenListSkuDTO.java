/*
 * Describes one SKU in an open goods-listing result: its id, attribute values, supplier and three
 * integer prices, with Lombok @Data generating accessors, equals and hashCode over these fields.
 */
package cn.com.talrevex.goods.open.api.dto.result.goods;

import cn.com.talrevex.goods.common.dto.AttrValue;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GoodsOpenListSkuDTO implements Serializable {

    private static final long serialVersionUID = -2630439644591938496L;

    private Long skuId;
    private List<AttrValue> attrValueList;
    // 商家id
    private Long supplierId;
    private Integer supplyPrice;
    private Integer marketPrice;
    private Integer sellPrice;
}
