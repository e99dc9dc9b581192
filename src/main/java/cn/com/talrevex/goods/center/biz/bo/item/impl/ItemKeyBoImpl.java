/*
 * Builds ItemKeyDto values that pair an app item with its platform item. transformAppItemList is
 * the shared step: the home list, batch-by-id and single app item paths all load app item rows and
 * pass them through it, and it fetches every referenced item in one call to TalrevexItemGoodsBo.
 * The home list is cached per app in CacheClient, while the app-and-item lookup builds its key
 * directly from ItemDao and AppItemDao.
 */
package cn.com.talrevex.goods.center.biz.bo.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.bo.item.ItemKeyBo;
import cn.com.talrevex.goods.center.biz.bo.item.TalrevexItemGoodsBo;
import cn.com.talrevex.goods.center.biz.dao.item.AppItemDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemDao;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;
import cn.com.talrevex.wolf.cache.CacheClient;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

@Service("itemKeyBo")
public class ItemKeyBoImpl implements ItemKeyBo {

    /**
     * Prefix of the per-app cache key; app 42 uses "GC_HOME_ITEM_KEY_42".
     */
    private static final String HOME_ITEM_KEY_CACHE = "GC_HOME_ITEM_KEY_";

    /**
     * Lifetime in seconds passed to cacheClient.set for each cached home list.
     */
    private static final int HOME_ITEM_KEY_CACHE_SECONDS = 60;

    @Autowired
    private AppItemDao appItemDao;

    @Autowired
    private ItemDao itemDao;

    @Autowired
    private TalrevexItemGoodsBo talrevexItemGoodsBo;

    @Autowired
    private CacheClient cacheClient;

    @Override
    public List<ItemKeyDto> findHomeItemKeyCacheList(Long appId) {
        String key = HOME_ITEM_KEY_CACHE + appId;
        List<ItemKeyDto> itemKeys = cacheClient.get(key);
        // Only null counts as a miss; a stored empty list is returned as is, so an app with no
        // home goods is cached as well.
        if (itemKeys == null) {
            itemKeys = transformAppItemList(appItemDao.findhomeAppItemNeed(appId));
            cacheClient.set(key, itemKeys, HOME_ITEM_KEY_CACHE_SECONDS);
        }
        return itemKeys;
    }

    @Override
    public List<ItemKeyDto> getBatchItemKeyByAppItemIds(List<Long> appItemIds) {
        if (appItemIds == null || appItemIds.isEmpty()) {
            return Collections.emptyList();
        }
        // App item entities are copied to AppItemDto first, because transformAppItemList takes
        // DTOs.
        return transformAppItemList(BeanUtils.copyList(appItemDao.findByIds(appItemIds), AppItemDto.class));
    }

    @Override
    public ItemKeyDto getItemKey(Long appItemId) {
        AppItemEntity appItem = appItemDao.find(appItemId);
        if (appItem == null) {
            return null;
        }
        // A one-element input always gives a one-element output, so get(0) always finds the key.
        return transformAppItemList(Collections.singletonList(BeanUtils.copy(appItem, AppItemDto.class))).get(0);
    }

    @Override
    public ItemKeyDto getItemKey(Long appId, Long itemId) {
        // The item decides whether a key exists at all; the app item is looked up only after the
        // item is found.
        ItemDto item = BeanUtils.copy(itemDao.find(itemId), ItemDto.class);
        if (item == null) {
            return null;
        }
        // appId is passed to the key explicitly rather than read from the app item.
        AppItemDto appItem = BeanUtils.copy(appItemDao.findByAppIdAndItemId(appId, itemId), AppItemDto.class);
        return new ItemKeyDto(appItem, item, appId);
    }

    @Override
    public List<ItemKeyDto> transformAppItemList(List<AppItemDto> appItems) {
        // Null item ids belong to the developer's own goods and need no lookup; distinct keeps
        // repeated ids out of the batch query.
        List<Long> itemIds = appItems.stream().map(AppItemDto::getItemId).filter(Objects::nonNull).distinct()
                .collect(Collectors.toList());
        // One batch load covers all referenced items; when no id remains, findByIds returns an
        // empty list without querying.
        Map<Long, ItemDto> items = talrevexItemGoodsBo.findByIds(itemIds).stream()
                .collect(Collectors.toMap(ItemDto::getId, Function.identity()));
        List<ItemKeyDto> itemKeys = new ArrayList<>();
        for (AppItemDto appItem : appItems) {
            // 无 itemId 的是开发者自有商品
            ItemDto item = appItem.getItemId() == null ? null : items.get(appItem.getItemId());
            // Each key's appId comes from its own app item, not from a parameter; output order and
            // size match the input, and an empty input gives an empty list.
            itemKeys.add(new ItemKeyDto(appItem, item, appItem.getAppId()));
        }
        return itemKeys;
    }
}
