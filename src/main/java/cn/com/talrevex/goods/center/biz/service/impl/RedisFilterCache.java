/*
 * Reads and clears JSON-array values cached in Redis through the given RedisTemplate. Keys share a
 * fixed prefix, with one key for the category list and one per category for its goods. Reading
 * parses the stored string into a typed list with fastjson.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import com.alibaba.fastjson.JSON;
import org.springframework.data.redis.core.RedisTemplate;

import java.util.List;

/**
 * 平台券过滤列表的 redis 缓存: 值为 JSON
 */
public class RedisFilterCache {

    private static final String SPACE = "GC_PCG_";

    private final RedisTemplate<String, String> redisTemplate;

    public RedisFilterCache(RedisTemplate<String, String> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public String getCategoryRedisKey() {
        return SPACE + "CATEGORY";
    }

    public String getCategoryGoodsRedisKey(String categoryId) {
        // The category id is appended as given, so each category's goods list has its own key
        // under the shared prefix.
        return SPACE + "CATEGORY_GOODS_" + categoryId;
    }

    public <T> List<T> getFilterListCache(String key, Class<T> clazz) {
        String value = redisTemplate.opsForValue().get(key);
        // A missing key yields null rather than an empty list, which lets callers tell a cache
        // miss from a cached empty list.
        return value == null ? null : JSON.parseArray(value, clazz);
    }

    public void clearFilterCache(String key) {
        redisTemplate.delete(key);
    }
}
