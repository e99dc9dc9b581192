/*
 * Declares one back-office remote call that updates an item's remaining stock from edited total
 * and remaining values and reports a Boolean.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteTalrevexItemStockBackendService {

    public DubboResult<Boolean> updateRemainingByEditItem(Long itemId, Integer editTotal, Integer editRemaining);

}
