/*
 * Declares the remote operations on app item records. Records are looked up by appId, item id, app
 * item id, source type, status or a free-form query map, and the interface also covers updates to
 * their status, sort order, payload, dates and prices. Results come in mixed shapes. Many methods
 * wrap their value in DubboResult, while others return a list, a Page, a number or nothing
 * directly, and some of those declare BizException, so each call needs handling suited to its own
 * signature. The map-based queries accept a Map<String,Object> whose recognised keys are listed
 * only in their comments. Every Page here is the tool.Page type imported above.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsExchangeDto;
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

@AdvancedFeignClient
public interface RemoteAppItemGoodsBackendService {
    /**
     *  修改状态
     */
    public DubboResult<Integer> updateStatusByActivityId(String sourceType, Boolean types, List<Long> appIds);

    /**
     *  出现在货道数量
     */
    DubboResult<Integer> findCountByItemId(Long itemId);

    /**
     *
     *  已上架货道的商品
     */
    DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

    /**
     *
     * 货道商品的上下架
     */
    DubboResult<Integer> standUpOrDownAppItem(Long appId, String status, Boolean isUp, Integer addByHand, Boolean isReplacePrice);

    /**
     *  换货工具
     */
    DubboResult<Integer> updateHdtoolAppItem(Long newItemId, String image , String name, String description, Long salePrice, String itemCode, String remark, Integer status);


    @RequestMapping(value = "updateHdtoolAppItemByDto")
    DubboResult<Integer> updateHdtoolAppItem(AppItemDto appItem);

    /**
     *  主推工具
     * */

    DubboResult<Integer> updateMainPushAppItem(Long newItemId, String image , String name, String description, String itemCode, String remark, Long salePrice, String payType);

    /**
     * @deprecated
     * 主推工具，更新主推商品信息
     */
    @Deprecated
    @RequestMapping(value = "updateMainPushAppItemByDto")
    DubboResult<Integer> updateMainPushAppItem(AppItemDto appItem);

    /** 根据sourceType、relationId、deleted获取列表 */
    DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int sourceType, long relationId, Boolean deleted);

    /**
     * 发布兑吧货道商品分页查询
     * 查询条件：appId、itemId、title、type、sourceTypes、visualItemCodes、payType、status、subStatus、version、nativeMin、nativeMax
     * */
    DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> queryParams);

    /**
     * 货道商品分页查询
     * 查询条件：appId、itemId、title、type、sourceTypes、visualItemCodes、payType、status、subStatus、version、nativeMin、nativeMax
     * */
    DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> queryParams);

    /**
     * 根据 appId 和 types 类型列表 获取
     */

    DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] types);

    /**
     * 根据 appId 和 type 获取
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String type);

    /**
     * 查询已上架的商品数量
     */
    DubboResult<Integer> findOnlineCount(Long appId);

    /**
     * @deprecated
     * 已上架库存等于0的商品的个数
     */
    @Deprecated
    DubboResult<Integer> getRemaining0Count(Long appId);


    /**
     * 新增或获取激活的货道商品ID
     * @param sourceType 外部来源类型
     * @param sourceId 外部来源id
     * @param appId 应用id
     */
    DubboResult<Long> getOrAddAppItemId(String sourceType, Long sourceId, Long appId);

    /**
     * 查询已上架的虚拟货道商品
     */
    DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    /**
     * 根据appId批量设置appItem状态：删除
     */
    DubboResult<Boolean> doBatchDel(Long appId, Long deleteAccountId, List<Long> itemIds);


    /**
     * 新增一条应用货道测试用的虚拟优惠券商品
     */
    DubboResult<Long> addTestAppItem(Long appId);

    /**
     * bathcStandUp takes ids in two forms at once, a single String of item ids and a List of app
     * item ids, and reports an Integer inside DubboResult.
     */
    DubboResult<Integer> bathcStandUp(Long appId, String itemIds, List<Long> appItemIds);

    /**
     * 设置上架1或下架0
     */
    DubboResult<Boolean> standUpOrDown(Long id, Long appId, String operator);

    /**
     * Unlike most of its neighbours, paceVirtualSku returns a bare Boolean and names BizException
     * in its throws clause, so a failure reaches the caller as an exception rather than inside a
     * DubboResult; the boxed return type also admits null.
     */
    Boolean paceVirtualSku(List<ItemSkuDto> skus, Long appId) throws BizException;

    DubboResult<Integer> sortClassifyAppItem(Long classifyId, List<Long> appItemIds);


    /**
     * 外部商品中心，更改货道商品的名称、图片、描述信息等
     */
    DubboResult<Long> doUpdateOwnerObject(AppItemDto appItem, Integer updateLongTaskId, Integer longTaskOptStatus, String itemCode, String itemVersion, String message, String requestData);

    /**
     * 新增商品后台使用 新增默认一个SKU
     */
    Long insert(AppItemDto appItem);

    /**
     * 新增商品后台使用 不默认生成SKU
     */
    Long insertNew(AppItemDto appItem);

    /**
     * updateAll returns void, so the caller gets no count or flag back to confirm that anything
     * changed.
     */
    void updateAll(AppItemDto appItem);


    /**
     * Only app item ids come back here, not full AppItemDto records, so a caller needing details
     * must fetch them in a second call such as findAllByIds.
     */
    DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> types, Integer channelAppItem);


    /**
     * 从直供库里选品到自己的库
     */
    DubboResult<AppItemDto> selectItemStore(Long appId, Long itemId);


    /**
     * 库内商品下货道
     */
    DubboResult<AppItemDto> addItem2Myrepo(Long appId, Long itemId, Long depositId, Long storeId);


    /**
     * 从第三方渠道获取工具或者可视化商品到货道
     */
    DubboResult<AppItemDto> doUpdateVirtual(AppItemDto appItem, Integer updateLongTaskId, Integer longTaskOptStatus, boolean doSync);


    /**
     * 删除货道
     */
    DubboResult<Boolean> deleteAppItem(Long appId, Long itemId);


    /**
     * 根据运费模板ID找到所有同款商品
     */
    DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long expressTemplateId);

    /**
     * 根据应用id和商品类型查询应用商品，排除具备特征的系列商品
     *
     * @param appId    应用id
     * @param itemType 商品类型
     * @return 商品列表
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndTypeExceptSeries(final Long appId, final String itemType);

    /**
     * 根据应用id和商品类型查询应用商品，排除具备特征的系列商品
     *
     * @param appId    应用id
     * @param itemType 商品类型
     * @return 商品列表
     */
    List<AppItemDto> findAllByAppIdAndTypeExceptSeriesWithAmb(final Long appId, final String itemType)
            throws BizException;


    /**
     * 查询有效的虚拟商品（V 含U 排除兑吧官选）
     */
    @FeignHystrixCommand(threadPoolKey = "goods-findAllVirtualValid-pool")
    @FeignHystrixProperty.FeignHystrixPropertys({
            // These settings bind findAllVirtualValid to the thread pool key
            // goods-findAllVirtualValid-pool, with a core size of 10 and an execution timeout of
            // 15000 milliseconds, that is 15 seconds; both values are written as strings.
            @FeignHystrixProperty(name = "coreSize", value = "10"),
            @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "15000")
    })
    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    /**
     * Takes the same appId and yields the same element type as findAllVirtualValid, but returns
     * the List directly and carries none of its pool or timeout annotations.
     */
    List<AppItemDto> findAllVirtualValidWithCache(Long appId);

    /**
     * pageNum and pageSize are primitive ints, so they can never be null; the Page comes back
     * unwrapped, and failure is declared as BizException.
     */
    Page<AppItemDto> pageQueryVirtualValid(Long appId, int pageNum, int pageSize) throws BizException;

    /**
     * Has the same paging arguments and exception as pageQueryVirtualValidExcludeTalrevexFling
     * below, plus an itemTitle string.
     */
    Page<AppItemDto> pageQueryVirtualValidExcludeTalrevexFlingSearch(Long appId, int pageNum, int pageSize, String itemTitle) throws BizException;


    Page<AppItemDto> pageQueryVirtualValidExcludeTalrevexFling(Long appId, int pageNum, int pageSize) throws BizException;


    /**
     * 查询已上架的直供商品和外部商品
     */
    DubboResult<List<AppItemDto>> findSelfModeAndAmbItem(Long appId);


    /**
     * Returns the tool Page directly and, unlike the paging methods above, declares no exception;
     * filterType and self are boxed Integers and may be passed as null at the type level.
     */
    Page<AppItemDto> searchTitleByAppId(Long appId, Integer filterType, Integer self, String title, List<Long> classifyIdList);

    DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> params, int i, int appItemPageSize);

    /**
     * Accepts the same Map<String,Object> parameter type as findAppItemLimit above, but yields a
     * single Long rather than a list of records.
     */
    DubboResult<Long> findAppItemCount(Map<String, Object> params);

    /**
     * DubboResult<Void> carries no value, so the wrapper itself is the only thing the caller gets
     * back.
     */
    DubboResult<Void> sortByAppItemIdAndRange(Long appId, Long target, Integer type, Integer offset);

    /**
     * 商品限制(每人/天)次数时间置空
     */
    DubboResult<Void> setLimitNull(Long appId, Integer cycleCnt, String offLineStock, Integer printLog);

    /**
     * 商品自动下架时间置空
     */
    DubboResult<Integer> updateAutoOffDateNull(Long appId);

    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean isOwner);

    /**
     * 批量判断商品是否全都下架了
     */
    DubboResult<List<Long>> selectHasUpItems(List<Long> appId, Long itemId);

    /**
     * 更新第三方同步过来的卡券数据
     */
    DubboResult<Long> doUpdateCoupon(AppItemDto appItem, String name, String description, String itemCode, String itemVersion, String message, String requestData);

    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> ids, Long appId);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findAllByIds(List<Long> ids);

    DubboResult<List<AppItemDto>> getByItemId(Long itemId);

    DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> params, Integer currentPage, Integer pageSize);

    DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long classifyId, String status);

    /**
     * findAllAppItem and findAllByAppId return bare lists, with no DubboResult wrapper and no
     * declared exception.
     */
    List<AppItemDto> findAllAppItem(Map<String, Object> params);

    List<AppItemDto> findAllByAppId(Long appId);

    /**
     * Although it yields a single Integer, it takes the same currentPage and pageSize arguments as
     * findAppItemNoExistClassify, as well as the params map.
     */
    DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> params, Integer currentPage, Integer pageSize);

    DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long classifyId);

    /**
     * 更新appItemId 子类型
     */
    void updateSubTypeById(Long appItemId, Integer vendor);

    /**
     * 更新有效期截止时间、有效期类型
     */
    void updateValidEndDate(Long appItemId, Date invalidTime);

    /**
     * 过期商品标记
     */
    void updateExpiedAppItemById(Long appItemId);


    DubboResult<List<Long>> findIdByVirtaulType(Long appId);

    /**
     * 单独更改状态，保存更新日志
     */
    DubboResult<Integer> updateStatusByOperationActivityId(String newActivityType, Boolean isUp, Long appId);

    /**
     * 货道商品自动下架信息获取
     */
    DubboResult<List<AppItemDto>> findAutoOffAppItem();

    /**
     * 货道商品自动上架信息获取
     */
    DubboResult<List<AppItemDto>> findAutoOnAppItem();

    /**
     * 更新商品销售类型
     */
    DubboResult<Integer> updateOperationsTypeById(Long appId, Integer operationsType);

    /**
     * updateStatusAndSubStatusByItemId and updateStatusAndSubStatusById below take the same
     * parameter list (virtualId, type, status) and differ only in name, so a call to the wrong one
     * compiles without complaint.
     */
    DubboResult<Integer> updateStatusAndSubStatusByItemId(Long virtualId, String type, String status);

    DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String sourceType);

    DubboResult<Integer> updateStatusAndSubStatusById(Long virtualId, String type, String status);

    DubboResult<AppItemDto> selectItemStore4Task(Long appId, Long depositId);

    DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);

    /**
     * filterRemainingZero is a boxed Boolean, so null is accepted alongside true and false;
     * findByIdsWhithStatus below takes the same arguments plus a status string.
     */
    List<AppItemDto> findByIds(List<Long> ids, Boolean filterRemainingZero);

    /**
     * 根据状态查询商品
     */
    List<AppItemDto> findByIdsWhithStatus(List<Long> ids, Boolean filterRemainingZero, String status);


    /**
     * 从第三方渠道获取工具或者可视化商品到货道
     */
    AppItemDto doUpdateVirtual2(AppItemDto goods, Integer updateLongTaskId, Integer longTaskOptStatus, boolean doSync, String itemCode, String itemVersion, String message, String requestData);

    /**
     * findWithoutCache and findWithQueries each take one item id and return a single unwrapped
     * AppItemDto, with BizException declared; the second also takes an ItemQueries argument.
     */
    AppItemDto findWithoutCache(Long itemId) throws BizException;

    AppItemDto findWithQueries(Long itemId, ItemQueries queries) throws BizException;

    /**
     * 主推工具批量更新货道商品信息 时候售价
     */
    Boolean batchUpdateMainPushAppItem(List<AppItemDto> appItems) throws BizException;

    /**
     * 商品下架, 并且通知持有并订阅了该事件的兑吧权益处理器
     */
    Boolean standDownWithNotification(Long appId, Long itemId) throws BizException;

    /**
     * 更新是否不一致
     */
    Integer updateAttrChangedByItemId(Long itemId, int attrChanged);

    /**
     * 同步商品时重构sku不一致数据
     */
    void rebuildChangedSku(Long itemId) throws BizException;

    /**
     * @deprecated
     *
     * 分页查询选品工具使用，不查询sku和特权等信息
     */
    @Deprecated
    Page<AppItemDto> page(AppItemPageQueries appItemPageQueries, boolean sub) throws BizException;


    /**
     * 分页查询选品工具使用，不查询sku和特权等信息
     */
    Page<ItemKeyDto> pageNew(AppItemPageQueries appItemPageQueries, boolean sub) throws BizException;


    /**
     * 批量上下架
     */
    void batchStandUpOrDown(Long appId, List<Long> ids, String operatorType);

    /**
     * 批量下货道
     */
    int batchCopy(Long appId, List<Long> appItemIds, List<Long> itemIds) throws BizException;


    /**
     * 商品下货道使用
     */
    void updateNew(AppItemDto newItems);

    /**
     * Uses SeckillAppItemPageQueries and SeckillAppItemDto instead of AppItemPageQueries and
     * AppItemDto, and returns the page with no wrapper or declared exception.
     */
    Page<SeckillAppItemDto> select4NewSeckill(SeckillAppItemPageQueries queries);

    /**
     * 售价置空
     */
    @Deprecated
    int updateSalePriceNull(Long itemId) throws BizException;


    List<AppItemDto> findAllByFullName(Long appId, String fullItemName) throws BizException;

    int batchUpdateOperationsType(Map<Long, Integer> opTypeMap);

    /**
     * updateAutoOffDate and updateAutoOnDate each take one id and a Date and return an int, while
     * batchUpdateAutoOffDateNull takes a list of ids and no date at all.
     */
    int updateAutoOffDate(Long id, Date autoDownDate);

    int updateAutoOnDate(Long id, Date autoUpDate);

    int batchUpdateAutoOffDateNull(List<Long> idList);

    void updatePayload(Long newAppId, int i);

    void batchIncreasePayload(Long itemId, int i);

    void batchDecreaseTopPayload(Long id, int i);


    void batchIncreaseTopPayload(Long id, int i);

    /**
     * 整体SKU变大，重新正向排序一遍
     */
    void batchDecreasePayload(Long id, int size);


    List<AppItemDto> selectNewItem(AppItemNewQueries queries);


    List<AppItemDto> findSimpleByIds(List<Long> ids);


    List<AppItemDto> findAllTalrevexVProByAppId(Long appId);


    List<Long> findAppNewUpItemList(Long appId);


    /**
     * 根据status=up appId itemType exchangeMode category collect过滤出可以兑换的itemIds
     */
    List<Long> findAppCanExchangeItemList(GoodsExchangeDto queries);

    /**
     * 只比findAllUpVirtaulAppItems过滤了兑吧V的商品
     */
    List<AppItemDto> findAllUpVirtualExcludeTalrevexVirtual(Long appId);

    /**
     * Takes the same appId argument and returns the same List<AppItemDto> as
     * findAllUpVirtualExcludeTalrevexVirtual above; only the names differ, so check which one a
     * caller needs.
     */
    List<AppItemDto> findAllVirtualExcludeTalrevexVirtual(Long appId);
}
