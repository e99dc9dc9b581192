/*
 * Declares find, insert, update and delete of the extra record attached to an app item, keyed by
 * its item id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.AppItemExtraEntity;

public interface AppItemExtraDao {


    AppItemExtraEntity findByAppItemId(Long id);

    int insert(AppItemExtraEntity entity);

    public int updateByAppItemId(AppItemExtraEntity appItemExtraEntity);

    int deleteByAppItemId(Long id);
}
