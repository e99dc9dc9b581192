/*
 * Stand-in for the client side of the maker's Feign framework: a host puts it on a configuration class
 * to get a Feign client bean for every @AdvancedFeignClient interface in the given packages
 * (see AdvancedFeignClientsRegistrar).
 */
package cn.com.talrevex.boot.netflix.feign;

import org.springframework.context.annotation.Import;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Import(AdvancedFeignClientsRegistrar.class)
public @interface EnableAdvancedFeignClients {

    /** The packages to scan for @AdvancedFeignClient interfaces. */
    String[] value();
}
