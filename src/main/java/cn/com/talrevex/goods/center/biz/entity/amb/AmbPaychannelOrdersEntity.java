/*
 * Lombok @Data row of a pay-channel order's id, status, channel type and trade number.
 */
package cn.com.talrevex.goods.center.biz.entity.amb;

import lombok.Data;

/**
 * 三方渠道支付表
 */
@Data
public class AmbPaychannelOrdersEntity {

    private Long id;
    private String status;
    private String paychannelType;
    private String tradeNum;
}
