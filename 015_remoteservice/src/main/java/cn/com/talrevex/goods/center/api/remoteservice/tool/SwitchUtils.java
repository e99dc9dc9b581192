package cn.com.talrevex.goods.center.api.remoteservice.tool;

/**
 * 有位移数的配置工具类
 *
 */
public class SwitchUtils {

    /**
     * 判断是否开启了某个开关
     * @param switchs switch的值(二进制表示)
     * @param position 要获取的开关的位
     * @return
     */
    public static boolean enable(int switchs, int position) {
        // Only the low five bits of position count, so 33 tests the same bit as 1.
        int mask = 1 << position;
        int result = switchs & mask;
        return result != 0;
    }


}
