/*
 * Declares reads, an insert and an update for ItemExtraDto, keyed by item id or by creator name.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemExtraDto;

import java.util.List;

public interface ItemExtraService {

    ItemExtraDto findByItemId(Long itemId);

    List<ItemExtraDto> findByItemIds(List<Long> itemIds);

    List<ItemExtraDto> findByName4Admin(String createUser);

    /**
     * Takes no filter at all.
     */
    List<ItemExtraDto> findAll();

    int insert(ItemExtraDto itemExtra);

    int update(ItemExtraDto itemExtra);
}
