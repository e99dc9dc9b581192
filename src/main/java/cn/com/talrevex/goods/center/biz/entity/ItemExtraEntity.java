/*
 * Lombok @Data row holding an extra name for an item id, with timestamps.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 商品扩展信息
 */
@Data
public class ItemExtraEntity {

    private Long id;
    private Long itemId;
    private String name;
    private Date gmtCreate;
    private Date gmtModified;
}
