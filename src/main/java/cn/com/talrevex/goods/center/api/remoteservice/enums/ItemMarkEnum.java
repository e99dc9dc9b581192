/*
 * Lists display marks for goods, each with an int code and a Chinese description, and maps a code
 * back to its constant by a linear search.
 */
package cn.com.talrevex.goods.center.api.remoteservice.enums;

/**
 * 商品标记
 */
public enum ItemMarkEnum {

    /**
     * 普通
     */
    MARK_NORMAL(0, "普通"),

    /**
     * 秒杀
     */
    MARK_TIME(1, "秒杀"),

    /**
     * 限量
     */
    MARK_QUANTITY(2, "限量"),

    /**
     * 抽奖
     */
    MARK_LOTTERY(3, "抽奖"),

    /**
     * 活动(专题)
     */
    MARK_ACTIVITY(4, "活动(专题)"),

    /**
     * NEW(新商品)
     */
    MARK_NEW(5, "NEW(新商品)"),

    /**
     * 地域限制
     */
    MARK_ADDRLIMIT(6, "地域限制"),

    /**
     * 游戏
     */
    MARK_GAME(7, "游戏"),

    /**
     * 答题
     */
    MARK_QUESTION(8, "答题"),

    /**
     * 测试题
     */
    MARK_QUIZZ(9, "测试题"),

    /**
     * 游戏
     */
    MARK_NGAME(7, "游戏"),

    /**
     * 竞猜
     */
    MARK_GUESS(10, "竞猜"),

    ;

    private int value;

    private String desc;

    ItemMarkEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int value() {
        return this.value;
    }

    public String desc() {
        return this.desc;
    }

    /**
     * Scans in declaration order and returns the first match, so 7 yields MARK_GAME and never
     * MARK_NGAME; any code outside 0 to 10 returns null.
     */
    public static ItemMarkEnum fromValue(int value) {
        for (ItemMarkEnum it : ItemMarkEnum.values()) {
            if (value == it.value()) {
                return it;
            }
        }
        return null;
    }

}
