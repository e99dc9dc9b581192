/*
 * Holds the open API key and secret bound from the goods.open-api.* settings.
 */
package cn.com.talrevex.goods.open.api;

import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.context.properties.ConfigurationProperties;

import lombok.Data;

/**
 * 开放API的商户配置：goods.open-api.api-key / goods.open-api.api-secret
 */
@Data
@ConfigurationProperties(prefix = "goods.open-api")
public class GoodsOpenApiProperties {

    private String apiKey;

    private String apiSecret;

    public boolean isConfigExisted() {
        // True only when both values are non-null and contain at least one character that is not
        // whitespace.
        return StringUtils.isNotBlank(apiKey) && StringUtils.isNotBlank(apiSecret);
    }
}
