package cn.com.talrevex.goods.center.api.remoteservice.token;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * Check and delete take the same consumer, pc order and order ids, so pass matching values.
 */
@AdvancedFeignClient
public interface RemoteTokenService {

    /**
     * 判断pc订单token是否能执行下一级别操作
     *
     * @param consumerId 用户Id
     * @param pcOrderId pc的主指令Id
     * @param orderId 操作订单Id
     * @return true 可以进入下一级别指令操作
     */
    boolean checkConsumerPCOrderToken(Long consumerId, Long pcOrderId, Long orderId);


    /**
     * 删除pc订单token
     */
    void delConsumerPCOrderToken(Long consumerId, Long pcOrderId, Long orderId);
}
