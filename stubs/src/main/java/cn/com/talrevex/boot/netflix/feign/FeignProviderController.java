/*
 * Stand-in for the provider side of the maker's Feign framework.
 * Every bean that implements a remote-service interface is served at
 * POST /{interface simple name}/{method}: the body is a JSON array of the arguments,
 * the answer the JSON of the returned value. {method} is the method's @RequestMapping value
 * where it has one, else its name; among overloads the argument count decides.
 */
package cn.com.talrevex.boot.netflix.feign;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

@RestController
public class FeignProviderController {

    /** The packages whose interfaces are remote services. */
    static final String[] REMOTE_PACKAGES = {
            "cn.com.talrevex.goods.center.api.remoteservice",
            "cn.com.talrevex.local.goods.center.api",
            "cn.com.talrevex.goods.open.api.remoteservice"};

    @Autowired
    private ApplicationContext context;

    @Autowired
    private ObjectMapper objectMapper;

    /** interface simple name -> [interface, bean name]; built on first call, without creating the beans. */
    private volatile Map<String, Object[]> services;

    @PostMapping("/{service}/{method}")
    public Object call(@PathVariable String service, @PathVariable String method,
                       @RequestBody(required = false) JsonNode body) throws Throwable {
        Object[] served = services().get(service);
        int argCount = body == null ? 0 : body.size();
        Method target = served == null ? null : findMethod((Class<?>) served[0], method, argCount);
        if (target == null) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, service + "/" + method);
        }
        Type[] types = target.getGenericParameterTypes();
        Object[] args = new Object[argCount];
        for (int i = 0; i < argCount; i++) {
            args[i] = objectMapper.convertValue(body.get(i), objectMapper.getTypeFactory().constructType(types[i]));
        }
        try {
            return target.invoke(context.getBean((String) served[1]), args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    static String methodPath(Method method) {
        RequestMapping mapping = method.getAnnotation(RequestMapping.class);
        if (mapping != null && mapping.value().length > 0) {
            return mapping.value()[0];
        }
        if (mapping != null && mapping.path().length > 0) {
            return mapping.path()[0];
        }
        return method.getName();
    }

    private static Method findMethod(Class<?> type, String path, int argCount) {
        for (Method method : type.getMethods()) {
            if (methodPath(method).equals(path) && method.getParameterCount() == argCount) {
                return method;
            }
        }
        return null;
    }

    static boolean isRemoteService(Class<?> type) {
        for (String pkg : REMOTE_PACKAGES) {
            if (type.isInterface() && type.getName().startsWith(pkg + ".")) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object[]> services() {
        if (services == null) {
            Map<String, Object[]> found = new HashMap<>();
            for (String name : context.getBeanDefinitionNames()) {
                Class<?> beanType = context.getType(name, false);
                if (beanType == null) {
                    continue;
                }
                for (Class<?> type : ClassUtils.getAllInterfacesForClassAsSet(beanType)) {
                    if (isRemoteService(type)) {
                        found.put(type.getSimpleName(), new Object[]{type, name});
                    }
                }
            }
            services = found;
        }
        return services;
    }
}
