/*
 * Looks up one express (shipping) template entity by its Long id.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbExpressTemplateEntity;

public interface AmbExpressTemplateDAO {

    /**
     * 根据id查询模板
     */
    public AmbExpressTemplateEntity find(Long id);
}
