/*
 * Static helpers that check item types and format rates stored as integers scaled by 10000.
 */
package cn.com.talrevex.goods.center.api.remoteservice.util;

import java.math.BigDecimal;

public class ItemCommUtils {

    /**
     * 判断是否为话费、Q币、支付宝类商品
     */
    public static boolean isDegree(String itemType) {
        // Calling equals on the literal makes a null itemType fall through to false instead of
        // throwing.
        if ("phonebill".equals(itemType)) {
            return true;
        }
        if ("qb".equals(itemType)) {
            return true;
        }
        if ("alipay".equals(itemType)) {
            return true;
        }
        if ("alipayfast".equals(itemType)) {
            return true;
        }
        if ("alipaycode".equals(itemType)) {
            return true;
        }
        return false;
    }

    public static BigDecimal getRealRate(Integer rateBase10000) {
        // Example: 250 gives 0.025. Dividing by 10000 always terminates, so no rounding mode is
        // needed; a null rate throws on unboxing.
        return new BigDecimal(rateBase10000).divide(new BigDecimal(10000));
    }

    public static String getShowRate(Integer rateBase10000) {
        // Example: 1234 gives "12.34" and 5 gives "0.05", which is the real rate times 100 at two
        // decimals.
        BigDecimal result = new BigDecimal(rateBase10000).divide(new BigDecimal(100)).setScale(2, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

}
