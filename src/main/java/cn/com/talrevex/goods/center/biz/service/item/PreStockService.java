package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.List;

public interface PreStockService {
    void consumeStock(String orderNo, Long appId, Long specifyId) throws GoodsException;
    void paybackStock(String orderNo) throws GoodsException;
    Long getPreStock(ItemEntity item, Long appId);
    Integer getPreStockQuantitySales(ItemKeyDto itemKey);
    PreStockPointEntity getPointStock(ItemEntity item, Long bizId);
    long newStock(Long specifyId, Long quantity) throws GoodsException;
    boolean addStockQuantity(Long itemId, Long specifyId, Integer quantity) throws GoodsException;
    boolean reduceStockQuantity(Long itemId, Long specifyId, Integer quantity) throws GoodsException;
    Boolean deletePreStockCounter(Long appItemId);
    boolean reduceStockAll(Long appItemId, Long specifyId) throws GoodsException;
    void submitPreStock(List<PreStockPointEntity> stockPointAddList, List<PreStockPointEntity> stockPointReduceList) throws GoodsException;
}
