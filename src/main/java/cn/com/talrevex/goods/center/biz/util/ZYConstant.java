/*
 * Binds the zhanyi.* settings onto a Spring bean. Lombok's @Data generates the accessors, so
 * getCouponUrl is read through getGetCouponUrl.
 */
package cn.com.talrevex.goods.center.biz.util;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

import lombok.Data;

/**
 * 展翼配置：zhanyi.app-key、zhanyi.private-key（RSA 私钥，PKCS#8 Base64）、zhanyi.aes-key（券码解密）及两个接口地址
 */
@Data
@Component
@ConfigurationProperties(prefix = "zhanyi")
public class ZYConstant {

    private String appKey;

    private String privateKey;

    private String aesKey;

    private String goodsListUrl;

    private String getCouponUrl;
}
