/*
 * Stand-in for the order service's API: OrdersDO, an order, with its retry settings for calls to the pay center.
 */
package cn.com.talrevex.service.domain.dataobject;

import lombok.Data;

import java.io.Serializable;

@Data
public class OrdersDO implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int try_again_count = 3;
    public static final long try_again_interval_time = 100;

    private Long id;
    private Long subOrderId;
    private String orderNum;
    private Long consumerId;
    private Long appId;
    private Long developerId;
    private Long consumerPayPrice;
    private String auditStatus;
}
