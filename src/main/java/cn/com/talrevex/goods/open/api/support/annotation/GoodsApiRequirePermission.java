package cn.com.talrevex.goods.open.api.support.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注了这注解的类 适用于pack包下的类的所有暴露给外部开发者的接口。这些接口需要鉴权
 */
@Documented
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.TYPE, ElementType.PACKAGE, ElementType.METHOD})
public @interface GoodsApiRequirePermission {
}
