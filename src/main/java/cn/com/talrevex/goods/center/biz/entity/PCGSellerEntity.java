package cn.com.talrevex.goods.center.biz.entity;

/**
 * 平台券商家
 */
public class PCGSellerEntity {
}
