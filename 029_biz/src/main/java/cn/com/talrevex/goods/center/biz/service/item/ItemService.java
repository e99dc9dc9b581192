/*
 * Declares item-level operations: reads by id, ids, type or other criteria, inserts and updates,
 * total-stock changes, and field-specific setters. Some reads return ItemEntity and others
 * ItemDto. Paged admin queries take a Map of parameters and return Page results. It also reads and
 * writes stock-warning records and email stock-warning records, each with its own save and empty
 * methods.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ExchangeStockWarnDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.StockWarnEmailDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface ItemService {

    /**
     * Both this method and find take an itemId and return an ItemEntity.
     */
    ItemEntity findCorrectStockItem(Long itemId);

    ItemEntity find(Long itemId);

    ItemEntity findByType(String type);

    List<ItemEntity> findByIds(List<Long> itemIds);

    /**
     * Returns the same kind of lookup as findByIds, but as a Map keyed by Long id.
     */
    Map<Long, ItemEntity> findByIdsToMap(List<Long> itemIds);

    Long insert(ItemEntity itemEntity);

    Boolean update(ItemEntity itemEntity);

    Boolean delete(Long itemId);

    Boolean updateEnable(Long itemId, Boolean enable);

    /**
     * 获取库存
     *
     * @param itemId 商品id
     * @param appId  应用
     */
    Long findSpecifyRemaining(Long itemId, Long appId);

    /**
     * 扣减总库存
     *
     * @param itemId 商品id
     */
    Boolean decrStock(Long itemId);

    /**
     * 添加总库存库存
     *
     * @param itemId 商品id
     */
    Boolean incrStock(Long itemId);

    /**
     * appendStock and deductStock take a Long source in addition to the itemId.
     */
    Boolean appendStock(Long itemId, Long source);

    Boolean deductStock(Long itemId, Long source);

    /**
     * This update sets the remaining value from limitCount and the valid end date from date, and
     * returns an int.
     */
    int updateRemainingAndvalidEndDate(Long itemId, Long limitCount, Date date);

    List<ItemEntity> findAutoRecommend(Long appId);

    List<ItemEntity> findAutoRecommendMap(Long appId, Map<String, Object> param);

    Boolean isRechargeGoods(String type);

    List<ItemDto> findHomeItems(List<Long> itemIds);

    void removeCache(Long itemId);

    /**
     * Reads a String value for an item, keyed by the String localProfitPrice.
     */
    String getJsonValue(Long itemId, String localProfitPrice);

    /**
     * Writes two String values for an item and returns an Integer.
     */
    Integer setJsonValue(Long itemId, String cashPrice, String cashOutExtra);

    Integer updateSubTypeById(Long id, Integer extraDegree);

    ItemEntity findBySourceRelationIdAndSourceType(Long itemId, Integer showType);

    List<ItemDto> findByInTypes(List<String> inType);

    List<ItemDto> findAllByName(String itemName);

    List<ItemDto> findAllByExpressTemplateId(Long aLong);

    Integer updateAutoOffDateNull(Long itemId);

    Integer updateLimitCountNull(Long itemId);

    Integer updateValidEndDateById(Long itemId, Date validEndDate);

    Integer updateOperationsTypeById(Long itemId, Integer operationsType);

    List<ItemDto> findAllActivityItemAndEnable(Boolean enable);

    List<ItemDto> findAllForTalrevexSecondsKill();

    /**
     * Filters by a String, a Boolean enable flag and an Integer countOffOfflineStock.
     */
    List<ItemDto> findAllTargetItemList(String offlineItem, Boolean enable, Integer countOffOfflineStock);

    /**
     * The Map keys are defined by the implementation, not by this signature.
     */
    Page<ItemDto> findAdminItemPage(Map<String, Object> param);

    Page<ItemDto> findRecommandItems(String keyword);

    Integer updateAutoRecommendById(Long itemId, Boolean autoRecommend);

    Integer updatePayloadById(Long itemId, Integer payload);

    List<Long> findAutoRecommendAndTagsItems(Long appId);

    List<ItemDto> findAllByNameAndType4Lottery(String name, String type);

    List<Long> findIdAllByEnable(Boolean enable);

    /**
     * 去除所遇的商品分类
     *
     * @param itemId
     */
    Integer updateItemClassifyIdNullById(Long itemId);

    /**
     * 根据商品分类查询商品
     *
     * @param classifyIds 商品分类
     * @return 该分类下商品列表
     */
    List<ItemDto> findAllByClassify(List<Long> classifyIds);

    List<ItemDto> findAllEnableCoupon();

    Page<ExchangeStockWarnDto> findExchangeStockWarnList(Map<String, Object> param);

    List<ExchangeStockWarnDto> findItemStockWarns(Map<String, Object> param);

    /**
     * emptyExchangeStockWarn and saveExchangeStockWarn are paired, and so are emptyEmailStockWarn
     * and saveEmailStockWarn below.
     */
    void emptyExchangeStockWarn();

    void saveExchangeStockWarn(ExchangeStockWarnDto exchangeStockWarnDto);

    List<StockWarnEmailDto> findEmailStockList(Map<String, Object> param);

    void saveEmailStockWarn(String email);

    void emptyEmailStockWarn();

    Long findTalrevexItemChooseCount(Map<String, Object> map);

    List<ItemDto> findAllBlacklistItem();

    List<ItemDto> findAutoOffItem();

    Boolean changeStatus(Long itemId, boolean type);

    /**
     * Paging uses a Long offset and an int limit, not a Map.
     */
    List<Long> findAllPreStockItems(Long offset, int limit);

    /**
     * Ordering is given as a String, itemOrder, alongside the ids.
     */
    List<ItemDto> findAllByIdsOrderByIdStr(List<Long> ids, String itemOrder);

    Integer findImmediatelyButtonById(Long itemId);
}
