/*
 * Declares lookups of item-app specify records for several items or one item under an app, and a
 * per-app id list.
 */
package cn.com.talrevex.goods.center.biz.service.stock;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemAppSpecifyDto;

import java.util.List;

public interface ItemAppSpecifyService {
    List<ItemAppSpecifyDto> findSpecifyByItemIdsAndAppId(List<Long> itemids,Long appId);

    ItemAppSpecifyDto findByItemIdAndAppId(Long itemId,Long appId);

    List<Long> findNOSpecify4App(Long appId);
}
