/*
 * Each enum constant renders as a cache key prefix made of a fixed space, its name and
 * underscores.
 */
package cn.com.talrevex.goods.center.common;

/**
 * Memcached缓存的KEY自动生成器: 生成的KEY前缀为 GC_Kxxx_
 */
public enum MemcachedKeyFactory {
    K001("IP地址数据缓存");

    private static final String SPACE = "GC";

    MemcachedKeyFactory(String comment) {
    }

    @Override
    public String toString() {
        // K001 yields "GC_K001_".
        return SPACE + "_" + super.toString() + "_";
    }
}
