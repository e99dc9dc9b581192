/*
 * Stand-in for the maker's wolf library: CacheClient, the memcached client.
 * Talks to memcached through the spymemcached MemcachedClient that the goods center's own
 * TalrevexMemcachedClientFactoryBean makes (MemcachedConfig). Only the members that the goods center calls.
 */
package cn.com.talrevex.wolf.cache;

import net.spy.memcached.MemcachedClient;
import org.springframework.stereotype.Component;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@Component
public class CacheClient {

    private final MemcachedClient client;

    public CacheClient(MemcachedClient client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) client.get(key);
    }

    /** exp in seconds */
    public boolean set(String key, Object value, int exp) {
        client.set(key, exp, value);
        return true;
    }

    public boolean set(String key, Object value, int exp, TimeUnit unit) {
        return set(key, value, (int) unit.toSeconds(exp));
    }

    /** stores the value only if the key is not there yet; exp in seconds */
    public boolean add(String key, int exp, Object value) {
        return await(client.add(key, exp, value));
    }

    /** adds by to the counter, which starts at def when missing; answers the new value */
    public long incr(String key, long by, long def, int exp, TimeUnit unit) {
        return client.incr(key, by, def, (int) unit.toSeconds(exp));
    }

    public boolean remove(String key) {
        return await(client.delete(key));
    }

    private static boolean await(Future<Boolean> future) {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
