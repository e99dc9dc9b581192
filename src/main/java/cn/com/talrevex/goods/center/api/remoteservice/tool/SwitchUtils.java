package cn.com.talrevex.goods.center.api.remoteservice.tool;

public class SwitchUtils {


    private SwitchUtils() {
    }
    /**
     * 判断对应位的开关是否开启，switch倒序第一位从0开始
     * @param switchs 2进制开关位
     * @param position 2进制倒序开关位
     * @return  是否开启
     */
    public static boolean enable(int switchs, int position) {
        // Position 0 is the lowest bit, so enable(5, 2) is true.
        int mask = 1 << position;
        int ret = switchs & mask;
        return ret != 0;
    }
}
