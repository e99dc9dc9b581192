/*
 * Stand-in for the client side of the maker's Feign framework, the counterpart of FeignProviderController.
 * Registers a client bean for every @AdvancedFeignClient interface in the packages of @EnableAdvancedFeignClients.
 * A call of a client method posts the JSON array of its arguments to {url}/{interface simple name}/{method}
 * ({method} as FeignProviderController finds it) through feign-core, with the host's RequestInterceptor beans,
 * and reads the JSON answer as the method's return type. {url} is the property advanced-feign.url.{service},
 * {service} being the @AdvancedFeignClient value of the interface, else of its package or a parent package.
 */
package cn.com.talrevex.boot.netflix.feign;

import com.fasterxml.jackson.databind.ObjectMapper;
import feign.Feign;
import feign.Headers;
import feign.Param;
import feign.RequestInterceptor;
import feign.RequestLine;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotationMetadata;
import org.springframework.core.type.filter.AnnotationTypeFilter;

import java.lang.reflect.Proxy;
import java.util.stream.Collectors;

public class AdvancedFeignClientsRegistrar implements ImportBeanDefinitionRegistrar {

    @Override
    public void registerBeanDefinitions(AnnotationMetadata metadata, BeanDefinitionRegistry registry) {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition definition) {
                return definition.getMetadata().isInterface();
            }
        };
        scanner.addIncludeFilter(new AnnotationTypeFilter(AdvancedFeignClient.class));
        String[] packages = (String[]) metadata.getAnnotationAttributes(EnableAdvancedFeignClients.class.getName()).get("value");
        for (String basePackage : packages) {
            for (BeanDefinition found : scanner.findCandidateComponents(basePackage)) {
                registry.registerBeanDefinition(found.getBeanClassName(), BeanDefinitionBuilder
                        .genericBeanDefinition(ClientFactoryBean.class)
                        .addConstructorArgValue(found.getBeanClassName())
                        .getBeanDefinition());
            }
        }
    }

    /** The one HTTP call every client method makes. */
    interface RemoteCall {

        @RequestLine("POST /{service}/{method}")
        @Headers("Content-Type: application/json")
        String call(@Param("service") String service, @Param("method") String method, String arguments);
    }

    static class ClientFactoryBean implements FactoryBean<Object>, BeanFactoryAware, EnvironmentAware {

        private final Class<?> type;

        private BeanFactory beanFactory;

        private Environment environment;

        ClientFactoryBean(Class<?> type) {
            this.type = type;
        }

        @Override
        public Object getObject() {
            RemoteCall remote = Feign.builder()
                    .requestInterceptors(beanFactory.getBeanProvider(RequestInterceptor.class).orderedStream().collect(Collectors.toList()))
                    .target(RemoteCall.class, environment.getRequiredProperty("advanced-feign.url." + serviceName()));
            ObjectMapper mapper = beanFactory.getBeanProvider(ObjectMapper.class).getIfAvailable(ObjectMapper::new);
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                String answer = remote.call(type.getSimpleName(), FeignProviderController.methodPath(method),
                        mapper.writeValueAsString(args == null ? new Object[0] : args));
                if (answer == null || answer.isEmpty()) {
                    return null;
                }
                return mapper.readValue(answer, mapper.constructType(method.getGenericReturnType()));
            });
        }

        private String serviceName() {
            String name = type.getAnnotation(AdvancedFeignClient.class).value();
            for (String pkg = type.getPackage().getName(); name.isEmpty() && pkg.contains("."); pkg = pkg.substring(0, pkg.lastIndexOf('.'))) {
                try {
                    AdvancedFeignClient onPackage = Class.forName(pkg + ".package-info", false, type.getClassLoader()).getAnnotation(AdvancedFeignClient.class);
                    name = onPackage == null ? name : onPackage.value();
                } catch (ClassNotFoundException e) {
                    // no package-info here: look in the parent package
                }
            }
            return name;
        }

        @Override
        public Class<?> getObjectType() {
            return type;
        }

        @Override
        public void setBeanFactory(BeanFactory beanFactory) {
            this.beanFactory = beanFactory;
        }

        @Override
        public void setEnvironment(Environment environment) {
            this.environment = environment;
        }
    }
}
