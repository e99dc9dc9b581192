/*
 * Declares a remote service contract whose two lookups each return a list of item DTOs inside a
 * DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteItemService {
    public DubboResult<List<AppItemDto>> findAllByAppId(Long appId);

    /**
     * Takes a whole list of ids and answers with one list, not one call per id.
     */
    public DubboResult<List<ItemDto>> findAllItemByIds(List<Long> ids);
}
