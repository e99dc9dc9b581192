/*
 * Declares CRUD for express template options held as AmbExpressTemplateOptionDto, with lookups by
 * one or several template ids.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateOptionDto;

import java.util.List;

public interface AmbExpressTemplateOptionService {
    AmbExpressTemplateOptionDto find(Long optionId);

    /**
     * insert returns void, while update and batchInsert return int.
     */
    void insert(AmbExpressTemplateOptionDto option);

    int update(AmbExpressTemplateOptionDto option);

    List<AmbExpressTemplateOptionDto> findByTemplateId(Long templateId);

    List<AmbExpressTemplateOptionDto> findByTemplateIds(List<Long> templateIds);

    /**
     * Deletion is by template id, not by option id.
     */
    int deleteOptionByTemplateId(Long id);

    int batchInsert(List<AmbExpressTemplateOptionDto> option);
}
