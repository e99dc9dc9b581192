/*
 * Stand-in for the stock center's API: RemoteStockBackendService, the back-office side of the stock center
 * (create a stock, add to it, take from it, read it). Only the members the goods center calls.
 */
package cn.com.talrevex.stock.service.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteStockBackendService {

    /** a new stock holding the given count; answers its id */
    DubboResult<Long> newStock(long gid, long stock);

    DubboResult<Boolean> increaseItemStock(Long stockId, long num);

    DubboResult<Boolean> decreaseItemStock(Long stockId, long num);

    DubboResult<Long> find(Long stockId);

    /** all that was put into the stock and not taken out by the back office */
    DubboResult<Long> findTotalStock(Long stockId);
}
