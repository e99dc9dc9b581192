/*
 * Carries only an id, with getters, setters and equality from Lombok.
 */
package cn.com.talrevex.goods.center.biz.entity.amb;

import lombok.Data;

/**
 * 运费模板
 */
@Data
public class AmbExpressTemplateEntity {

    private Long id;
}
