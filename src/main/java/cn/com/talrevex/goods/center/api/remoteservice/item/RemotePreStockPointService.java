/*
 * Declares remote reads of pre-stock point records for an item: all records, the app ids they
 * cover, the record for one app, and the record with no app set. Every call returns a DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.PreStockPointDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemotePreStockPointService {

    public DubboResult<List<PreStockPointDto>> findAllByItemId(Long itemId);

    public DubboResult<List<Long>> findAllAppIdByItemId(Long itemId);

    /**
     * Takes appId before itemId, matching the order in its name.
     */
    public DubboResult<PreStockPointDto> findAppIdAndItemId(Long appId, Long itemId);

    public DubboResult<PreStockPointDto> findItemIdAndNullApp(Long itemId);

}
