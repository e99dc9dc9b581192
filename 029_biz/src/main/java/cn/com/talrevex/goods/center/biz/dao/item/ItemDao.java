/*
 * Declares the storage operations for items themselves, keyed by one item id. They cover stock
 * changes, JSON-valued fields, admin paging, recommendation flags, payload and stock-warning
 * records. Single-row and id-list lookups return ItemEntity, while listing queries return ItemDto,
 * ExchangeStockWarnDto or StockWarnEmailDto. Paged listings pair a Map-based row query with a
 * Map-based count.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ExchangeStockWarnDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.StockWarnEmailDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface  ItemDao {

    /**
     * The id is a primitive long, so null cannot be passed, unlike AppItemDao.find(Long).
     */
    ItemEntity find(long id);

    List<ItemEntity> findLinkActivityCouponItemsByIds(List<Long> ids);

    List<ItemEntity> findAllByIds(List<Long> itemIds);

    void insert(ItemEntity entity);

    Integer update(ItemEntity entity);

    Integer delete(Long id);

    Integer updateEnable(Long id, Boolean enable);


    Integer decrStock(Long id);

    Integer incrStock(Long id);

    Integer appendStock(Long id, Long stock);

    Integer deductStock(Long id, Long stock);

    int updateRemainingAndvalidEndDate(Long id, Long remaining, Date validEndDate);

    List<ItemDto> findHomeItems(List<Long> itemIds);

    ItemEntity findByType(String type);

    /**
     * getJsonValue takes a key and returns one String. setJsonValue takes only a complete json
     * String with no key, and findJson4Update returns a String for the same id.
     */
    String getJsonValue(Long id, String key);

    Integer setJsonValue(Long id, String json);

    String findJson4Update(Long id);

    ItemEntity findBySourceRelationIdAndSourceType(Long relationId, Integer sourceType);

    List<ItemDto> findByInTypes(List<String> ctypes);

    List<ItemDto> findAllByName(String itemName);

    List<ItemDto> findAllByExpressTemplateId(Long id);

    Integer updateAutoOffDateNull(Long id);

    Integer updateLimitCountNull(Long id);

    Integer updateValidEndDateById(Long id, Date date);

    Integer updateOperationsTypeById(Long id, Integer operationsType);

    List<ItemDto> findAllActivityItemAndEnable(Boolean enable);

    List<ItemDto> findAllForTalrevexSecondsKill();

    List<ItemDto> findAllTargetItemList(String itemType, Boolean enable, Integer operationsType);

    /**
     * Pairs with findAdminItemPageCount, which takes the same Map type and returns the total as an
     * Integer.
     */
    List<ItemDto> findAdminItemPage(Map<String, Object> params);

    Integer findAdminItemPageCount(Map<String, Object> params);

    List<ItemDto> findRecommandItems(String itemType);

    Integer findRecommandItemsCount(String itemType);

    Integer updateAutoRecommendById(Long id, Boolean autoRecommend);

    Integer updatePayloadById(Long id, Integer payload);

    List<Long> findAutoRecommendAndTagsItems(Long appId);

    List<ItemDto> findAllByNameAndType4Lottery(String name, String type);

    List<Long> findIdAllByEnable(Boolean b);

    Integer updateItemClassifyIdNullById(Long itemClassifyId);

    List<ItemDto> findAllByClassify(List<Long> ids);

    List<ItemDto> findAllEnableCoupon();

    List<ExchangeStockWarnDto> findExchangeStockWarnList(Map<String, Object> params);

    Integer findExchangeStockWarnListCount(Map<String, Object> params);

    List<ExchangeStockWarnDto> findItemStockWarns(Map<String, Object> params);

    void emptyExchangeStockWarn();

    /**
     * saveExchangeStockWarn takes a whole DTO, while saveEmailStockWarn takes only a developerId
     * String. Both return nothing.
     */
    void saveExchangeStockWarn(ExchangeStockWarnDto itemDto);

    List<StockWarnEmailDto> findEmailStockList(Map<String, Object> params);

    void saveEmailStockWarn(String developerId);

    void emptyEmailStockWarn();

    Integer updateSubTypeById(Long itemId, Integer subType);

    Long findTalrevexItemChooseCount(Map<String, Object> params);

    List<ItemDto> findAllBlacklistItem();

    List<ItemDto> findAutoOffItem();

    /**
     * Sets the enable flag together with an offDate in one void call.
     */
    void enableById(Long id,Boolean enable,Date offDate);

    /**
     * Takes the ids both as a List<Long> and as one String, itemIdsStr.
     */
    List<ItemDto> findAllByIdsOrderByIdStr(List<Long> itemIds,String itemIdsStr);

    /**
     * The page size is a primitive int, and the result is a list of Long ids.
     */
    List<Long> findAllPreStockItems(int pagSize);

    Integer findImmediatelyButtonById(Long itemId);
}
