/*
 * Declares lookup of an app item classify by id, removal of an item's classify relations, and
 * reordering of app items within one classify.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;

import java.util.List;

public interface AppItemClassifyService {

    AppItemClassifyDto find(Long id);

    void deleteRelationAppItem(Long itemId);

    int sortClassifyAppItem(Long classifyId, List<Long> appItemIds);
}
