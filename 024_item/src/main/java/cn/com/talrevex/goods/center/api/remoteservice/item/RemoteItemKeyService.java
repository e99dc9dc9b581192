package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.param.AppItemQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

/**
 * 标的库存 Service
 */
public interface RemoteItemKeyService {


    /**
     * skuId and itemGroupId are boxed Longs and can be passed as null.
     */
    DubboResult<ItemKeyDto> findItemKey(Long itemId, Long skuId, Long itemGroupId);

    /**
     * This takes the same three arguments as findItemKey.
     */
    DubboResult<ItemKeyDto> findItemKeyIncludeDeleted(Long itemId, Long skuId, Long itemGroupId);

    /**
     * This takes an appId, while getBatchItemKeyByAppItemIds takes only the id list.
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> list, Long appId);

    /**
     * Returns one Long for a single key. batchFindStock below returns ItemKeyStockDto entries
     * instead.
     */
    DubboResult<Long> findStock(ItemKeyDto itemKey);

    /**
     * appId is a Long here, while both rollbackStock overloads take it as a String.
     */
    DubboResult<List<ItemKeyStockDto>> batchFindStock(List<ItemKeyDto> list, Long appId);


    /**
     * itemKeyId and second are Strings, even though the ids elsewhere in this interface are Longs.
     */
    DubboResult<Boolean> consumeStock(ItemKeyDto itemKey,String itemKeyId,String second);

    /**
     * 回滚库存
     * @param itemKey           标的
     * @param orderKey          订单
     * @param appId             应用ID
     * @return
     */
    @Deprecated
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKey, String orderKey, String appId);

    /**
     * 常驻库存修改记录到DB
     */
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKey, String orderKey, String appId, Date oppointTime);



    /**
     * 静态histories根据appid获取标的列表
     *
     * @param appId
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);

    /**
     * 静态histories获取标的列表
     *
     * @param appId,limitCount
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyByAppIdAndLimitCount(long appId, int limitCount);


    /**
     * @param queryParamDto 参数
     * @return 返回ItemKeyDto列表
     */
    DubboResult<List<ItemKeyDto>> findItemKey4App(AppItemQueryParam queryParamDto);




    /**
     * 批量获取应用内商品的标的
     *
     * @param appItemIds(List<Long>) ids
     * @return List<ItemKeyDto> list
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    /**
     * 批量获取应用内商品的标的
     *
     * @param appItems(List<AppItemDto>) list
     * @param appId(Long) appId
     * @return List<ItemKeyDto> list
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItem(List<AppItemDto> appItems, Long appId);

    /**
     * 获取应用内商品的标的
     *
     * @param appItemId(Long) id
     * @return ItemKeyDto itemKey
     */
    DubboResult<ItemKeyDto> getItemKey(Long appItemId);

    /**
     * 获取应用内商品的标的
     *
     * @param appItemId(Long) id
     * @param appId(Long)     id
     * @return ItemKeyDto itemKey
     */
    DubboResult<ItemKeyDto> getItemKey(Long appItemId, Long appId);

    /**
     * 查询归属于分类ID的商品的payLoad比较除自身外最高的
     *
     * @param itemId
     * @param classifyId
     * @return
     */
    DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long itemId, Long classifyId,
                                                                  String itemType);
}
