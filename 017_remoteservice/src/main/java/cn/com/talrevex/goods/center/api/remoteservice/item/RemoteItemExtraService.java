/*
 * Declares remote reads and writes of an item's extra record. Records can be fetched singly, by a
 * list of item ids, or by title for admin use. Reads and writes come wrapped in DubboResult, and
 * only findAll returns a bare list.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemExtraDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteItemExtraService {

    /**
     * 通过id获取实体
     */
    public DubboResult<ItemExtraDto> findByItemId(Long id);

    /**
     * 通过id集合批量获取实体
     */
    public DubboResult<List<ItemExtraDto>> findByItemIds(List<Long> itemIds);

    public DubboResult<List<ItemExtraDto>> findByName4Admin(String title);

    public DubboResult<Integer> insert(ItemExtraDto itemExtra);

    public DubboResult<Integer> update(ItemExtraDto itemExtra);

    /**
     * Takes the same list input as findByItemIds but returns a Map with Long keys instead of a
     * list.
     */
    public DubboResult<Map<Long, ItemExtraDto>> getItemExtraDtoMap(List<Long> itemIds);

    public List<ItemExtraDto> findAll();

}
