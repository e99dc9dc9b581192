/*
 * Declares operations on PreStockEntity records: lookups by id or point id, creation that returns
 * an entity, and quantity changes that report their outcome as a boolean. It also declares a
 * lock4update read by stock id.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.PreStockEntity;

import java.util.List;

public interface PreStockDao {

    public PreStockEntity find(Long preStockId);

    public PreStockEntity findByPointId(Long pointId);

    public PreStockEntity newStock(PreStockEntity preStock);

    /**
     * quantity is a primitive long while the id is a Long, so a null quantity cannot be passed.
     */
    public boolean addQuantity(Long preStockId, long quantity);

    public boolean reduceQuantity(Long preStockId, long quantity);

    public PreStockEntity lock4update(Long stockId);

    List<PreStockEntity> findAllByPointIds(List<Long> pointIds);
}
