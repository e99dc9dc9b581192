/*
 * Registers an aspect bean and a Feign request interceptor, and binds GoodsOpenApiProperties. On
 * each outgoing Feign call, the interceptor reads the current OpenApiPermissionContext and copies
 * its api key, timestamp and sign into the headers named in OpenApiConstant. The context must be
 * filled before the call is made, or no auth headers are sent.
 */
package cn.com.talrevex.goods.open.api;

import cn.com.talrevex.goods.open.api.constant.OpenApiConstant;
import cn.com.talrevex.goods.open.api.support.OpenApiPermissionAspect;
import cn.com.talrevex.goods.open.api.support.OpenApiPermissionContext;

import feign.RequestInterceptor;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

@EnableConfigurationProperties(GoodsOpenApiProperties.class)
public class GoodsOpenApiAutoConfiguration {

    @Bean
    public OpenApiPermissionAspect openApiPermissionAspect() {
        return new OpenApiPermissionAspect();
    }

    @Bean
    public RequestInterceptor openApiRequestInterceptor() {
        return template -> {
            OpenApiPermissionContext context = OpenApiPermissionContext.get();
            // With no context, the request goes out unchanged, without these headers.
            if (context != null) {
                template.header(OpenApiConstant.HEADER_API_KEY, context.getApiKey());
                // Appending an empty string turns the timestamp into header text.
                template.header(OpenApiConstant.HEADER_TIMESTAMP, context.getTimestamp() + "");
                template.header(OpenApiConstant.HEADER_SIGN, context.getSign());
            }
        };
    }


}
