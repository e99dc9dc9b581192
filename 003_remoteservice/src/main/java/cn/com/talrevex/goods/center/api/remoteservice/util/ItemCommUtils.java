/*
 * Checks whether a goods type string exactly and case-sensitively equals one of five fixed codes;
 * the checks are independent, so their order does not change the result.
 */
package cn.com.talrevex.goods.center.api.remoteservice.util;

/**
 * @Description 商品类型工具类
 */
public class ItemCommUtils {

    /**
     * 商品类型是否为话费、Q币或支付宝类
     */
    public static boolean isDegree(String itemType) {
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
        // Null input also ends here.
        return false;

    }
}
