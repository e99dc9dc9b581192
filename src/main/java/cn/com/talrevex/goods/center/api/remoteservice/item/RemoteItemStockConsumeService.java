package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * This rollback is keyed by business id and type, not by item key.
 */
public interface RemoteItemStockConsumeService {

    /**
     * 回退库存
     * @param bizId
     * @param bizType
     * @return
     */
    DubboResult<Boolean> rollbackStock(String bizId, String bizType);


}
