/*
 * Declares the operations on app items: lookups by appItemId, by appId and itemId, or by lists of
 * either, which return AppItemEntity or AppItemDto values. It also covers single and batch writes,
 * stock and status changes, cache removal, and paged queries driven by a Map of parameters. Ids
 * are mostly Long, but a few methods take String or Integer ids. Callers have to convert to the
 * type each signature asks for.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface AppItemService {
    AppItemEntity find(Long appItemId);

    List<AppItemEntity> findByIds(List<Long> appItemIds);

    AppItemEntity findByAppIdAndItemId(Long appId, Long itemId);

    Integer findCountByItemId(Long itemId);

    List<AppItemEntity> findByAppIdAndItemIds(Long appId, List<Long> itemIds);

    Long insert(AppItemEntity appItem);

    Boolean update(AppItemEntity appItem);

    /**
     * Deletion needs both the appItemId and the itemId, unlike find, which needs only the
     * appItemId.
     */
    Boolean delete(Long appItemId, Long itemId);

    /**
     * This is the batch form of delete. It is scoped by appId and returns an Integer instead of a
     * Boolean.
     */
    Integer deleteByIds(Long appId, List<Long> appItemIds);

    /**
     * The status change is given as a String itemType together with the appId and appItemId.
     */
    Boolean updateStatus(Long appId, Long appItemId, String itemType);

    /**
     * This is the batch form of updateStatus. It takes the same appId and itemType for every id in
     * the list and returns an Integer.
     */
    Integer updateStatusByIds(Long appId, List<Long> appItemIds, String itemType);

    /**
     * Decrementing is keyed by appId and itemId, while incrStock below is keyed only by appItemId.
     * Reversing a decrement therefore means resolving the appItemId first.
     */
    Boolean decrStock(Long appId, Long itemId);

    Boolean incrStock(Long appItemId);

    /**
     * appendStock and deductStock take a third Long argument, source, in addition to both ids.
     */
    Boolean appendStock(Long appItemId, Long itemId, Long source);

    Boolean deductStock(Long appItemId, Long itemId, Long source);

    int updateRemainingAndvalidEndDate(Long appItemId, Long remaining, Date validEndDate);

    int updateSubTypeById(Long appItemId, Integer subType);

    int updateValidEndDateById(Long appItemId, Date validEndDate);

    /**
     * The caller passes in the current time as epoch milliseconds.
     */
    int updateExpiedAppItem(Long currentTimeMillis);

    int updateExpiedAppItemById(Long appItemId);

    List<Long> findAppIdsByInActivityId(Long itemId, Integer appType);

    List<Long> findAppIdsByActivityId(Long itemId);

    List<Long> findAppIdByItemIds(List<Long> itemIds);

    List<Long> findAppIdsByIds(List<Long> itemIds);

    int findAppMaxPayload(Long appId);

    void removeCache(Long appItemId);

    int updateStatusByActivityIds(String autoRecommend, Boolean pauseNextDay, List<Long> activityIds);

    Integer updateStatusByActivityId(String autoRecommend, Boolean pauseNextDay, Long appId, Integer activityId);

    List<Long> findIDBySourceIdsAndSourceTypes(List<Long> appSourceIds, List<Integer> typeCoupon, Long useInaDb);

    List<AppItemEntity> findBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> typeCoupon, Long useInaDb);

    List<Long> findTopAppItemIdsDescByPayload(Long appId);

    int updateAppItemPayload(Long appId, Long appItemId, Integer payload);

    int updateOfflineAppItem4Disable(Long appId);

    List<AppItemDto> findOnShelfByItemId(Long itemId);

    /**
     * itemId is a String and appItemId an Integer here, not Long as elsewhere in this interface.
     * The two Boolean flags, status and ignoreTakelimit, are passed separately.
     */
    Integer standUpOrDownAppItem(Long appId, String itemId, Boolean status, Integer appItemId, Boolean ignoreTakelimit);

    /**
     * Prices arrive as Strings, except salesPrice, which is a Long. The target row is identified
     * by an Integer appItemId.
     */
    Integer updateHdtoolAppItem(Long appId, String title, String creditsPrice, String items, Long salesPrice, String itemPrice, String imageUrl, Integer appItemId);

    int updateMainPushAppItem(Long id, String creditsPrice, String items, String operator, String type, String append, Long tiemstamp, String eventid);

    List<AppItemDto> findAllBySourceTypeAndRelationIdAndDeleted(Integer appSourceType, Long appItmeId, Boolean deleted);

    /**
     * The Map keys that act as query parameters are not fixed by this interface. Callers must use
     * the names the implementation reads.
     */
    Page<AppItemDto> findPublishItemLimit(Map<String, Object> stringObjectMap);

    Page<AppItemDto> findByLimit(Map<String, Object> param);

    List<AppItemDto> findAllByAppIdAndInType(Long appId, String[] virtualTypes);

    Integer getRemaining0Count(Long appId);

    Integer findOnlineCount(Long id);

    /**
     * Returns a Long id for the given appId and itemId, with a String itemAppKey supplied as well.
     */
    Long getOrAddAppItemId(String itemAppKey, Long appId, Long itemId);

    List<AppItemDto> findAllUpVirtaulAppItems(Long appId);

    boolean doUpdateCoupon(AppItemEntity appItem, String title, String creditsPrice, String items, String type, String append, String eventid);

    void updateOperationsTypeById(Long appId, Integer operationsType);

    boolean doBatchDel(Long appId, List<Long> appItemIds);

    int bathcStandUp(Long appId, String itemId, List<Long> appItemIds);

    Long addTestCoupon(Long appId);

    Boolean doUpdateOwnerObject(AppItemDto appItem, Integer ownerType, Integer ownerId, String title, String creditsPrice, String items, String type);

    List<Long> findSelfAppItemIdsByAppId(Long appId, List<String> excludeType, Integer takeStatus);

    AppItemDto selectItemStore(Long appId, Long appItemId);

    AppItemEntity addItem2Myrepo(Long appId, Long dustbinConsumerId, Long itemId, Long appItemId);

    AppItemEntity doUpdateVirtual(AppItemDto appItem, Integer afterPrice, Integer beforePrice, boolean type);

    List<AppItemDto> findAllByExpressTemplateId(Long aLong);

    List<AppItemDto> findAllByAppIdAndType(Long appId, String type);

    List<AppItemDto> findAllVirtualValid(Long appId);

    /**
     * Unlike findByLimit, paging here is given by explicit firstResult and maxResult ints.
     * findAppItemCount takes a Map of the same type.
     */
    List<AppItemDto> findAppItemLimit(Map<String, Object> params, int firstResult, int maxResult);

    Long findAppItemCount(Map<String, Object> params);

    /**
     * appId is an Integer here, while most other methods take it as a Long.
     */
    void sortByAppItemIdAndRange(Long minAppItemId, Long maxAppItemId, Integer appId, Integer fixedMinToBottom);

    /**
     * No appItemId or appId is passed. Only the four limit values are given.
     */
    void setLimitNull(Long limitLevelType, Integer limitMinPrice, String limitLevelValueType, Integer limitLevelValue);

    int updateAutoOffDateNull(Long appItemId);

    List<AppItemDto> findAllByAppAndIsOwner(Long appId, Boolean isOwner);

    List<Long> selectHasUpItems(List<Long> aLlActivityItemId, Long appId);

    List<AppItemDto> findAllByItemIdsAndAppId(List<Long> allByItemId, Long appId);

    AppItemDto findByAppAndItemOnline(Long appId, Long appItemId);
}
