package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * Remote Dubbo contract for item keys. Every method returns a DubboResult wrapper, so callers read
 * success and data from it instead of relying on exceptions. consumeStock and both rollbackStock
 * overloads take the same orderId and bizTag. The three-argument rollback is deprecated in favour
 * of the form that also carries the consume date. getItemKey is overloaded with and without appId.
 */
public interface RemoteItemKeyService {

    /**
     * 查找appItemKey
     * @param appId
     * @param itemId
     * @param appItemKey
     * @return
     */
    DubboResult<ItemKeyDto> findItemKey(Long appId, Long itemId, Long appItemKey);

    /**
     * Takes the same three ids as findItemKey. Its name marks it as the lookup that also covers
     * deleted keys.
     */
    DubboResult<ItemKeyDto> findItemKeyIncludeDeleted(Long appId, Long itemId, Long appItemKey);
    /**
     * 查找appItemKey
     * @param appItemIds 通用商品库的商品ID
     * @param appId 开发者ID
     * @return
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> appItemIds, Long appId);

    /**
     * 查找库存
     *
     * @param  appItemKey
     * @return
     */
    DubboResult<Long> findStock(ItemKeyDto appItemKey);

    /**
     * 批量查找库存
     *
     * @param gcItemKeyStrings
     * @param appId
     * @return
     */
    DubboResult<List<ItemKeyStockDto>> batchFindStock(List<ItemKeyDto> gcItemKeyStrings, Long appId);


    /**
     * 消耗库存
     *
     * @param  appItemKey
     * @param  orderId
     * @param bizTag 库存消费业务标识
     * @return
     */
    DubboResult<Boolean> consumeStock(ItemKeyDto appItemKey, String orderId, String bizTag);

    /**
     * 回滚库存
     *
     * @param  appItemKey
     * @param  orderId
     * @param bizTag 库存消费业务标识
     * @return
     */
    @Deprecated
    DubboResult<Boolean> rollbackStock(ItemKeyDto appItemKey, String orderId, String bizTag);

    /**
     * 回滚库存，增加库存消耗回滚日期
     * @param appItemKey
     * @param orderId
     * @param bizTag
     * @param gmtConsume
     * @return
     */
    DubboResult<Boolean> rollbackStock(ItemKeyDto appItemKey, String orderId, String bizTag, Date gmtConsume);

    /**
     * 查找APP在首页展示的商品key有哪些
     *
     * @param appId
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);

    /**
     * 按appId,页面展示数量和排序来查找商品
     * @param appId appId
     * @param limitCount 数量
     * @return 商品列表
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyByAppIdAndLimitCount(long appId, int limitCount);


    /**
     * 批量获取APP对应的商品
     *
     * @param appItemIds
     * @return
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    /**
     * 批量获取APP对应的商品
     *
     * @param appItems
     * @param appId
     * @return
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItem(List<AppItemDto> appItems, Long appId);

    /**
     * 获取商品详情
     * @param itemKeyId
     * @return
     */
    DubboResult<ItemKeyDto> getItemKey(Long appId,Long itemKeyId);

    /**
     * 获取商品详情
     * @param itemKeyId
     * @return
     */
    DubboResult<ItemKeyDto> getItemKey(Long itemKeyId);

    /**
     * 获取商品下面分类有关的payload
     */
    DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long appId,Long classifyId,String classifyValue);
}
