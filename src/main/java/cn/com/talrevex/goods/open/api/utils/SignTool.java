/*
 * Computes a lowercase hex MD5 signature over a parameter map.
 */
package cn.com.talrevex.goods.open.api.utils;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.util.DigestUtils;

/**
 * 签名：参数按名称排序，拼成 name=value&amp;name=value，取 MD5（十六进制小写）
 */
public final class SignTool {

    private SignTool() {
    }

    public static String sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        // The TreeMap orders entries by key in natural String order and throws on a null key, and
        // a null value is appended as "null". Example: {b=2, a=1} becomes "a=1&b=2" before
        // hashing.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return DigestUtils.md5DigestAsHex(text.toString().getBytes(StandardCharsets.UTF_8));
    }
}
