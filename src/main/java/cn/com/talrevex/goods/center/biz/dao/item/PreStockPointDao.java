/*
 * Declares reads of PreStockPointEntity records by item id, by app and item, by point id, or by an
 * item list with an app, together with single and batch inserts and an update.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;

import java.util.List;

public interface PreStockPointDao {

    List<PreStockPointEntity> findAllByItemId(Long itemId);

    List<Long> findAllAppIdByItemId(Long itemId);

    void batchInsert(List<PreStockPointEntity> preStockPoints);

    PreStockPointEntity findAppIdAndItemId(Long appId, Long itemId);

    PreStockPointEntity findItemIdAndNullApp(Long itemId);

    void udpate(PreStockPointEntity preStockPoint);

    /**
     * Unlike batchInsert and udpate, which return nothing, this insert returns an int.
     */
    int insert(PreStockPointEntity preStockPoint);

    List<PreStockPointEntity> findAllPointAppItem(List<Long> itemIds, Long appId);

    PreStockPointEntity find(Long pointId);

}
