package cn.com.talrevex.goods.center.biz.service;

public interface RedisCacheService {

	<T> T getObject(String key);

	/**
	 * liveSeconds sets the expiry. getObject infers T at the call site, so reading a value as the
	 * wrong type fails with ClassCastException there.
	 */
	void setObject(String key, Object value, int liveSeconds);
	
	String get(String key);
    
    /**
     * This is the String counterpart of setObject, read back with get. The lock and queue methods
     * below also take liveSeconds.
     */
    void set(String key, String value, int liveSeconds);

	/**
	 * 删除指定key
	 */
	void delete(String key);

	/**
	 * 尝试获取单一redis锁 过期时间需大于等于加锁业务的时间
	 * 
	 * @param key
	 * @param liveSeconds
	 * @return
	 */
	boolean getLock(String key, int liveSeconds);
	
	/**
	 * 尝试获取锁，但不阻塞。
	 * 
	 * @param key
	 * @param liveSeconds
	 * @return
	 */
	boolean tryGetLock(String key, int liveSeconds);

    /**
     * 释放锁务必在finally中执行
     */
	void releaseLock(String key);

    /**
     * 获取队列数量
     */
	Long getQueueSize(String key);

    /**
     * 出队列
     */
	String pop(String key);

    /**
     * 入队列
     */
	void addQueue(String key, String[] values, int liveSeconds);
}
