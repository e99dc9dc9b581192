/*
 * Declares pre-stock operations for an item within an app. These include consuming and paying back
 * stock, reading stock, everyday stock and point stock, adjusting quantities, and batch lookups.
 * Most write methods declare GoodsException. The read methods take an ItemEntity, not a bare item
 * id.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.PreStockDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.List;

public interface PreStockService {
    /**
     * Consumption needs a String preStockToken as well as the itemId and appId.
     */
    void consumeStock(String preStockToken, Long itemId, Long appId) throws GoodsException;

    /**
     * Payback takes only a String fetchKey.
     */
    void paybackStock(String fetchKey) throws GoodsException;

    Long getPreStock(ItemEntity itemId, Long appId);

    List<PreStockDto> findAllPreStock(List<Long> appItemIds, Long appId);

    Integer findPreEverydayStock(ItemEntity item, Long appId);

    PreStockPointEntity getPointStock(ItemEntity item, Long appId);

    /**
     * Returns a primitive long, so an implementation cannot return null here.
     */
    long newStock(Long appId, Long itemId) throws GoodsException;

    /**
     * addStockQuantity and reduceStockQuantity take the amount as an Integer, newStock, and return
     * a primitive boolean.
     */
    boolean addStockQuantity(Long appId, Long itemId, Integer newStock) throws GoodsException;

    boolean reduceStockQuantity(Long appId, Long itemId, Integer newStock) throws GoodsException;

    Boolean deletePreStockCounter(Long key);

    boolean reduceStockAll(Long appId, Long itemId) throws GoodsException;

    /**
     * Takes two lists of PreStockPointEntity, pointStockList and needSubmit, and returns nothing.
     */
    void submitPreStock(List<PreStockPointEntity> pointStockList, List<PreStockPointEntity> needSubmit) throws GoodsException;

    Integer getMinExchangePrice(ItemEntity itemId, Long appId);

    List<PreStockDto> batchFindPreStock(List<Long> itemIds, Long appId);
}
