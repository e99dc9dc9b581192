package cn.com.talrevex.goods.center.biz.entity;

/**
 * 商品中心配置
 */
public class GoodsCenterConfigEntity {
}
