package cn.com.talrevex.goods.center.biz.entity.amb;

/**
 * 售后订单加速表
 */
public class AmbPostsaleOrderFasterEntity {
}
