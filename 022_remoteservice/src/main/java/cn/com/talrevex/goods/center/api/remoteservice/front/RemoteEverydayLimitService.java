/*
 * Remote contract for checking, then rolling back, a customer's daily limit on a goods item.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteEverydayLimitService {

    DubboResult<Boolean> everydayLimitCheck(Long goodsId,Long customerId,int consumerCount);

    /**
     * Unlike the check, this takes no count.
     */
    DubboResult<Void> rollbackEverydayLimit(Long goodsId,Long customerId);

}
