/*
 * Declares Dubbo calls on goods items: fetching display entries for elastic item ids per consumer
 * and app, checking whether an order may be taken, finding by id and setting enabled.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteItemGoodsService {
    DubboResult<List<ElasticGiftsItemShowDto>> getItemsByElItemIds4Mobile(List<Long> elItemIds, Long consumerId, Long appId);

    DubboResult<Boolean> checkElasticTakeOrder(Long itemId, Long consumerId, Long appId);

    DubboResult<ItemDto> find(Long id);

    DubboResult<Boolean> updateEnable(Long id, boolean enable);
}
