package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ExchangeStockWarnDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.StockWarnEmailDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Data access for items; the signatures here are the only contract, so callers handle boxed
 * Integer results that may need a null check before unboxing.
 */
public interface ItemDao {

    /**
     * Takes a primitive long, so passing a null Long throws NullPointerException at the call site,
     * before any query runs.
     */
    ItemEntity find(long id);

    List<ItemEntity> findLinkActivityCouponItemsByIds(List<Long> ids);
    /**
     * 查询列表
     *
     * @param ids
     * @return
     */
    List<ItemEntity> findAllByIds(List<Long> ids);

    /**
     * 添加
     *
     * @param item
     * @exception RuntimeException
     */
    void insert(ItemEntity item);

    /**
     * 更新
     *
     * @param item
     * @exception NullPointerException 乐观锁失败
     */
    Integer update(ItemEntity item);

    /**
     * 删除
     *
     * @param id
     * @exception NullPointerException 乐观锁失败
     */
    Integer delete(Long id);

    /**
     * @param id
     * @param enable
     * @return
     */
    Integer updateEnable(Long id, Boolean enable);

    /**
     * 库存减1 乐观锁
     *
     * @param id
     */
    Integer decrStock(Long id);

    /**
     * 有效库存加1 乐观锁
     *
     * @param id
     */
    Integer incrStock(Long id);


    /**
     * 追加库存 乐观锁
     *
     * @param id
     */
    Integer appendStock(Long id, Long amount);

    /**
     * 扣除库存 乐观锁
     *
     * @param id
     */
    Integer deductStock(Long id, Long amount);
    
 	/**
 	 * Returns a primitive int, unlike the Integer-returning updaters around it, so the result can
 	 * be compared without a null check.
 	 */
 	int updateRemainingAndvalidEndDate(Long id,Long remainting,Date validEndDate);

    /**
     * 首页：根据ids查询列表
     *
     * @param ids
     * @return
     */
    List<ItemDto> findHomeItems(List<Long> ids);

    /**
     * 根据类型查询
     *
     * @param type
     * @return
     */
    ItemEntity findByType(String type);

    String getJsonValue(Long id, String key);

    /**
     * Writes the whole JSON document in one value, whereas getJsonValue reads a single key; any
     * merge of one key into the document happens before this call.
     */
    Integer setJsonValue(Long id, String jsonValue);

    String findJson4Update(Long id);

    ItemEntity findBySourceRelationIdAndSourceType(Long sourceRelationId, Integer sourceType);

    List<ItemDto> findByInTypes(List<String> types);

    List<ItemDto> findAllByName(String name);

    List<ItemDto> findAllByExpressTemplateId(Long expressTemplateId);

    /**
     * 如果自动下架时间已经失效，清空之
     *
     * @param id
     * @return
     */
    Integer updateAutoOffDateNull(Long id);

    /**
     * 清空限制兑换数量限制
     *
     * @param id
     * @return
     */
    Integer updateLimitCountNull(Long id);

    /**
     * 大转盘活动专用
     *
     * @param id
     * @param validEndDate
     * @return
     */
    Integer updateValidEndDateById(Long id, Date validEndDate);

    /**
     * 更新奖品消耗积分的方式
     *
     * @param id
     * @param operationsType
     * @return
     */
    Integer updateOperationsTypeById(Long id, Integer operationsType);

    List<ItemDto> findAllActivityItemAndEnable(Boolean enable);

    List<ItemDto> findAllForTalrevexSecondsKill();

    List<ItemDto> findAllTargetItemList(String target, Boolean enable, Integer type);

    /**
     * Takes the same kind of parameter map as findAdminItemPageCount, so one map can drive both
     * the rows and the total.
     */
    List<ItemDto> findAdminItemPage(Map<String, Object> parameterMap);

    Integer findAdminItemPageCount(Map<String, Object> parameterMap);


    List<ItemDto> findRecommandItems(String type);

    Integer findRecommandItemsCount(String type);

    Integer updateAutoRecommendById(Long id, Boolean autoRecommend);

    Integer updatePayloadById(Long id, Integer payload);

    List<Long> findAutoRecommendAndTagsItems(Long consumerId);

    /**
     * 根据商品名称和商品type查询所有商品
     *
     * @param name
     * @param type
     * @return
     */
    List<ItemDto> findAllByNameAndType4Lottery(String name, String type);

    List<Long> findIdAllByEnable(Boolean enable);

    /**
     * (只是置空)该商品的所属商品分类Id
     *
     * @return 乐观锁
     */
    Integer updateItemClassifyIdNullById(Long id);

    List<ItemDto> findAllByClassify(List<Long> classifyIds);

    List<ItemDto> findAllEnableCoupon();

    /**
     * Paired with findExchangeStockWarnListCount through the same parameter-map shape, like the
     * admin page queries.
     */
    List<ExchangeStockWarnDto> findExchangeStockWarnList(Map<String, Object> parameterMap);

    Integer findExchangeStockWarnListCount(Map<String, Object> parameterMap);

    List<ExchangeStockWarnDto> findItemStockWarns(Map<String, Object> parameterMap);

    /**
     * 把t_exchange_stock_warn表都清空
     */
    void emptyExchangeStockWarn();

    /**
     * 保存库存告警的商品
     *
     * @param dto
     */
    void saveExchangeStockWarn(ExchangeStockWarnDto dto);

    List<StockWarnEmailDto> findEmailStockList(Map<String, Object> parameterMap);

    /**
     * 存储库存告警邮件的邮箱
     *
     * @param email
     */
    void saveEmailStockWarn(String email);

    void emptyEmailStockWarn();

    /**
     * 更新商品的子商品类型
     *
     * @param id
     * @param subType
     * @return
     */
    Integer updateSubTypeById(Long id, Integer subType);
    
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
     * The time is supplied by the caller and nothing is returned, so unlike updateEnable there is
     * no affected-row count to check.
     */
    void enableById(Long id, Boolean enable, Date now);

    List<ItemDto> findAllByIdsOrderByIdStr(List<Long> ids, String sql);

    /**
     * Takes only a starting row as an int; the service method of the same name also takes a Long
     * start and a limit.
     */
    List<Long> findAllPreStockItems(int startRow);
}
