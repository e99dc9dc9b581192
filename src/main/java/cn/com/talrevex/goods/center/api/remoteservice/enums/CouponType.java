package cn.com.talrevex.goods.center.api.remoteservice.enums;

/**
 * 券码批次类型: 0 常规, 1 链接, 2 兑换码(重复券码)
 */
public enum CouponType {
    Normal, Link, Repeat
}
