package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemExtraDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * insert returns an Integer, while the item services' insert returns a Long. Records are looked up
 * by itemId, and findByItemIds takes item ids.
 */
public interface RemoteItemExtraService {

    /**
     * 根据商品id查询
     * @param itemId
     * @return
     */
    DubboResult<ItemExtraDto> findByItemId(Long itemId);

    /**
     * 批量查询
     * @param ids
     * @return
     */
    DubboResult<List<ItemExtraDto>> findByItemIds(List<Long> ids);

    /**
     * 检索自定义商品
     * @param name
     * @return result
     */
    DubboResult<List<ItemExtraDto>> findByName4Admin(String name);

    /**
     * 插入
     * @param dto
     * @return
     */
    DubboResult<Integer> insert(ItemExtraDto dto);

    /**
     * 更新
     * @param dto
     * @return
     */
    DubboResult<Integer> update(ItemExtraDto dto);
}
