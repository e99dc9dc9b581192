/*
 * Lombok @Data point row for an item and an optional app, with limitEverydayQuantity and
 * limitCount.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 预分配库存点: appId 为空是商品共享的
 */
@Data
public class PreStockPointEntity {

    private Long id;
    private Long itemId;
    private Long appId;
    private Integer limitEverydayQuantity;
    private Integer limitCount;
    private Date gmtCreate;
    private Date gmtModified;
}
