/*
 * Lombok @Data ledger row for app-directed stock, with the same fields as the item stock ledger:
 * business id and source, relation, app, action and quantity.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 商品应用定向库存流水: action pay 扣, back 返还
 */
@Data
public class ItemStockSpecifyConsumeEntity {

    private Long id;
    private String bizId;
    private String bizSource;
    private Long relationId;
    private String relationType;
    private Long appId;
    private String action;
    private Long quantity;
    private Date gmtCreate;
    private Date gmtModified;
}
