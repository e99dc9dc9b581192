/*
 * Declares batch loading of platform items by their ids.
 */
package cn.com.talrevex.goods.center.biz.bo.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;

import java.util.List;

public interface TalrevexItemGoodsBo {

    List<ItemDto> findByIds(List<Long> ids);
}
