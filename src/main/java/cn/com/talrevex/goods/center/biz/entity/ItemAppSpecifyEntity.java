/*
 * Lombok @Data row binding an item to one app id, with the remaining count for that pairing.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 商品对应用的定向(指定)配置及定向库存
 */
@Data
public class ItemAppSpecifyEntity {

    private Long id;
    private Long itemId;
    private Long appId;
    private Integer remaining;
    private Date gmtCreate;
    private Date gmtModified;
}
