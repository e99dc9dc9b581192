/*
 * Lombok @Data holder tying an option id to its template id.
 */
package cn.com.talrevex.goods.center.biz.entity.amb;

import lombok.Data;

/**
 * 运费模板的子模板
 */
@Data
public class AmbExpressTemplateOptionEntity {

    private Long id;
    private Long templateId;
}
