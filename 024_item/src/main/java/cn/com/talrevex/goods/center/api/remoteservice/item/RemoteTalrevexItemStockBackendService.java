/*
 * Declares one call taking an itemId plus current and target stock, answering a
 * DubboResult<Boolean>.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 商品中心商品库存Service接口(后台)
 */
public interface RemoteTalrevexItemStockBackendService {
    DubboResult<Boolean> updateRemainingByEditItem(Long itemId, Integer currentStock, Integer targetStock);
}
