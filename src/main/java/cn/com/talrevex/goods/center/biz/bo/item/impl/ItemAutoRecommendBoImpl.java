/*
 * Builds an app's home auto-recommendation list in item mode. It merges item ids from
 * ItemAutoRecommendService and removes the masked ones and those already in the app. It then caps
 * the count, loads the items in one batch through TalrevexItemGoodsBo, and wraps each in an
 * ItemKeyDto with no app item.
 */
package cn.com.talrevex.goods.center.biz.bo.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.bo.item.ItemAutoRecommendBo;
import cn.com.talrevex.goods.center.biz.bo.item.TalrevexItemGoodsBo;
import cn.com.talrevex.goods.center.biz.service.item.ItemAutoRecommendService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

@Service("itemAutoRecommendBo")
public class ItemAutoRecommendBoImpl implements ItemAutoRecommendBo {

    @Autowired
    private ItemAutoRecommendService itemAutoRecommendService;

    @Autowired
    private TalrevexItemGoodsBo talrevexItemGoodsBo;

    @Override
    public List<ItemKeyDto> findHomeAutoRecommend(Long appId, Integer size) {
        // 指定给该应用的商品为主, 其后是未指定应用的自动推荐商品; 去掉应用屏蔽的和应用已有的
        Set<Long> itemIds = new LinkedHashSet<>(itemAutoRecommendService.findItemSpecify(appId));
        itemIds.addAll(itemAutoRecommendService.findItemAutoRecommendNoSpecify(true, false));
        itemIds.removeAll(itemAutoRecommendService.findItemAppTagsMasking(appId));
        itemIds.removeAll(itemAutoRecommendService.findItemInApp(appId, true, false));

        List<Long> ids = new ArrayList<>(itemIds);
        // Truncation happens after filtering, so removed ids do not take up slots: seven remaining
        // ids with size 5 keep the first five, and a null size keeps them all.
        if (size != null && ids.size() > size) {
            ids = ids.subList(0, size);
        }
        // Indexed by item id so the loop below can follow the order of ids rather than the query's
        // order.
        Map<Long, ItemDto> items = talrevexItemGoodsBo.findByIds(ids).stream()
                .collect(Collectors.toMap(ItemDto::getId, Function.identity()));
        List<ItemKeyDto> itemKeys = new ArrayList<>();
        for (Long id : ids) {
            // Output order follows ids; an id with no loaded item still produces a key, with a
            // null item.
            itemKeys.add(new ItemKeyDto(null, items.get(id), appId));
        }
        return itemKeys;
    }
}
