/*
 * Lombok @Data refund row linking the pay-channel order, sub order and order to a trade number,
 * refund amount, reason and status.
 */
package cn.com.talrevex.goods.center.biz.entity.amb;

import lombok.Data;

/**
 * 支付宝退款记录
 */
@Data
public class AmbAlipayPaybackEntity {

    private Long ambPaychannelOrderId;
    private Long ambSubOrderId;
    private Long orderId;
    private String tradeNo;
    private Long refundPrice;
    private String reason;
    private String orderNum;
    private String status;
}
