/*
 * Declares lookup of an item classification by id, its highest payload, and payload updates scoped
 * by app id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;

public interface AppItemClassifyDao {

    public AppItemClassifyDto find(Long id);

    Integer findMaxPayload(Long classifyId);

    Integer updatePayload(Long appId, Long id, Integer payload);
}
