package cn.com.talrevex.goods.center.biz.entity;

/**
 * 商品标签
 */
public class GoodsTagsEntity {
}
