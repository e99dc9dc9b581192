/*
 * Declares Dubbo calls for a daily limit per item and consumer: reading sales, checking a
 * quantity, and rolling back.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteEverydayLimitService {

    public DubboResult<Integer> findEverydayLimitSales(Long itemId, Long consumerId);

    public DubboResult<Boolean> everydayLimitCheck(Long itemId, Long consumerId, int quantity);

    public DubboResult<Void> rollbackEverydayLimit(Long itemId, Long consumerId);

}
