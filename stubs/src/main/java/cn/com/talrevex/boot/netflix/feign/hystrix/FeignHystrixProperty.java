/*
 * Stand-in for the maker's Feign framework: a Hystrix property of a remote method or package (no effect here).
 */
package cn.com.talrevex.boot.netflix.feign.hystrix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PACKAGE})
@Retention(RetentionPolicy.RUNTIME)
public @interface FeignHystrixProperty {

    String name();

    String value();

    @Target({ElementType.METHOD, ElementType.PACKAGE})
    @Retention(RetentionPolicy.RUNTIME)
    @interface FeignHystrixPropertys {

        FeignHystrixProperty[] value();
    }
}
