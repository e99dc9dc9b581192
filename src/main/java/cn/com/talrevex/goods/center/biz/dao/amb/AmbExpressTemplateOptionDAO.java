/*
 * Loads the sub-option entities of one express template, keyed by the template's id, as a list.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbExpressTemplateOptionEntity;

import java.util.List;

public interface AmbExpressTemplateOptionDAO {

    /** 根据模板号查询子模板 */
    public List<AmbExpressTemplateOptionEntity> findByTemplateId(Long expressTemplateId);
}
