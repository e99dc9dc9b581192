/*
 * Inserts one ItemStockManualChangeEntity and returns an int result.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.ItemStockManualChangeEntity;

public interface ItemStockManualChangeDao {

    int insert(ItemStockManualChangeEntity entity);

}
