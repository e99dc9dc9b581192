/*
 * Declares one remote call that rolls back consumed item stock from the order number and business
 * id alone, with no item key passed.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteItemStockConsumeService {

    /**
     * 回滚商品库存
     *
     * @param orderNo 订单号
     * @param bizId   业务标识：类型_ID
     */
    public DubboResult<Boolean> rollbackStock(String orderNo, String bizId);

}
