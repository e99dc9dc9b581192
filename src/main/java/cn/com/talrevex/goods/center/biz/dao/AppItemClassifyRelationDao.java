/*
 * Declares reading classification-to-item relations by classification id and deleting the
 * relations of one app item.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyRelationDto;

import java.util.List;

public interface AppItemClassifyRelationDao {
    List<AppItemClassifyRelationDto> getByClassifyId(Long classifyId);

    Integer deleteRelationAppItem(Long appItemId);
}
