/*
 * Stand-in for the stock center server: RemoteStockService and RemoteStockBackendService kept in memory
 * (stock ids start from the start time, so that they stay new across restarts).
 */
package cn.com.talrevex.stock.service.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service
public class StockCenterStandIn implements RemoteStockService, RemoteStockBackendService {

    /** stock id -> {remaining, total} */
    private final Map<Long, long[]> stocks = new HashMap<>();
    /** type + order -> the stock ids it consumed */
    private final Map<String, List<Long>> consumed = new HashMap<>();
    private long nextId = System.currentTimeMillis();

    @Override
    public synchronized DubboResult<Long> newStock(long gid, long stock) {
        stocks.put(nextId, new long[]{stock, stock});
        return DubboResult.successResult(nextId++);
    }

    @Override
    public synchronized DubboResult<Boolean> increaseItemStock(Long stockId, long num) {
        long[] s = stocks.get(stockId);
        if (s == null) {
            return DubboResult.failResult("库存不存在");
        }
        s[0] += num;
        s[1] += num;
        return DubboResult.successResult(true);
    }

    @Override
    public synchronized DubboResult<Boolean> decreaseItemStock(Long stockId, long num) {
        long[] s = stocks.get(stockId);
        if (s == null || s[0] < num) {
            return DubboResult.failResult("库存不足");
        }
        s[0] -= num;
        s[1] -= num;
        return DubboResult.successResult(true);
    }

    @Override
    public synchronized DubboResult<Long> find(Long stockId) {
        long[] s = stocks.get(stockId);
        return s == null ? DubboResult.<Long>failResult("库存不存在") : DubboResult.successResult(s[0]);
    }

    @Override
    public synchronized DubboResult<Long> findTotalStock(Long stockId) {
        long[] s = stocks.get(stockId);
        return s == null ? DubboResult.<Long>failResult("库存不存在") : DubboResult.successResult(s[1]);
    }

    @Override
    public synchronized DubboResult<Map<Long, Long>> findBatch(List<Long> stockIds) {
        Map<Long, Long> ret = new HashMap<>();
        for (Long id : stockIds) {
            if (stocks.containsKey(id)) {
                ret.put(id, stocks.get(id)[0]);
            }
        }
        return DubboResult.successResult(ret);
    }

    @Override
    public synchronized DubboResult<Boolean> consumeStock(String type, String bizId, List<Long> stockIds) {
        if (consumed.containsKey(type + bizId)) {
            return DubboResult.successResult(false);
        }
        for (Long id : stockIds) {
            if (!stocks.containsKey(id) || stocks.get(id)[0] < 1) {
                return DubboResult.successResult(false);
            }
        }
        for (Long id : stockIds) {
            stocks.get(id)[0]--;
        }
        consumed.put(type + bizId, new ArrayList<>(stockIds));
        return DubboResult.successResult(true);
    }

    @Override
    public synchronized DubboResult<Boolean> rollbackStock(String type, String bizId) {
        List<Long> ids = consumed.remove(type + bizId);
        if (ids == null) {
            return DubboResult.successResult(false);
        }
        for (Long id : ids) {
            stocks.get(id)[0]++;
        }
        return DubboResult.successResult(true);
    }
}
