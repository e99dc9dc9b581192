/*
 * Declares storage for express templates as AmbExpressTemplateDto. It offers lookup, insert,
 * update and delete by id, searches by app id with a type or a name, and a Map-based paged list
 * whose total comes from findPageCount.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateDto;

import java.util.List;
import java.util.Map;

public interface AmbExpressTemplateDAO {

    AmbExpressTemplateDto find(Long id);

    void insert(AmbExpressTemplateDto dto);

    int update(AmbExpressTemplateDto dto);

    List<AmbExpressTemplateDto> findPageList(Map<String, Object> params);

    /**
     * Returns a primitive long total, so an empty result gives a number and not null.
     */
    long findPageCount(Map<String, Object> params);

    int deleteTemplateById(Long id);

    List<AmbExpressTemplateDto> findByAppIdAndType(Long appId, String type);

    List<AmbExpressTemplateDto> findByAppIdAndName(Long appId, String templateName);
}
