package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ExchangeStockWarnDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.StockWarnEmailDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Service layer over items. Several methods mirror ItemDao, but their return types differ:
 * mutators give a boxed Boolean where the DAO gives a count, and page queries return a Page where
 * the DAO has separate row and count calls. Unbox a Boolean only after a null check.
 */
public interface ItemService {

    ItemEntity findCorrectStockItem(Long id);

    /**
     * 读缓存
     *
     * @param id
     * @return
     */
    ItemEntity find(Long id);

    /**
     * 根据商品类型查询该商品
     *
     * @param type
     * @return
     */
    ItemEntity findByType(String type);

    List<ItemEntity> findByIds(List<Long> ids);

    Map<Long, ItemEntity> findByIdsToMap(List<Long> ids);

    /**
     * 主键
     *
     * @param item
     * @return
     */
    Long insert(ItemEntity item);

    /**
     * @param item 相较于源对象的改变delta
     * @return
     */
    Boolean update(ItemEntity item);

    /**
     * 删除
     *
     * @param id
     * @return
     */
    Boolean delete(Long id);

    /**
     * 上/下架
     *
     * @param id
     * @param enable
     * @return
     */
    Boolean updateEnable(Long id, Boolean enable);

    /**
     * 查询特定商品剩余库存
     *
     * @param itemId
     * @param specId
     * @return
     */
    Long findSpecifyRemaining(Long itemId, Long specId);

    /**
     * 库存减1
     *
     * @param id
     * @return
     */
    Boolean decrStock(Long id);

    /**
     * 库存加1
     *
     * @param id
     * @return
     */
    Boolean incrStock(Long id);

    /**
     * 追加库存
     *
     * @param id
     * @param amount
     * @return
     */
    Boolean appendStock(Long id, Long amount);

    /**
     * 扣除库存
     *
     * @param id
     * @param amount
     * @return
     */
    Boolean deductStock(Long id, Long amount);
    
    /**
     * Primitive int like the DAO method of the same name, so the result needs no null check.
     */
    int updateRemainingAndvalidEndDate(Long id,Long remainting,Date validEndDate);

    List<ItemEntity> findAutoRecommend(Long consumerId);

    List<ItemEntity> findAutoRecommendMap(Long id, Map<String, Object> params);

    /**
     * 判断该商品是否是充值商品
     * @param type
     * @return
     */
    Boolean isRechargeGoods(String type);

    /**
     * 首页：根据ids查询商品列表
     *
     * @param ids
     * @return
     */
    List<ItemDto> findHomeItems(List<Long> ids);

    /**
     * 删掉缓存
     *
     * @param id
     */
    void removeCache(Long id);

    String getJsonValue(Long id, String key);

    /**
     * @param id
     * @param key
     * @param value
     * @return
     */
    Integer setJsonValue(Long id, String key, String value);

    /**
     * 更新商品的子商品类型
     *
     * @param id
     * @param subType
     * @return
     */
    Integer updateSubTypeById(Long id, Integer subType);
    
    /**
     * 根据 sourceRelationId 和 sourceType 查询 ItemEntity
     * @return
     */
    ItemEntity findBySourceRelationIdAndSourceType(Long sourceRelationId, Integer sourceType);

    List<ItemDto> findByInTypes(List<String> types);

    List<ItemDto> findAllByName(String name);

    List<ItemDto> findAllByExpressTemplateId(Long id);

    Integer updateAutoOffDateNull(Long id);

    Integer updateLimitCountNull(Long id);

    Integer updateValidEndDateById(Long id, Date validEndDate);

    Integer updateOperationsTypeById(Long id, Integer operationsType);

    /**
     * 用于大转盘任务执行
     * @param useJifen
     * @return
     */
    List<ItemDto> findAllActivityItemAndEnable(Boolean useJifen);

    List<ItemDto> findAllForTalrevexSecondsKill();

    List<ItemDto> findAllTargetItemList(String target, Boolean enable, Integer targetType);

    /**
     * Returns rows and total together in one Page; ItemDao serves these through findAdminItemPage
     * and findAdminItemPageCount.
     */
    Page<ItemDto> findAdminItemPage(Map<String, Object> parameterMap);

    Page<ItemDto> findRecommandItems(String type);

    Integer updateAutoRecommendById(Long id, Boolean autoRecommend);

    Integer updatePayloadById(Long id, Integer payload);

    List<Long> findAutoRecommendAndTagsItems(Long consumerId);

    /**
     * 根据商品名称和商品type查询所有商品
     * @param itemName
     * @param type
     * @return
     */
    List<ItemDto> findAllByNameAndType4Lottery(String itemName, String type);

    List<Long> findIdAllByEnable(Boolean enable);

    /**
     * (只是置空)该商品的所属商品分类Id
     * @return 乐观锁
     */
    Integer updateItemClassifyIdNullById(Long id);

	List<ItemDto> findAllByClassify(List<Long> classifyIds);

    List<ItemDto> findAllEnableCoupon();

    /**
     * Page form of the DAO list and count calls for stock-warning rows.
     */
    Page<ExchangeStockWarnDto> findExchangeStockWarnList(Map<String, Object> parameterMap);

    List<ExchangeStockWarnDto> findItemStockWarns(Map<String, Object> parameterMap);

    void emptyExchangeStockWarn();

    void saveExchangeStockWarn(ExchangeStockWarnDto dto);

    List<StockWarnEmailDto> findEmailStockList(Map<String, Object> parameterMap);

    /**
     * 存储库存告警邮件的邮箱
     * @param email
     */
    void saveEmailStockWarn(String email);

    void emptyEmailStockWarn();
    
    /**
	 * 获取专门兑换商品数量
	 * @param parameterMap
	 * @return
	 */
	Long findTalrevexItemChooseCount(Map<String, Object> parameterMap);

    /**
     * 查询所有的禁兑商品
     *  1.商品被加入了禁兑组合
     *  2.商品被追加了黑名单规则
     * @return
     */
    List<ItemDto> findAllBlacklistItem();

    List<ItemDto> findAutoOffItem();

    /**
     * 更新商品上下线状态
     * @param id
     * @param enableChange 是否更新启用时间
     * @return
     */
    Boolean changeStatus(Long id, boolean enableChange);

    /**
     * start is a Long, but the DAO method takes an int startRow, so only starts up to
     * Integer.MAX_VALUE (2147483647) fit through unchanged. limit has no DAO counterpart in that
     * signature.
     */
    List<Long> findAllPreStockItems(Long start, int limit);

    /**
     * The second argument is called idStr here and sql in ItemDao; both are the same String
     * position.
     */
    List<ItemDto> findAllByIdsOrderByIdStr(List<Long> idList, String idStr);

}
