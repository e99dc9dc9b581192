/*
 * Declares the storage operations for app items, which are addressed by an app item id, an app id,
 * an item id or source and activity ids. Reads return an AppItemEntity, an AppItemDto, an
 * AppItemDO or bare Long ids, so each caller gets the shape it needs. Writes take ids plus the new
 * field values and most return an Integer or int result. Paged listings come as pairs that take
 * the same Map type, one call for rows and one for a total, such as findByLimit with
 * findByLimitCount and findPublishItemLimit with countPublishItemRow. The interface keeps no
 * state, so each call stands alone.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;
import cn.com.talrevex.service.domain.dataobject.AppItemDO;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AppItemDao{

    AppItemEntity find(Long id);

    List<AppItemEntity> findByIds(List<Long> ids);

    AppItemEntity findByAppIdAndItemId(Long appId, Long itemId);

    Integer findCountByItemId(Long itemId);

    List<AppItemEntity> findByAppIdAndItemIds(Long appId, List<Long> itemIds);

    void insert(AppItemEntity entity);

    Integer update(AppItemEntity entity);

    /**
     * Takes appId as well as id, so the caller must know the owning app and not only the row id.
     */
    Integer delete(Long id, Long appId);

    /**
     * One method covers both directions: the Boolean deleted picks which way to go, and
     * deletedReason carries the text that goes with it.
     */
    Integer deleteOrRecoverAppItem(Long itemId, Long appId, Boolean deleted, String deletedReason);

    Integer deleteByIds(Long appId, List<Long> idList);

    Integer updateStatus(Long itemId, Long appId, String status);

    Integer updateStatusByIds(Long appId, List<Long> ids, String status);

    /**
     * decrStock and incrStock take only an id, while appendStock and deductStock below take an
     * explicit Long amount.
     */
    Integer decrStock(Long id);

    Integer incrStock(Long id);

    Integer appendStock(Long id, Long stock);

    Integer deductStock(Long id, Long stock);

    Integer updateRemainingAndvalidEndDate(Long appitemId, Long remaining, Date validEndDate);

    Integer updateExpiedAppItem(Long itemId);

    Integer updateExpiedAppItemById(Long id);

    List<AppItemDto> findhomeAppItemNeed(Long appId);

    /**
     * Takes a primitive long and int, so unlike the boxed-parameter methods it cannot receive null
     * for appId or limitCount.
     */
    List<AppItemEntity> findHomeItemKeyByAppIdAndLimitCount(long appId, int limitCount);

    List<Long> findAppIdsByInActivityId(Long activityId, Integer inActivity);

    /**
     * Both source lookups take the id list first, then the type list, and appId last.
     */
    List<Long> findIDBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypeList, Long appId);

    List<AppItemEntity> findBySourceIdsAndSourceTypes(List<Long> ruleIds, List<Integer> types, Long appId);


    List<Long> findAppIdsByActivityId(Long activityId);

    List<Long> findIdsByActivityIds(List<Long> activityIds);

    List<Long> findAppIdByItemIds(List<Long> itemIds);

    List<AppItemDto> findAppItemsByAppIdAndIds(Long appId, String status, List<Long> itemIds);


    List<Long> findAppIdsByIds(List<Long> ids);

    List<Long> findIdByItemId(Long itemId);

    List<AppItemDto> findByLimit(Map<String, Object> params);

    Integer findByLimitCount(Map<String, Object> params);

    /**
     * Returns a primitive int, so the result can never be null, unlike the Integer-returning
     * counts.
     */
    int findAppMaxPayload(Long appId);

    int updateStatusByActivityIds(String status, Boolean online, List<Long> activityIds);

    Integer updateStatusByActivityId(String status, Boolean online, Long activityId, Integer offlineType);

    List<Long> findIdsByInActivityId(Long activityId, Integer inActivity);

    List<Long> findTopAppItemIdsDescByPayload(Long appId);

    int updateAppItemPayload(Long id, Long appId, Integer payload);

    int updateOfflineAppItem4Disable(Long appId);

    List<Long> findOfflineAppItemIds4Disable(Long appId);

    List<AppItemDto> findOnShelfByItemId(Long itemId);

    /**
     * appItemIds arrives as one String and not as a List<Long> like in updateStatusByIds, so its
     * format is set by the query behind it and not by this signature.
     */
    int standUpOrDownAppItem(Long appId, String appItemIds, Boolean isUp, Integer isHomeShow, Boolean isMainPush);

    /**
     * showItemTalrevexPrice is a Long here but a String in updateMainPushAppItem, so callers must
     * pass the matching type to each.
     */
    int updateHdtoolAppItem(Long id, String name, String title, String image, Long showItemTalrevexPrice, String classifyTags, String needItemsId, Integer needPayCount);

    int updateMainPushAppItem(Long id, String name, String title, String image, String appItemIds, String appIds, Long itemId, String showItemTalrevexPrice);

    List<AppItemDto> findAllBySourceTypeAndRelationIdAndDeleted(Integer sourceType, Long orderActivityId, Boolean deleted);

    List<AppItemDto> findPublishItemLimit(Map<String, Object> params);

    Integer countPublishItemRow(Map<String, Object> params);

    Integer updateSubTypeById(Long id, Integer subType);

    int updateValidEndDateById(Long appItemId, Date date);

    /**
     * Item types come as a String[] here, while findSelfAppItemIdsByAppId takes a List<String>.
     */
    List<AppItemDto> findAllByAppIdAndInType(Long appId, String[] itemTypes);

    Integer findOnlineCount(Long appId);

    List<AppItemDto> findOnlineAppItems(Long appId);

    List<AppItemDto> findAllUpVirtaulAppItems(Long appId);

    void updateOperationsTypeById(Long id, Integer operationsType);

    void setLimitNull(Long id, Integer limitType, String limitValue, Integer limitCount);

    void setImageNull(Long id);

    void setMyRepoMultiNull(Long id);

    List<Long> findSelfAppItemIdsByAppId(Long appId, List<String> itemTypes, Integer offlineType);

    AppItemDto selectItemStore(Long appId, Long itemId);

    List<AppItemDto> findAllByExpressTemplateId(Long expressTemplateId);

    List<AppItemDto> findAllByAppIdAndType(Long appId, String onlineType);

    List<AppItemDto> findAllVirtualValid(Long appId);

    /**
     * The offset and pagesize are primitive ints passed apart from the params map. Its total comes
     * from findAppItemCount as a Long, while the other paged counts return Integer.
     */
    List<AppItemDto> findAppItemLimit(Map<String, Object> params, int offset, int pagesize);

    Long findAppItemCount(Map<String, Object> params);

    /**
     * The only method here that returns AppItemDO. Its two Integer bounds carry the payload range.
     */
    List<AppItemDO> findListBetweenPayload(Long appId, Integer trialMinPayLoad, Integer trialMaxPayLoad);

    int updateAutoOffDateNull(Long id);

    List<AppItemDto> findAllByAppAndIsOwner(Long appId, Boolean isOwner);

    /**
     * Takes the id list first and appId second, the reverse of the appId-first order of most
     * methods here.
     */
    List<Long> selectHasUpItems(List<Long> ids, Long appId);

    List<AppItemDto> findAllByItemIdsAndAppId(List<Long> itemIds, Long appId);

    AppItemDto findByAppAndItemOnline(Long appId, Long itemId);

    List<AppItemDto> findAllByAppIdAndTypeIn(Long appId);
}
