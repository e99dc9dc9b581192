/*
 * Turns an id into a four-digit table suffix: the id modulo 1024, zero-padded.
 */
package cn.com.talrevex.goods.center.biz.util;

public class IdSuffixTool {
    private IdSuffixTool(){
    }
    public static String getTableSuffix(Long id) {
        // 对TB取余
        Long tbInt = id % 1024;
        String tb = tbInt + "";
        // Example: id 2053 leaves 5, giving 0005.
        if (tbInt < 10) {
            tb = "000" + tbInt;
        } else if (tbInt < 100) {
            tb = "00" + tbInt;
        } else if (tbInt < 1000) {
            tb = "0" + tbInt;
        }
        return tb;
    }
}
