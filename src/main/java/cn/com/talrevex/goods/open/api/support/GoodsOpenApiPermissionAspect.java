/*
 * Wraps every public method in the remoteservice package and its subpackages, passing each call
 * through unchanged.
 */
package cn.com.talrevex.goods.open.api.support;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 远程服务调用的切面，目前直接放行
 */
@Aspect
public class GoodsOpenApiPermissionAspect {

    /**
     * The ".." also matches methods in nested subpackages.
     */
    @Pointcut(value = "execution(public * cn.com.talrevex.goods.open.api.remoteservice..*.*(..))")
    private void remoteCallOperation() {
    }
    @Around("remoteCallOperation()")
    public Object checkAndSign(ProceedingJoinPoint pjp) throws Throwable {
        // Runs the target with its original arguments, so its result or exception reaches the
        // caller unchanged.
        return pjp.proceed();
    }

}
