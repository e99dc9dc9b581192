/*
 * Holds the constant names of three databases; the private constructor stops instantiation.
 */
package cn.com.talrevex.goods.center.biz.util;

public class DataSource {
    private DataSource() {}
    //兑吧数据库
    public static final String CREDITS = "credits";
    //平台数据库
    public static final String PCG = "pcg";
    //优惠券数据库
    public static final String COUPON = "coupon";
}
