/*
 * Holds an immutable snapshot of apiKey, timestamp and sign for each thread: set replaces it, get
 * returns it or null, and remove clears it.
 */
package cn.com.talrevex.goods.open.api.support;

import lombok.Getter;

/**
 * 当前线程的开放API公共参数
 */
@Getter
public class OpenApiPermissionContext {

    private static final ThreadLocal<OpenApiPermissionContext> HOLDER = new ThreadLocal<>();

    private final String apiKey;

    private final long timestamp;

    private final String sign;

    private OpenApiPermissionContext(String apiKey, long timestamp, String sign) {
        this.apiKey = apiKey;
        this.timestamp = timestamp;
        this.sign = sign;
    }

    public static OpenApiPermissionContext get() {
        return HOLDER.get();
    }

    public static void set(String apiKey, long timestamp, String sign) {
        HOLDER.set(new OpenApiPermissionContext(apiKey, timestamp, sign));
    }

    public static boolean isExisted() {
        return HOLDER.get() != null;
    }

    public static void remove() {
        // On pooled threads this must run when a request ends, or the next request on the same
        // thread sees the old values.
        HOLDER.remove();
    }
}
