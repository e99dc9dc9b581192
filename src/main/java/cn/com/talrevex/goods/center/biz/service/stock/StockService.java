package cn.com.talrevex.goods.center.biz.service.stock;

import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.stock.service.api.dto.StockDto;

import java.util.List;
import java.util.Map;

public interface StockService {
    /**
     * 根据类型：itemId appId 获取所有需要倒计时的stockid
     * @param type 类型
     * @param itemId 落地页id
     * @param appId 应用id
     * @return stockids
     */
    List<Long> getNeedCountDownOtherStockIds(int type,long itemId,long appId);

    /**
     * The map is keyed by Long, so callers look up each requested stock id in the result.
     */
    Map<Long, StockDto> findStockByStockIds(List<Long> stockIds);

    StockDto findStock(Long stockId);

    Map<Long, StockDto> findGoodsBatchStocks(List<GoodsBatchEntity> list);
}
