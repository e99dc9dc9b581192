/*
 * Finds an item and sets its enabled flag, taking primitive ids that cannot be null.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

public interface SimpleItemService {

    public ItemEntity find(long itemId);

    public Boolean updateEnable(long itemId, boolean enable);

}
