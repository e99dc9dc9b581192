/*
 * Lombok @Data row holding the stock quantity for one pre-stock point id.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 预分配库存
 */
@Data
public class PreStockEntity {

    private Long id;
    private Long pointId;
    private Long stock;
    private Date gmtCreate;
    private Date gmtModified;
}
