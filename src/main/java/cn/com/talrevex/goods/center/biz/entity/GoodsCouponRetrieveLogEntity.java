/*
 * Lombok @Data row for one coupon recovery job on a batch, holding the file URL, the recovered
 * amount and a status.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 券码回收记录. status: 0 回收中, 1 全部成功, 2 部分成功, 3 失败
 */
@Data
public class GoodsCouponRetrieveLogEntity {

    private Long id;
    private Long batchId;
    private Long gid;
    private Integer goodsType;
    private String fileUrl;
    private Integer recoveryAmount;
    private Integer status;
    private Date gmtCreate;
    private Date gmtModified;
}
