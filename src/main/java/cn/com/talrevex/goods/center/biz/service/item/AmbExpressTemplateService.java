/*
 * Declares CRUD and queries for express templates held as AmbExpressTemplateDto.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateDto;

import java.util.List;
import java.util.Map;

public interface AmbExpressTemplateService {
    AmbExpressTemplateDto find(Long id);

    void insert(AmbExpressTemplateDto expressTemplate);

    int update(AmbExpressTemplateDto expressTemplate);

    /**
     * findPageList and findPageCount take the same Map type for list and count, and the count is a
     * primitive long.
     */
    List<AmbExpressTemplateDto> findPageList(Map<String, Object> param);

    long findPageCount(Map<String, Object> param);

    int deleteTemplateById(Long id);

    List<AmbExpressTemplateDto> findByAppIdAndType(Long appId, String type);

    List<AmbExpressTemplateDto> findByAppIdAndName(Long appId, String templateName);
}
