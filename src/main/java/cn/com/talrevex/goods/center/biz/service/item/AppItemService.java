/*
 * Declares app item operations: lookup by id, by ids or by app and item id, insert, update,
 * delete, status changes, stock changes, expiry, payload ranking and offlining. Single-row writes
 * return Boolean, while batch writes return Integer or int counts.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;

import java.util.Date;
import java.util.List;

public interface AppItemService {

    public AppItemEntity find(Long id);

    public List<AppItemEntity> findByIds(List<Long> ids);

    public AppItemEntity findByAppIdAndItemId(Long appId, Long itemId);

    public Long insert(AppItemEntity item);

    public Boolean update(AppItemEntity item);

    public Boolean delete(Long appId, Long itemId);

    public Integer deleteByIds(Long appId, List<Long> itemIds);

    public Boolean updateStatus(Long appId, Long itemId, String status);

    public Integer updateStatusByIds(Long appId, List<Long> itemId, String status);

    /**
     * Decrement takes the app id with the app item id, while incrStock takes only an id.
     */
    public Boolean decrStock(Long appId, Long appItemId);

    public Boolean incrStock(Long id);

    /**
     * Append and deduct carry an explicit quantity, unlike decrStock and incrStock, and here the
     * appId comes last.
     */
    Boolean appendStock(Long appItemId, Long quantity, Long appId);

    Boolean deductStock(Long appItemId, Long quantity, Long appId);

    int updateRemainingAndvalidEndDate(Long appItemId, Long quantity, Date validEndDate);

    int updateExpiedAppItem(Long appId);

    int updateExpiedAppItemById(Long id);

    int findAppMaxPayload(Long appId);

    List<Long> findTopAppItemIdsDescByPayload(Long appId);

    int updateAppItemPayload(Long appId, Long appItemId, Integer payload);

    int updateOfflineAppItem4Disable(Long appId);

}
