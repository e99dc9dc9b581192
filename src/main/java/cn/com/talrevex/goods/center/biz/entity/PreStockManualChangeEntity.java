/*
 * Lombok @Data audit row for a manual pre-stock change, keeping the quantity and the stock before
 * and after the change.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 预分配库存手工增减记录: changeKind add 或 sub
 */
@Data
public class PreStockManualChangeEntity {

    private Long id;
    private Long stockId;
    private Long bizId;
    private String changeKind;
    private Integer changeQuantity;
    private Long beforeStock;
    private Long afterStock;
    private Date gmtCreate;
    private Date gmtModified;
}
