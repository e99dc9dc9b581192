package cn.com.talrevex.goods.center.biz.entity;

/**
 * 商品图文
 */
public class GoodsContentEntity {
}
