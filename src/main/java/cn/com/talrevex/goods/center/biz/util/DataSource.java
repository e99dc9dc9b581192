package cn.com.talrevex.goods.center.biz.util;

/**
 * 获取数据源标志
 *
 */
public class DataSource {

    /**
     * 积分
     */
    public static final String CREDITS="credits";

    /**
     * pcg数据源
     */
    public static final String PCG="pcg";

    /**
     * 优惠券
     */
    public static final String COUPON="coupon";

}
