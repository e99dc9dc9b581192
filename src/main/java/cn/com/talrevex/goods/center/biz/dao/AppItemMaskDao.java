package cn.com.talrevex.goods.center.biz.dao;

import java.util.List;

/**
 * Lists the app ids for which the given item is masked.
 */
public interface AppItemMaskDao {
    /**
     * 根据 ItemId 查询对应的屏蔽APPIds
     *
     * @param itemId
     * @return appIds
     */
    List<Long> findItemAppMasking(Long itemId);
}
