/*
 * Builds cache keys from a class's simple name, a group and a key. Example: (Foo.class, "stock",
 * "12") gives "GC_Foo_stock_12".
 */
package cn.com.talrevex.goods.center.common;

/**
 * Redis 的 KEY 生成器: GC_{类名}_{分组}_{key}
 */
public final class RedisKeyTool {

    private RedisKeyTool() {
    }

    public static String getRedisKey(Class<?> clazz, String group, String key) {
        return "GC_" + clazz.getSimpleName() + "_" + group + "_" + key;
    }
}
