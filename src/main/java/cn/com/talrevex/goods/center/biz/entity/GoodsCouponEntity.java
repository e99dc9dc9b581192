/*
 * Lombok @Data row for one coupon code, tied to its goods by gtype and gid, to its batch by
 * goodsBatchId, and to a consumer and order.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 券码. status: 0 未领取, 1 已锁定(领取中), 2 已使用
 */
@Data
public class GoodsCouponEntity {

    private Long id;
    private Long goodsCouponId;
    private Integer gtype;
    private Long gid;
    private Long goodsBatchId;
    private String code;
    private String password;
    private String link;
    private Integer status;
    private Long consumerId;
    private Long orderId;
    private Date gmtCreate;
    private Date gmtModified;
}
