package cn.com.talrevex.goods.center.biz.entity;

/** Only a type in DAO and service signatures: no member is used. */
public class CouponBatchEntity {
}
