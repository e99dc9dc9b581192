/*
 * Manages pre-stock counters tied to points: consuming and paying back per exchange, reading stock
 * and sales, creating, adjusting, clearing and deleting counters, and submitting point inserts and
 * updates.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.List;

public interface PreStockService {
    /**
     * Consumption names an exchange, app and point, while payback needs only the exchange id.
     */
    void consumeStock(String exchangeId, Long appId, Long pointId) throws GoodsException;
    void paybackStock(String exchangeId) throws GoodsException;
    Long getPreStock(ItemEntity itemEntity, Long appId);
    Integer getPreStockQuantitySales(ItemKeyDto itemDto);
    PreStockPointEntity getPointStock(ItemEntity itemEntity, Long appId);
    long newStock(Long pointId, Long stockNum) throws GoodsException;
    /**
     * Adjustments take a Long bizId and a point id, unlike the String exchangeId used by consume
     * and payback.
     */
    boolean addStockQuantity(Long bizId, Long pointId, Integer quantity) throws GoodsException;
    boolean reduceStockQuantity(Long bizId, Long pointId, Integer quantity) throws GoodsException;
    Boolean deletePreStockCounter(Long pointId);
    boolean reduceStockAll(Long bizId, Long pointId) throws GoodsException;
    void submitPreStock(List<PreStockPointEntity> insertPointList, List<PreStockPointEntity> updatePointList) throws GoodsException;
}
