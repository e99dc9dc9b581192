/*
 * Stand-in for the stock center's API: RemoteStockService, the front side of the stock center
 * (find stocks, consume stocks for an order and roll the order back). Only the members the goods center calls.
 */
package cn.com.talrevex.stock.service.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

public interface RemoteStockService {

    DubboResult<Long> find(Long stockId);

    /** stock id -> remaining stock, for the known ids */
    DubboResult<Map<Long, Long>> findBatch(List<Long> stockIds);

    /** takes 1 from every stock, all or none; false when one is out or the order was consumed already */
    DubboResult<Boolean> consumeStock(String type, String bizId, List<Long> stockIds);

    /** gives back what the order took; false when it took nothing */
    DubboResult<Boolean> rollbackStock(String type, String bizId);
}
