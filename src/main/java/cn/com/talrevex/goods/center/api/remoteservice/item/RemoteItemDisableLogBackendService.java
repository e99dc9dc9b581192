/*
 * Declares remote calls for item disable-log records: find by id, list all for an item, insert and
 * delete. Each returns a DubboResult, and insert and delete report an Integer.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDisableLogDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteItemDisableLogBackendService {

    public DubboResult<ItemDisableLogDto> find(Long id);

    public DubboResult<Integer> delete(Long id);

    public DubboResult<Integer> insert(ItemDisableLogDto itemDisableLogDto);

    public DubboResult<List<ItemDisableLogDto>> findAllByItemId(Long itemId);

}
