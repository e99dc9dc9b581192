/*
 * Lombok @Data link from a category id to a pcgId, with a payload.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

/**
 * 平台券分类下的商品
 */
@Data
public class PCGCategoryGoodsEntity {

    private Long categoryId;
    private Long pcgId;
    private Integer payload;
}
