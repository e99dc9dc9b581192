package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 平台券商品. status: 0 下架, 1 上架; couponType: 0 常规, 1 链接, 2 兑换码
 */
@Data
public class PlatformCouponGoodsEntity {

    private Long id;
    private String name;
    private Integer status;
    private Integer couponType;
    private Long switches;
    private Boolean deleted;
    private Date gmtCreate;
    private Date gmtModified;
}
