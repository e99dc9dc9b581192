/*
 * Declares storage for PreStockPointEntity rows tied to an item id and an app id. Separate lookups
 * find the row for one app and the rows whose app is null, and the interface also offers single
 * and batch inserts and an update.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.PreStockPointEntity;

import java.util.List;

public interface PreStockPointDao {


    List<PreStockPointEntity> findAllByItemId(Long preStockPoId);


    List<Long> findAllAppIdByItemId(Long itemId);


    void batchInsert(List<PreStockPointEntity> entityList);

    PreStockPointEntity findAppIdAndItemId(Long appId, Long itemId);

    /**
     * The NullApp lookups match rows with no app id and are separate from findAppIdAndItemId.
     */
    PreStockPointEntity findItemIdAndNullApp(Long itemId);

    List<PreStockPointEntity> findByItemIdsAndNullApp(List<Long> itemIds);

    void update(PreStockPointEntity preStockPoint);

    /**
     * Returns an int, while batchInsert and update return void.
     */
    int insert(PreStockPointEntity itemStockManualChange);

    List<PreStockPointEntity> findAllPointAppItem(List<Long> itemIds, Long appId);

    PreStockPointEntity find(Long appId);

}
