/*
 * Declares two DataSourceTransactionManager beans over the one injected DataSource. The first is
 * primary and also answers to the default name transactionManager.
 */
package cn.com.talrevex.goods.center.biz.util;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;

/**
 * 事务管理器：按数据源标志（DataSource）命名，@Transactional("credits") 等按名取用。
 * 这里各数据源是同一个库。
 */
@Configuration
public class TransactionConfig {

    @Primary
    @Bean(name = {"transactionManager", DataSource.CREDITS})
    public DataSourceTransactionManager transactionManager(javax.sql.DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }

    /**
     * A separate manager bean, found only by this qualifier name.
     */
    @Bean(DataSource.PCG)
    public DataSourceTransactionManager pcgTransactionManager(javax.sql.DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }
}
