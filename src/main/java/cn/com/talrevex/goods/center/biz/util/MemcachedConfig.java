/*
 * Registers a memcached client factory bean whose server list comes from the memcached.servers
 * setting; Spring calls its init method after the bean is created.
 */
package cn.com.talrevex.goods.center.biz.util;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * memcached 客户端：由 TalrevexMemcachedClientFactoryBean 生成，服务器地址取自 memcached.servers，不开启认证。
 */
@Configuration
public class MemcachedConfig {

    @Bean(initMethod = "init")
    public TalrevexMemcachedClientFactoryBean memcachedClient(@Value("${memcached.servers}") String servers) {
        TalrevexMemcachedClientFactoryBean factoryBean = new TalrevexMemcachedClientFactoryBean();
        // How the servers string is split into hosts is left to the factory bean.
        factoryBean.setServers(servers);
        return factoryBean;
    }
}
