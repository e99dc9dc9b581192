/*
 * Turns a dotted IPv4 string into its 32-bit numeric value, held in a long. It returns null unless
 * there are exactly four decimal parts, each from 0 to 255.
 */
package cn.com.talrevex.goods.center.biz.util;

public class IpUtil {

    /**
     * IPv4 地址转为数值, 不合法时返回 null
     */
    public static Long convertIpLong(String ip) {
        // A limit of -1 keeps empty trailing parts, so "1.2.3." yields four parts and then fails
        // on the empty one.
        String[] parts = ip.trim().split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        long value = 0;
        try {
            for (String part : parts) {
                int n = Integer.parseInt(part);
                if (n < 0 || n > 255) {
                    return null;
                }
                value = value * 256 + n;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return value;
    }
}
