/*
 * Redis key prefixes: each constant's toString gives GC_, its name and an underscore, e.g.
 * GC_K201_.
 */
package cn.com.talrevex.goods.center.biz.util;

/**
 * redis键值一览表
 */
public enum  RedisKeyFactory {
    K201,K202,K203,K204,K205,K206,K207,k208;

    private static final String SPACE="GC";

    @Override
    public String toString() {
        return new StringBuilder().append(SPACE).append("_").append(super.toString()).append("_").toString();
    }

}
