/*
 * Stock lookup contract listing which other stock ids share a given stock record's delisting
 * countdown.
 */
package cn.com.talrevex.goods.center.biz.service.stock;

import java.util.List;

public interface StockService {

    /**
     * 获取需要同时倒计时下架的库存id，type是库存记录的类型
     */
    List<Long> getNeedCountDownOtherStockIds(int type, long itemId, long itemStockId);
}
