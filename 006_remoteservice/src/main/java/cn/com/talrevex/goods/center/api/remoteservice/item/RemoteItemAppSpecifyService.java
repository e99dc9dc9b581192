/*
 * Remote contract for looking up the specify relations between items and an app, either for a list
 * of item ids at once or for one item, with results wrapped in DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemAppSpecifyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteItemAppSpecifyService {

    /**
     * 查询appId和itemIds下面存在的指定关系
     *
     * @param itemIdList
     * @param appId
     * @return
     */
    DubboResult<List<ItemAppSpecifyDto>> findSpecifyByItemIdsAndAppId(List<Long> itemIdList, Long appId);

    /**
     * 查询itemId和appId的指定关系
     *
     * @return
     */
    DubboResult<ItemAppSpecifyDto> findByItemIdAndAppId(Long itemId, Long appId);
}
