/*
 * Reads stock figures from the remote stock service. findStock makes one call for current stock
 * and one for total stock and joins the results into a StockDto, and the list methods loop
 * findStock over stock ids. A failed remote call drops that id rather than failing the whole
 * lookup.
 */
package cn.com.talrevex.goods.center.biz.service.stock.impl;

import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.service.stock.StockService;
import cn.com.talrevex.stock.service.api.dto.StockDto;
import cn.com.talrevex.stock.service.api.remoteservice.RemoteStockBackendService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service("stockService")
public class StockServiceImpl implements StockService {

    @Autowired
    private RemoteStockBackendService remoteStockBackendService;

    /**
     * 商品中心没有和券码批次一起倒计时扣减的其他库存(定向/按应用的库存)记录, 所以是一个空的(可追加的)列表
     */
    @Override
    public List<Long> getNeedCountDownOtherStockIds(int type, long itemId, long appId) {
        // The arguments are ignored, and each call gets a fresh list.
        return new ArrayList<>();
    }

    @Override
    public Map<Long, StockDto> findStockByStockIds(List<Long> stockIds) {
        Map<Long, StockDto> ret = new HashMap<>();
        // Each id costs two remote calls. Ids whose lookup fails are left out of the map,
        // duplicate ids collapse into one key, and a null list throws NullPointerException.
        for (Long stockId : stockIds) {
            StockDto dto = findStock(stockId);
            if (dto != null) {
                ret.put(stockId, dto);
            }
        }
        return ret;
    }

    @Override
    public StockDto findStock(Long stockId) {
        DubboResult<Long> stock = remoteStockBackendService.find(stockId);
        DubboResult<Long> total = remoteStockBackendService.findTotalStock(stockId);
        // Both calls must succeed; if either fails, the stock counts as unknown and null is
        // returned.
        if (!stock.isSuccess() || !total.isSuccess()) {
            return null;
        }
        StockDto dto = new StockDto();
        dto.setStock(stock.getResult());
        dto.setTotalStock(total.getResult());
        return dto;
    }

    @Override
    public Map<Long, StockDto> findGoodsBatchStocks(List<GoodsBatchEntity> list) {
        List<Long> stockIds = new ArrayList<>();
        for (GoodsBatchEntity e : list) {
            // Batches with no stock id are skipped. Example: three batches, one with a null stock
            // id, lead to two lookups and four remote calls.
            if (e.getStockId() != null) {
                stockIds.add(e.getStockId());
            }
        }
        return findStockByStockIds(stockIds);
    }
}
