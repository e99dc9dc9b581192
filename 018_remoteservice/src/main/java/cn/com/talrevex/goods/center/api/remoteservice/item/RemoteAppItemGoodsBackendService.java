/*
 * Declares the remote operations the back office uses on app items: lookups, shelf status changes,
 * virtual and coupon updates, classify sorting, payload adjustments and paging. Results come back
 * in two styles. Many methods wrap them in DubboResult, while others return plain values or void
 * and may declare BizException, so callers must check the wrapper or catch the exception depending
 * on the method. The DTO overloads of updateHdtoolAppItem and updateMainPushAppItem carry an
 * explicit @RequestMapping value, which gives them a route name distinct from their same-named
 * field-by-field overloads.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SeckillAppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SeckillAppItemPageQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemNewQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemPageQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 后台管理的appItem
 *
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsBackendService {

    DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean status, List<Long> appItemIds);

    DubboResult<Integer> findCountByItemId(Long itemId);

    DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

    /**
     * Status is passed as a String and the flags as boxed Booleans. operId is an Integer, although
     * other ids in this interface are Long.
     */
    DubboResult<Integer> standUpOrDownAppItem(Long appItemId, String status, Boolean auto, Integer operId, Boolean updateReport);

    /**
     * The parameter order differs from updateMainPushAppItem: here code comes before desc and type
     * is an Integer, while there type is a String. Positional arguments cannot be copied between
     * the two.
     */
    DubboResult<Integer> updateHdtoolAppItem(Long id, String name, String image, String url, Long code, String desc, String groupId, Integer type);

    /**
     * This overload takes the whole AppItemDto instead of separate fields. Its mapping value keeps
     * it apart from the overload above.
     */
    @RequestMapping(value = "updateHdtoolAppItemByDto")
    DubboResult<Integer> updateHdtoolAppItem(AppItemDto appItem);

    DubboResult<Integer> updateMainPushAppItem(Long id, String name, String image, String url, String desc, String groupId, Long code, String type);

    /**
     * This deprecated DTO overload has its own mapping name. batchUpdateMainPushAppItem further
     * down takes a list of DTOs instead.
     */
    @Deprecated
    @RequestMapping(value = "updateMainPushAppItemByDto")
    DubboResult<Integer> updateMainPushAppItem(AppItemDto appItem);

    DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int sourceType, long relationId, Boolean deleted);

    /**
     * Filters and paging arrive in an untyped Map<String, Object>. The key names and value types
     * are a contract with the implementation that the compiler does not check.
     */
    DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> map);

    DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> map);

    /**
     * Takes an array of type strings, whereas findAllByAppIdAndType takes a single one.
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] types);

    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String type);

    DubboResult<Integer> findOnlineCount(Long appId);

    @Deprecated
    DubboResult<Integer> getRemaining0Count(Long appId);

    DubboResult<Long> getOrAddAppItemId(String key, Long itemId, Long appId);

    DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    /**
     * Takes appId and actId alongside the ids, and reports a Boolean rather than a row count.
     */
    DubboResult<Boolean> doBatchDel(Long appId, Long actId, List<Long> ids);

    DubboResult<Long> addTestAppItem(Long itemId);

    DubboResult<Integer> bathcStandUp(Long appId, String type, List<Long> ids);

    DubboResult<Boolean> standUpOrDown(Long appId, Long appItemId, String type);

    /**
     * Returns a bare Boolean and throws BizException instead of wrapping the outcome in
     * DubboResult.
     */
    Boolean paceVirtualSku(List<ItemSkuDto> list, Long appItemId) throws BizException;

    DubboResult<Integer> sortClassifyAppItem(Long classifyId, List<Long> appItems);

    DubboResult<Long> doUpdateOwnerObject(AppItemDto record, Integer type, Integer isNewItem, String title, String name, String couponUrl, String couponCode);

    /**
     * insert and insertNew both take an AppItemDto and return a plain Long with no DubboResult
     * wrapper.
     */
    Long insert(AppItemDto appItemDto);

    Long insertNew(AppItemDto appItemDto);

    void updateAll(AppItemDto appItemDto);

    DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> orderBys, Integer isChenged);

    DubboResult<AppItemDto> selectItemStore(Long appId, Long conItemId);

    DubboResult<AppItemDto> addItem2Myrepo(Long appId, Long conItemId, Long itemId, Long conId);

    /**
     * @param record
     * @param type
     * @param isNewItem
     * @param justOffice
     * @return
     */
    DubboResult<AppItemDto> doUpdateVirtual(AppItemDto record, Integer type, Integer isNewItem, boolean justOffice);

    DubboResult<Boolean> deleteAppItem(Long appId, Long appItemId);

    DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long id);

    DubboResult<List<AppItemDto>> findAllByAppIdAndTypeExceptSeries(Long appId, String type);

    /**
     * Takes the same arguments as findAllByAppIdAndTypeExceptSeries, but returns the list directly
     * and signals failure with BizException.
     */
    List<AppItemDto> findAllByAppIdAndTypeExceptSeriesWithAmb(Long appId, String type) throws BizException;

    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    /**
     * pageNo and pageSize are primitive ints, so neither can be null. Errors arrive as
     * BizException.
     */
    Page<AppItemDto> pageQueryVirtualValid(Long appId, int pageNo, int pageSize) throws BizException;

    DubboResult<List<AppItemDto>> findSelfModeAndAmbItem(Long appId);

    DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long conItemId);

    /**
     * This method and findAppItemCount take the same filter map, so a page and its total can be
     * fetched with identical criteria. Here the offset is given as start, unlike the pageNo used
     * by pageQueryVirtualValid.
     */
    DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> map, int start, int pageSize);

    DubboResult<Long> findAppItemCount(Map<String, Object> map);

    DubboResult<Void> sortByAppItemIdAndRange(Long appId, Long operatorId, Integer sort, Integer clickCount);

    DubboResult<Void> setLimitNull(Long id, Integer status, String consumerLimit, Integer type);

    DubboResult<Integer> updateAutoOffDateNull(Long id);

    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean isOwner);

    DubboResult<List<Long>> selectHasUpItems(List<Long> list, Long appId);

    DubboResult<Long> doUpdateCoupon(AppItemDto record, String title, String couponUrl, String couponCode, String merchantId, String batchCode, String remark);

    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> list, Long appId);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long conItemId);

    DubboResult<List<AppItemDto>> findAllByIds(List<Long> list);

    DubboResult<List<AppItemDto>> getByItemId(Long appItemId);

    DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> map, Integer page, Integer type);

    DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long operatorId, String sourceKey);

    List<AppItemDto> findAllAppItem(Map<String, Object> selectParams);

    List<AppItemDto> findAllByAppId(Long appId);

    /**
     * appId and operatorId are Integer here, while other methods in this interface take them as
     * Long, so callers holding Long ids must narrow them.
     */
    DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> selectParams, Integer appId, Integer operatorId);

    DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long operatorId);

    /**
     * This method and the two updates after it return void, so the caller gets no row count back.
     */
    void updateSubTypeById(Long id, Integer subType);

    void updateValidEndDate(Long id, Date validEndDate);

    void updateExpiedAppItemById(Long id);

    DubboResult<List<Long>> findIdByVirtaulType(Long appId);

    DubboResult<Integer> updateStatusByOperationActivityId(String id, Boolean autoOff, Long status);

    DubboResult<List<AppItemDto>> findAutoOffAppItem();

    DubboResult<Integer> updateOperationsTypeById(Long id, Integer type);

    /**
     * Matches rows by itemId. updateStatusAndSubStatusById below does the same by the app item's
     * own id.
     */
    DubboResult<Integer> updateStatusAndSubStatusByItemId(Long itemId, String status, String subStatus);

    /**
     * 查询自有业务模式+过期状态的商详
     * @return
     */
    DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String sourceKey);

    DubboResult<Integer> updateStatusAndSubStatusById(Long id, String status, String subStatus);

    DubboResult<AppItemDto> selectItemStore4Task(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);

    /**
     * 普通商品查询
     *
     * @param ids
     * @param use_cat
     * @return
     */
    List<AppItemDto> findByIds(List<Long> ids, Boolean use_cat);

    /**
     * Takes the same inputs as findByIds plus a status string, and also returns a plain list.
     */
    List<AppItemDto> findByIdsWhithStatus(List<Long> ids, Boolean use_cat, String status);

    /**
     * Unlike doUpdateVirtual, this method takes title, coupon image, URL and remark directly and
     * returns the AppItemDto without a DubboResult.
     */
    AppItemDto doUpdateVirtual2(AppItemDto record, Integer type, Integer isOwner, boolean justOffice, String title, String couponImage, String couponUrl, String remark);

    /**
     * 不走缓存
     * @param id
     * @return
     * @throws BizException
     */
    AppItemDto findWithoutCache(Long id) throws BizException;

    /**
     * 走缓存查询 id
     * @param id
     * @return
     * @throws BizException
     */
    AppItemDto findWithQueries(Long id, ItemQueries queries) throws BizException;

    /**
     * 批量设置主推商品
     * @param items
     * @return
     * @throws BizException
     */
    Boolean batchUpdateMainPushAppItem(List<AppItemDto> items) throws BizException;

    /**
     * Takes an operatorId in addition to the item id and reports failure through BizException.
     */
    Boolean standDownWithNotification(Long appItemId, Long operatorId) throws BizException;

    /**
     * changed is a primitive int and the result is a boxed Integer.
     */
    Integer updateAttrChangedByItemId(Long itemId, int changed);

    void rebuildChangedSku(Long appItemId) throws BizException;

    /**
     * 分页查询
     * @param queries
     * @param withAbleSkuCount 是否需要关联出可核销的sku数量,
     * @return
     * @throws BizException
     */
    @Deprecated
    Page<AppItemDto> page(AppItemPageQueries queries, boolean withAbleSkuCount) throws BizException;
    /**
     * 分页查询
     * @param queries
     * @param withAbleSkuCount
     * @return
     * @throws BizException
     */
    Page<ItemKeyDto> pageNew(AppItemPageQueries queries, boolean withAbleSkuCount) throws BizException;


    /**
     * type is a String, as in standUpOrDown. The method returns nothing, so callers cannot see how
     * many items changed.
     */
    void batchStandUpOrDown(Long appId, List<Long> ids, String type);

    /**
     * Takes two id lists, ids and itemIds, alongside appId, and returns an int.
     */
    int batchCopy(Long appId, List<Long> ids, List<Long> itemIds) throws BizException;

    void updateNew(AppItemDto appItem);

    Page<SeckillAppItemDto> select4NewSeckill(SeckillAppItemPageQueries queries);

    /**
     * 将 sale_price 置为 null
     * @param appItemId
     * @return
     */
    @Deprecated
    int updateSalePriceNull(Long appItemId) throws BizException;

    List<AppItemDto> findAllByFullName(Long appId, String fullName) throws BizException;


    /**
     * 批量更新运营类型
     * @param operationsTypes
     */
    int batchUpdateOperationsType(Map<Long,Integer> operationsTypes);

    /**
     * Sets the auto-off date for one item. batchUpdateAutoOffDateNull below clears it for a list
     * of ids, and updateAutoOffDateNull above clears it for one id.
     */
    int updateAutoOffDate(Long appItemId, Date autoOffDate);

    int batchUpdateAutoOffDateNull(List<Long> ids);

    /**
     * changePayload is a primitive int, so it cannot be null.
     */
    void updatePayload(Long appItemId, int changePayload);

    /**
     * This method and the three batch payload methods after it act on a whole appId rather than on
     * item ids. Increase and decrease are separate calls, with Top-named variants beside the plain
     * ones.
     */
    void batchIncreasePayload(Long appId, int changePayload);

    void batchDecreaseTopPayload(Long appId, int changePayload);

    void batchIncreaseTopPayload(Long appId, int changePayload);

    void batchDecreasePayload(Long appId, int changePayload);

    List<AppItemDto> selectNewItem(AppItemNewQueries queries);

    /**
     * Takes the same id list as findByIds, but without the Boolean flag.
     */
    List<AppItemDto> findSimpleByIds(List<Long> ids);
}
