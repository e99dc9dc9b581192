/*
 * Lombok @Data row holding a sales count for one date, keyed by item id or app item id.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 商品或开发者商品某天的每日限量销量
 */
@Data
public class EverydayLimitEntity {

    private Long id;
    private Long itemId;
    private Long appItemId;
    private Date date;
    private Integer sales;
    private Date gmtCreate;
    private Date gmtModified;
}
