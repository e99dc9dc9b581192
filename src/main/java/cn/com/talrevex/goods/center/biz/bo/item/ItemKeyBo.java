/*
 * Declares how item keys are built, each pairing an app's app item with its platform item. Keys
 * can come from an app's home list, from app item ids, from one app item, from an app and item
 * pair, or from app items already loaded.
 */
package cn.com.talrevex.goods.center.biz.bo.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;

import java.util.List;

public interface ItemKeyBo {

    /**
     * 应用首页的商品, 按应用缓存
     */
    List<ItemKeyDto> findHomeItemKeyCacheList(Long appId);

    /**
     * 按 app item id 列表取 item key, 不区分上下架、假删除
     */
    List<ItemKeyDto> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    ItemKeyDto getItemKey(Long appItemId);

    ItemKeyDto getItemKey(Long appId, Long itemId);

    List<ItemKeyDto> transformAppItemList(List<AppItemDto> appItems);
}
