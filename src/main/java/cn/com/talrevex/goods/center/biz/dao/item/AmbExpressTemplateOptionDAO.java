/*
 * Declares storage for AmbExpressTemplateOptionDto rows attached to a template id. It offers
 * lookups by one or several template ids, single and batch inserts, an update, and removal by
 * template id.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AmbExpressTemplateOptionDto;

import java.util.List;

public interface AmbExpressTemplateOptionDAO {

    AmbExpressTemplateOptionDto find(Long id);

    void insert(AmbExpressTemplateOptionDto dto);

    int update(AmbExpressTemplateOptionDto dto);

    List<AmbExpressTemplateOptionDto> findByTemplateId(Long templateId);

    /**
     * Takes a list of template ids, so callers can load the options of many templates in one call.
     */
    List<AmbExpressTemplateOptionDto> findByTemplateIds(List<Long> templateIds);

    int deleteOptionByTemplateId(Long templateId);

    int batchInsert(List<AmbExpressTemplateOptionDto> options);
}
