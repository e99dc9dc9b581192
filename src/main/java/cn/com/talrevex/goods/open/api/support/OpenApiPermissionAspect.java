/*
 * Wraps every public method in the remoteservice package and its subpackages, and refuses calls
 * that have no open-API parameters. When properties are configured, it signs the key, secret and
 * current timestamp, stores key, timestamp and signature in OpenApiPermissionContext, proceeds,
 * and clears the context afterwards.
 */
package cn.com.talrevex.goods.open.api.support;

import cn.com.talrevex.goods.open.api.GoodsOpenApiProperties;
import cn.com.talrevex.goods.open.api.exception.NoPermissionException;
import cn.com.talrevex.goods.open.api.utils.SignTool;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * 开放API权限校验拦截器
 */
@Aspect
public class OpenApiPermissionAspect {

    @Resource
    private GoodsOpenApiProperties goodsOpenApiProperties;

    /**
     * Remote调用切点
     */
    @Pointcut("execution(public * cn.com.talrevex.goods.open.api.remoteservice..*.*(..))")
    private void remoteCallOperation() {
    }

    /**
     * 进行权限校验
     *
     * @param point point
     * @return Object
     * @throws Throwable 无权限或者内部调用异常
     */
    @Around(value = "remoteCallOperation()")
    public Object makePermission(ProceedingJoinPoint point) throws Throwable {
        // Only interface-declared methods are checked; a method whose declaring type is a class
        // passes straight through.
        if (!point.getSignature().getDeclaringType().isInterface()) {
            return point.proceed();
        }
        try {
            // 配置存在时注入公共参数
            if (goodsOpenApiProperties.isConfigExisted()) {
                long timestamp = System.currentTimeMillis();
                String sign = sign(timestamp);
                // Stores the same timestamp that went into the signature.
                OpenApiPermissionContext.set(goodsOpenApiProperties.getApiKey(), timestamp, sign);
            }
            // 再次检测当前公共参数是否存在，不存在则无权访问
            if (!OpenApiPermissionContext.isExisted()) {
                // Reached when no config exists and nothing had set the context earlier; the
                // remote call is then never made.
                throw new NoPermissionException("无权访问");
            }
            return point.proceed();
        } finally {
            // Runs on success and on failure, so parameters never outlive the call, including any
            // the caller set itself.
            OpenApiPermissionContext.remove();
        }
    }

    /**
     * 生成签名
     *
     * @param timestamp timestamp
     * @return sign
     */
    private String sign(long timestamp) {
        Map<String, String> params = new HashMap<>();
        params.put("apiKey", goodsOpenApiProperties.getApiKey());
        params.put("apiSecret", goodsOpenApiProperties.getApiSecret());
        params.put("timestamp", timestamp + "");
        return SignTool.sign(params);
    }


}
