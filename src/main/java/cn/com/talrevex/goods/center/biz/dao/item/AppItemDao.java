/*
 * Declares storage operations on AppItemEntity records and AppItemDto views, keyed either by
 * record id or by an app id paired with item ids. Most writes return Integer or int row counts,
 * while insert returns nothing.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;

import java.util.Date;
import java.util.List;

public interface AppItemDao {

    public AppItemEntity find(Long id);

    public List<AppItemEntity> findByIds(List<Long> ids);

    public AppItemEntity findByAppIdAndItemId(Long appId, Long itemId);

    public void insert(AppItemEntity appItem);

    public Integer update(AppItemEntity appItem);

    public Integer delete(Long appId, Long itemId);

    public Integer deleteByIds(Long appId, List<Long> itemIds);

    public Integer updateStatus(Long appId, Long itemId, String status);

    public Integer updateStatusByIds(Long appId, List<Long> itemIds, String status);

    public Integer decrStock(Long id);

    public Integer incrStock(Long id);

    public Integer appendStock(Long id, Long count);

    public Integer deductStock(Long id, Long count);

    public Integer updateRemainingAndvalidEndDate(Long id, Long remaining,Date validEndDate);

    public Integer updateExpiedAppItem(Long appId);

    public Integer updateExpiedAppItemById(Long id);

    List<AppItemDto> findhomeAppItemNeed(Long appId);

    List<AppItemDto> findAppItemsByAppIdAndIds(Long appId, String status, List<Long> itemIds);

    /**
     * The return type is a primitive int, so the implementation must supply a number even when the
     * app has no matching records; it cannot hand back null.
     */
    int findAppMaxPayload(Long appId);

    List<Long> findTopAppItemIdsDescByPayload(Long appId);

    /**
     * This update names both the record id and the app id, along with a boxed Integer payload that
     * may therefore be null.
     */
    int updateAppItemPayload(Long id, Long appId, Integer payload);

    int updateOfflineAppItem4Disable(Long appId);

}
