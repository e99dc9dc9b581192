/*
 * Declares the remote client contract for per-day limit stock on items identified by ItemKeyDto.
 * It covers reads, decrements, batch reads and a rollback by app and item.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.EveryDayLimitStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteEverydayLimitService {

    DubboResult<Void> rollbackEverydayLimit(Long appId, Long itemId);

    DubboResult<Long> findEverydayLimitStock(ItemKeyDto itemKey);

    DubboResult<Boolean> decrEverydayLimitStock(ItemKeyDto itemKey);

    /**
     * Returns a map keyed by Long, whereas batchFindLimitStockList returns EveryDayLimitStockDto
     * rows for the same key list.
     */
    Map<Long, Integer> findEverydayLimitStockList(List<ItemKeyDto> itemKeyDtos);

    List<EveryDayLimitStockDto> batchFindLimitStockList(List<ItemKeyDto> itemKeyDtos);
}
