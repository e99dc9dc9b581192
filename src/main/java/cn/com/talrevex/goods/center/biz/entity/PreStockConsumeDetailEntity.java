/*
 * Lombok @Data ledger row for one pre-stock movement, naming the point, the stock and the app it
 * touched, with the quantity.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 预分配库存流水: action pay 扣, back 返还
 */
@Data
public class PreStockConsumeDetailEntity {

    private Long id;
    private String bizId;
    private String action;
    private Long pointId;
    private Long stockId;
    private Long quantity;
    private Long appId;
    private Date gmtCreate;
    private Date gmtModified;
}
