/*
 * Carries only an id; Lombok's @Data generates its accessors and equality.
 */
package cn.com.talrevex.goods.center.biz.entity.amb;

import lombok.Data;

/**
 * 支付失败日志
 */
@Data
public class AmbPayFailLogEntity {

    private Long id;
}
