/*
 * Lombok @Data row counting, for each consumer and goods (gtype plus gid), how many exchanges were
 * made.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 用户对商品的兑换计数
 */
@Data
public class GoodsLimitRecordEntity {

    private Long id;
    private Integer gtype;
    private Long gid;
    private Long consumerId;
    private Integer count;
    private Date gmtCreate;
    private Date gmtModified;
}
