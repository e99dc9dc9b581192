/*
 * Declares home-page app item reads for an app, returned as AppItemDto lists.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;

import java.util.List;
import java.util.Map;

public interface HomeAppItemService {
    List<AppItemDto> findhomeAppItemNeed(Long appId);

    /**
     * appId is a primitive long and the count is an int named i, so a null appId cannot be passed.
     */
    List<AppItemDto> findHomeItemKeyByAppIdAndLimitCount(long appId, int i);

    List<AppItemDto> findBannerIconAppItemByCache(Long appId, List<Long> itemId);

    /**
     * A Long named global and a Map of params are given together.
     */
    List<AppItemDto> findByLimitCache(Long global, Map<String, Object> params);
}
