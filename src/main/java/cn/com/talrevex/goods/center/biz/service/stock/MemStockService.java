package cn.com.talrevex.goods.center.biz.service.stock;

/**
 * 库存统计相关功能
 *
 *
 */
public interface MemStockService {
    /**
     * Memcached加锁（默认锁定10s）
     * @param key
     * @return
     */
    boolean getLock(String key);

    /**
     * Memcached加锁（用户自定义时间）
     * @param key
     * @param intervalTime
     * @return
     */
    boolean getLock(String key,int intervalTime);

    /**
     * 解锁
     * @param key
     */
    void unlock(String key);

    /**
     * 每日库存量统计
     * @param key
     * @param limitStock 限制量
     * @return　true减1成功，false此已达到限制
     */
    boolean everydayStock(String key,Integer limitStock);

}
