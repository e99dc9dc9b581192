/*
 * Stand-in for the maker's wolf library: CacheClient, the memcached client.
 * Talks to memcached at 127.0.0.1:11211 through spymemcached. Only the members that the goods center calls.
 */
package cn.com.talrevex.wolf.cache;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.MemcachedClient;
import org.springframework.stereotype.Component;

import javax.annotation.PreDestroy;
import java.io.IOException;
import java.io.UncheckedIOException;

@Component
public class CacheClient {

    private static final String ADDRESS = "127.0.0.1:11211";

    private volatile MemcachedClient client;

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) client().get(key);
    }

    /** exp in seconds */
    public boolean set(String key, Object value, int exp) {
        client().set(key, exp, value);
        return true;
    }

    private MemcachedClient client() {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    try {
                        client = new MemcachedClient(AddrUtil.getAddresses(ADDRESS));
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
        }
        return client;
    }

    @PreDestroy
    public void shutdown() {
        if (client != null) {
            client.shutdown();
        }
    }
}
