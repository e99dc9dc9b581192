/*
 * Declares lookups of AppItemMaskingEntity records by id, by item, by app, or by app and item
 * together, along with an insert, a delete by id and a query returning Long ids for one app.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.AppItemMaskingEntity;

import java.util.List;

public  interface AppItemMaskDao {
    public AppItemMaskingEntity findByItem(Long itemId);
    public void delete(Long id);
    public List<AppItemMaskingEntity> findAllByApp(Long appId);
    public AppItemMaskingEntity findByAppIdAndItemId(Long appId,Long itemId);
    public void insert(AppItemMaskingEntity appItemMask);
    public AppItemMaskingEntity find(Long id);
    public List<Long> findItemAppMasking(Long appId);

}
