/*
 * Stand-in for the maker's Feign framework: the Hystrix command settings of a remote method (no effect here).
 */
package cn.com.talrevex.boot.netflix.feign.hystrix;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FeignHystrixCommand {

    String threadPoolKey() default "";
}
