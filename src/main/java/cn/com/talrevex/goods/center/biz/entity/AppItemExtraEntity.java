/*
 * Lombok @Data row tying extra info text to an app item, with timestamps.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 应用内商品扩展属性
 */
@Data
public class AppItemExtraEntity {

    private Long id;
    private Long appItemId;
    private String extraInfo;
    private Date gmtCreate;
    private Date gmtModified;
}
