/*
 * Remote contract for item lookup, elastic-gift item queries, the elastic take-order check and
 * enable toggling; each method is deprecated and wraps its result in DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 自定义商品前端service
 */
public interface RemoteItemGoodsService {

    /**
     * 弹性商品查询
     * @param itemIds
     * @param consumerId
     * @param clientId
     * @return
     */
    @Deprecated
    DubboResult<List<ElasticGiftsItemShowDto>> getItemsByElItemIds4Mobile(List<Long> itemIds, Long consumerId, Long clientId);

    /**
     * 弹性商品查询
     * @param appId
     * @param itemId
     * @param itemPrice
     * @return
     */
    @Deprecated
    DubboResult<Boolean> checkElasticTakeOrder(Long appId, Long itemId, Long itemPrice);

    /**
     * Looks up a single item by id and returns it as an ItemDto.
     */
    @Deprecated
    DubboResult<ItemDto> find(Long id);

    /**
     * The flag is a primitive boolean, so a caller cannot pass a null enable value.
     */
    @Deprecated
    DubboResult<Boolean> updateEnable(Long id, boolean enable);
}
