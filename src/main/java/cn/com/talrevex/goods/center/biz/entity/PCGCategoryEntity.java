/*
 * Holds a category row's id, name and payload, with Lombok-generated accessors.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

/**
 * 平台券分类
 */
@Data
public class PCGCategoryEntity {

    private Long id;
    private String name;
    private Integer payload;
}
