package cn.com.talrevex.goods.center.biz.entity.amb;

/**
 * 订单加速表
 */
public class AmbOrderFastEntity {
}
