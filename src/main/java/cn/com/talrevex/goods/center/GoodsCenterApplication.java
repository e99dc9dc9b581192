/*
 * Starts the goods center as a Spring Boot application; component scanning is widened beyond this
 * package to the boot, wolf, stock, idmaker and service packages, so beans in those packages are
 * registered too.
 */
package cn.com.talrevex.goods.center;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 商品中心启动类
 */
@SpringBootApplication(scanBasePackages = {"cn.com.talrevex.goods.center", "cn.com.talrevex.boot", "cn.com.talrevex.wolf",
        "cn.com.talrevex.stock", "cn.com.talrevex.idmaker", "cn.com.talrevex.service"})
public class GoodsCenterApplication {

    public static void main(String[] args) {
        SpringApplication.run(GoodsCenterApplication.class, args);
    }
}
