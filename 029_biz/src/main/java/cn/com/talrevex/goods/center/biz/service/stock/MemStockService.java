package cn.com.talrevex.goods.center.biz.service.stock;

/**
 * Callers should treat false as sold out for the day rather than as an error.
 */
public interface MemStockService {
    /**
     * 自增
     * @return 如果返回true 表示自增成功 如果返回false 表示当前数量已超过目标值，未自增成功
     */
    boolean consumeEverydayStock(String keyTemplate, Integer targetStock);

}
