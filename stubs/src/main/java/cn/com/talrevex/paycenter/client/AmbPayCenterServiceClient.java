/*
 * Stand-in for the pay center's client and server: pays a consumer back for an order, pay-backs kept in memory;
 * an order is paid back once, and only by a positive amount.
 */
package cn.com.talrevex.paycenter.client;

import cn.com.talrevex.paycenter.result.AmbResult;
import cn.com.talrevex.paycenter.service.AmbPayCenterService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AmbPayCenterServiceClient {

    private final Map<Long, Long> paidBack = new ConcurrentHashMap<>();

    public RpcResult<AmbResult> consumerPayBack(Long developerId, Long orderId, Long consumerPrice,
                                                AmbPayCenterService.AmbPayParams params) {
        String error = null;
        if (consumerPrice == null || consumerPrice <= 0) {
            error = "no amount to pay back";
        } else if (paidBack.putIfAbsent(orderId, consumerPrice) != null) {
            error = "order " + orderId + " already paid back";
        }
        return new RpcResult<>(true, null, new AmbResult(error == null, error == null ? null : new IllegalStateException(error)));
    }
}
