package cn.com.talrevex.goods.open.api.aop;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * For adaptive services of goods
 * 转调或对外提供的服务总代理
 *
 */
@Aspect
public class GoodsOpenApiAuthAspect {

    /**
     * Wraps every method under remoteservice and its subpackages; results and exceptions pass
     * through unchanged.
     */
    @Around("execution(* cn.com.talrevex.goods.open.api.remoteservice..*.*(..))")
    public Object check(ProceedingJoinPoint pjp) throws Throwable {
        // TODO: appid appkey appsecret 检查
        return pjp.proceed();
    }
}
