/*
 * Lombok @Data row for a manual change to an item's stock: the sales change and the remaining
 * count.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

/**
 * 商品库存手工修改记录
 */
@Data
public class ItemStockManualChangeEntity {
    private Long id;
    private Long itemId;
    private Integer changeSalesNum;
    private Integer remaining;
}
