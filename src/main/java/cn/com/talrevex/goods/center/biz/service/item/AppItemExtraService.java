/*
 * Declares single-row CRUD for AppItemExtraEntity keyed by appItemId.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.biz.entity.AppItemExtraEntity;

public interface AppItemExtraService {

    AppItemExtraEntity findByAppItemId(Long appItemId);

    int insert(AppItemExtraEntity appItemExtra);

    int updateByAppItemId(AppItemExtraEntity appItemExtra);

    int deleteByAppItemId(Long appItemId);

    /**
     * Either inserts or updates, chosen by appItemId. Like insert and updateByAppItemId, it
     * returns an int.
     */
    int insertOrUpdateByAppItemId(AppItemExtraEntity appItemExtra);
}
