/*
 * Declares an insert that returns a PreStockManualChangeEntity, a lookup by id, and a lookup by
 * stock id with a Long biz id.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.PreStockManualChangeEntity;

public interface PreStockManualChangeDao {

    PreStockManualChangeEntity insert(PreStockManualChangeEntity preStockManualChange);

    PreStockManualChangeEntity find(Long id);

    PreStockManualChangeEntity findByStockIdAndBizId(Long stockId, Long bizId);

}
