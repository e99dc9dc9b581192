package cn.com.talrevex.goods.center.api.remoteservice.itemGoods;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 商品key远程接口
 */
public interface RemoteItemKeyService {

    /**
     * 通过商品id获取商品key
     *
     * @param appId      开发者id
     * @param itemId     兑吧商品id
     * @param appItemId  开发者商品id
     */
    DubboResult<ItemKeyDto> findItemKey(Long appId, Long itemId, Long appItemId);

    /**
     * 查询库存
     */
    DubboResult<Long> findStock(ItemKeyDto itemKeyDto);

    /**
     * 扣减库存
     *
     * @param key   商品key
     * @param bizId 唯一业务id，用于支持发奖幂等回退
     * @param uid   用户id
     */
    DubboResult<Boolean> consumeStock(ItemKeyDto key, String bizId, String uid);

    /**
     * 回退库存
     *
     * @param key   商品key
     * @param bizId 唯一业务id，用于支持发奖幂等回退
     * @param uid   用户id
     */
    DubboResult<Boolean> rollbackStock(ItemKeyDto key, String bizId, String uid);
}
