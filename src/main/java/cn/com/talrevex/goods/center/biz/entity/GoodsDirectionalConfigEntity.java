package cn.com.talrevex.goods.center.biz.entity;

/**
 * 商品定向配置
 */
public class GoodsDirectionalConfigEntity {
}
