/*
 * String constants: three header names that the Feign interceptor sends for api key, timestamp and
 * sign, plus field names for merchant configuration and signing.
 */
package cn.com.talrevex.goods.open.api.constant;

public final class OpenApiConstant {
    /**
     * 鉴权服务China接收header标识
     */
    public final static String HEADER_API_KEY = "Goods-Api-Key";
    public final static String HEADER_TIMESTAMP = "Goods-Timestamp";
    public final static String HEADER_SIGN = "Goods-Sign";

    /**
     * 商户配置标识
     */
    public final static String API_KEY = "apiKey";
    public final static String API_SECRET = "apiSecret";

    /**
     * Plain field names, kept apart from the prefixed header names above.
     */
    public final static String TIMESTAMP = "timestamp";
    public final static String SIGN = "sign";
}
