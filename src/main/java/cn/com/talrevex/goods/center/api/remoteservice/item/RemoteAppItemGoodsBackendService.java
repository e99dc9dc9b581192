/*
 * Declares the remote contract that back-office code uses to manage app items. It covers shelving
 * and status changes, field updates, inserts, copies and deletes, payload and sort changes, and
 * many list, count and page queries by app, item, classify, activity or parameter map. Callers
 * program against this interface only. Most methods wrap their value in DubboResult, so callers
 * must inspect the wrapper. The rest return plain values or void, several of them declaring
 * BizException as their failure path. The interface itself imposes no call order.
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
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemQueries;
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
	 * The activity id is a String and the item ids come as a List; the Integer result arrives
	 * inside the DubboResult wrapper.
	 */
	DubboResult<Integer> updateStatusByActivityId(String operationActivityId, Boolean virtual, List<Long> appitemid);


	DubboResult<Integer> findCountByItemId(Long itemId);

	DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

    /**
     * Parameters are positional: id, a status string, the standUp flag, a rank and the payloadType
     * flag. The Boolean arguments are boxed, so null can be passed, and how it is handled is
     * decided by the service.
     */
    DubboResult<Integer> standUpOrDownAppItem(Long id, String status, Boolean standUp, Integer rank, Boolean payloadType);


	/**
	 * 更新助手类商品基本信息
	 *
	 * @param id     商品id
	 * @param status
	 */
	DubboResult<Integer> updateHdtoolAppItem(Long id, String itemName, String itemImage, String itemDesc, Long categoryId, String appItemTag, String classifyId, Integer status);

    /**
     * 更新助手类商品基本信息
     * @param appItem
     * @return
     */
	@RequestMapping("updateHdtoolAppItemByDto")
	DubboResult<Integer> updateHdtoolAppItem(AppItemDto appItem);


	/**
	 * Similar in shape to updateHdtoolAppItem, but the argument order differs (classifyId before
	 * categoryId) and status is a String rather than an Integer, so arguments cannot be copied
	 * across positionally.
	 */
	DubboResult<Integer> updateMainPushAppItem(Long id, String name, String image, String description, String appItemTag, String classifyId, Long categoryId, String status);

    /**
     * Mapped to its own updateMainPushAppItemByDto path, which keeps it apart from the
     * field-by-field overload of the same name.
     */
    @Deprecated
    @RequestMapping("updateMainPushAppItemByDto")
    DubboResult<Integer> updateMainPushAppItem(AppItemDto appItem);

	/**
	 * 查找来源id对应的所有商品
	 *
	 * @param type
	 * @param relationId
	 */
	DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int type, long relationId, Boolean isDeleted);

	/**
	 * Filters travel as an untyped map, so key names and value types are not checked at compile
	 * time; the same holds for findByLimit, findAppItemLimit and findAppItemCount.
	 */
	DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> params);

	DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> paramsMap);


	/**
	 * Takes the types as an array, where findAllByAppIdAndType takes a single type string.
	 */
	DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] types);

    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String type);

    DubboResult<Integer> findOnlineCount(Long appId);

	/**
	 * 获取--厂商曾被隐藏的0库存数量
	 * @param appId
	 * @return
	 */
	@Deprecated
	DubboResult<Integer> getRemaining0Count(Long appId);

	/**
	 * 根据虚拟商品id和app获得真实的app_item
	 * @param target
	 * @param appId
	 * @param oiParent
	 * @return
	 */
	DubboResult<Long> getOrAddAppItemId(String target, Long appId, Long oiParent);

	/**
	 * 获得可用的虚拟商品列表
	 * @param appId
	 * @return
	 */
	DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

	DubboResult<Boolean> doBatchDel(Long appId, Long id, List<Long> asList);
	/**
	 * 在线测试商品
	 * @param appId
	 * @return 虚拟商品id
	 */
	DubboResult<Long> addTestAppItem(Long appId);

	DubboResult<Integer> bathcStandUp(Long id, String status, List<Long> asList);


    DubboResult<Boolean> standUpOrDown(Long appId, Long id, String status);

	/**
	 * 处理虚拟 sku 商品没有 clientSkuKey 的问题
	 * @param skus
	 * @param appId
	 */
	Boolean paceVirtualSku(List<ItemSkuDto> skus, Long appId)throws BizException;

	DubboResult<Integer> sortClassifyAppItem(Long classifyId, List<Long> asList);

	DubboResult<Long> doUpdateOwnerObject(AppItemDto appItem, Integer type, Integer status, String name, String description, String tags, String extraInfo);

	/**
	 * Unlike most writes here, insert and insertNew return the Long directly with no wrapper and
	 * declare no checked exception.
	 */
	Long insert(AppItemDto appItem);

	Long insertNew(AppItemDto appItem);

	void updateAll(AppItemDto appItem);

	DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> strings, Integer status);

	DubboResult<AppItemDto> selectItemStore(Long appId, Long itemId);

	DubboResult<AppItemDto> addItem2Myrepo(Long appId, Long itemId, Long virtualItemId, Long itemStoreId);


	DubboResult<AppItemDto> doUpdateVirtual(AppItemDto appItem, Integer type, Integer status, boolean bool);

	DubboResult<Boolean> deleteAppItem(Long appId, Long itemId);

	DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long id);

	/**
	 * 根据appId和type查询，不含系列商品
	 * @param appId
	 * @param type
	 * @return
	 */
	DubboResult<List<AppItemDto>> findAllByAppIdAndTypeExceptSeries(Long appId, String type);

    List<AppItemDto> findAllByAppIdAndTypeExceptSeriesWithAmb(Long appId, String type) throws BizException;

	 /**
	  * Runs on its own Hystrix thread pool, goods-findAllVirtualValid-pool, with 10 core threads
	  * and a 15000 ms timeout. Slow responses therefore occupy this pool instead of a shared one,
	  * and a call still running after 15 seconds is cut off.
	  */
	 @FeignHystrixCommand(threadPoolKey = "goods-findAllVirtualValid-pool")
    @FeignHystrixProperty.FeignHystrixPropertys({
            //调大核心线程数
            @FeignHystrixProperty(name = "coreSize", value = "10"),
            @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "15000")
    })
    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);
	 
    /**
     * Returns a plain list and carries none of the Hystrix settings on findAllVirtualValid, so
     * default pool and timeout settings apply.
     */
    List<AppItemDto> findAllVirtualValidWithCache(Long appId);

    /**
     * Paging arguments are primitive ints here, while searchTitleByAppId takes boxed Integers that
     * can be null.
     */
    Page<AppItemDto> pageQueryVirtualValid(Long appId, int pageNo, int pageSize) throws BizException;

    /**
     * Adds a types string on top of the paging arguments of the method below.
     */
    Page<AppItemDto> pageQueryVirtualValidExcludeTalrevexFlingSearch(Long appId, int pageNo, int pageSize,String types) throws BizException;

    Page<AppItemDto> pageQueryVirtualValidExcludeTalrevexFling(Long appId, int pageNo, int pageSize) throws BizException;

    /**
     * 查出未过期的自有模式及amb商品
     *
     * @param appId
     * @return
     */
    DubboResult<List<AppItemDto>> findSelfModeAndAmbItem(Long appId);

    /**
     * 根据分类，标题筛选
     * @param appId
     * @param pageNo
     * @param pageSize
     * @param title
     * @param classifyIds
     * @return
     */
    Page<AppItemDto> searchTitleByAppId(Long appId, Integer pageNo, Integer pageSize, String title, List<Long> classifyIds);

	/**
	 * findById 添加 appId
	 * @param app_id
	 * @param id
	 * @return
	 */
	DubboResult<AppItemDto> findByAppIdAndItemId(Long app_id, Long id);

	/**
	 * 获取appItem
	 *
	 * @param params
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> params, int pageNo, int pageSize);

	/**
	 * Takes a parameter map like findAppItemLimit but without paging, and returns a Long.
	 */
	DubboResult<Long> findAppItemCount(Map<String, Object> params);

	DubboResult<Void> sortByAppItemIdAndRange(Long id, Long classifyId, Integer start, Integer end);

	DubboResult<Void> setLimitNull(Long appItemId, Integer limitValue, String limitPeriod, Integer limitType);

	DubboResult<Integer> updateAutoOffDateNull(Long appItemId);

	DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean isOwner);

    DubboResult<List<Long>> selectHasUpItems(List<Long> itemIds, Long appId);

    DubboResult<Long> doUpdateCoupon(AppItemDto appItem, String name, String description, String appItemTag,  String extraInfo, String extractConfig, String classifyId);

    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> itemIds, Long appId);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findAllByIds(List<Long> itemIds);

	/**
	 * 通过itemId查询所有appId下的商品
	 * @param itemId
	 * @return
	 */
	DubboResult<List<AppItemDto>> getByItemId(Long itemId);


	/**
	 *  获取不在分类下的appItem
	 * @param params
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> params, Integer pageNo, Integer pageSize);

    DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long itemId,String status);

	List<AppItemDto> findAllAppItem(Map<String, Object> params);

	List<AppItemDto> findAllByAppId(Long appId);

	DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> params, Integer pageNo, Integer pageSize);

	DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long app_id, Long target_id);

	void updateSubTypeById(Long id, Integer subType);

	void updateValidEndDate(Long id, Date dateTime);

	void updateExpiedAppItemById(Long id);

	DubboResult<List<Long>> findIdByVirtaulType(Long appId);

	/**
	 * 根据operationActivityId 查找相应appItem，然后更新删除标志
	 * @param operationActivityId
	 * @param deleted
	 * @param targetId
	 * @return
	 */
	DubboResult<Integer> updateStatusByOperationActivityId(String operationActivityId, Boolean deleted, Long targetId);

    /**
     * 获取到了自动下架时间，但是还未下架的appItem
     * @return
     */
    DubboResult<List<AppItemDto>> findAutoOffAppItem();

    /**
     * 查询到了自动上架时间，但是没有实现上架的appItem
     * @return
     */
    DubboResult<List<AppItemDto>> findAutoOnAppItem();

    DubboResult<Integer> updateOperationsTypeById(Long id, Integer operationsType);

    DubboResult<Integer> updateStatusAndSubStatusByItemId(Long itemId, String status, String subStatus);

    /**
     * 查找受定时任务影响过期的appItem
     * @param appId
     * @return
     */
    DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String appId);

    DubboResult<Integer> updateStatusAndSubStatusById(Long id,  String status, String subStatus);
    /**
     * 彻底更新店铺互助任务时查询appItem
     * @param id
     * @param itemId
     * @return
     */
    DubboResult<AppItemDto> selectItemStore4Task(Long id, Long itemId);

    DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);


	/**
	 * status is a Boolean here but a String in most other methods; findByIdsWhithStatus adds a
	 * subStatus string on top.
	 */
	List<AppItemDto> findByIds(List<Long> ids, Boolean status);
	List<AppItemDto> findByIdsWhithStatus(List<Long> ids, Boolean status, String subStatus);

	/**
	 * Returns the AppItemDto directly instead of inside a DubboResult, unlike doUpdateVirtual. It
	 * takes extractType, itemType and allowItemOverSellBoolean before the text fields.
	 */
	AppItemDto doUpdateVirtual2(AppItemDto appItemDto, Integer extractType, Integer itemType, boolean allowItemOverSellBoolean, String name, String description, String appItemTag, String limitRange);

    /**
     * 查询时要求不带缓存的查询方式
     *
     * @param id
     * @return
     */
    AppItemDto findWithoutCache(Long id) throws BizException;

    /**
     * Takes an ItemQueries argument alongside the id, returns the DTO directly and declares
     * BizException.
     */
    AppItemDto findWithQueries(Long id, ItemQueries queries) throws BizException;

    /**
     * 支持多个同时更新
     *  @param appItems
     * @return  true 全部成功  false 部分成功（存在itemRotatestore不存在）或者全部失败
     */
    Boolean batchUpdateMainPushAppItem(List<AppItemDto> appItems) throws BizException;

    /**
     * 有订单交易的商品下架要发通知
     */
    Boolean standDownWithNotification(Long appId, Long appItemId) throws BizException;

    /**
     * 通过appItemId更新属性变更标识
     *
     * @param id
     * @return
     */
    Integer updateAttrChangedByItemId(Long id, int attributeChange);

    /**
     * Returns nothing, so the only declared failure signal a caller gets is a BizException.
     */
    void rebuildChangedSku(Long appItemId) throws BizException;

    /**
     * 旧结构一次查询所有商品数据 指定appId，不能与其他查询条件一起使用
     * @param queries
     * @param removeNonEnabledConfig 是否剔除无可用档位的话费
     * @return
     */
    @Deprecated
    Page<AppItemDto> page(AppItemPageQueries queries, boolean removeNonEnabledConfig) throws BizException;

    /**
     * Same inputs as the deprecated page method, but the page holds ItemKeyDto entries instead of
     * full AppItemDto objects.
     */
    Page<ItemKeyDto> pageNew(AppItemPageQueries queries, boolean removeNonEnabledConfig) throws BizException;

    /**
     * 旧结构一次查询所有商品数据，可指定classifyId，普遍用于前台(展示)页面
     * @param queries
     * @return
     */
    List<ItemKeyDto> findAllByAppItemQueries(AppItemQueries queries) throws BizException;

    /**
     * 旧的支持批量上下架的方法
     */
    void batchStandUpOrDown(Long appId, List<Long> appItemIds, String status);

    /**
     * 批量复制商品
     * @param appId  需要被复制的商品appId
     * @param appItemId 需被复制商品列表
     * @param targetAppId 需复制到的appId列表
     * @return -1表示复制中发生异常  否则返回复制成功数
     */
    int batchCopy(Long appId,List<Long> appItemId, List<Long> targetAppId) throws BizException;

	/**
     * 更新商品
     * @param appItem
     */
    void updateNew(AppItemDto appItem);

    Page<SeckillAppItemDto> select4NewSeckill(SeckillAppItemPageQueries queries);

	/**
	 * 从app_item表删除商品售价
	 * @param id
	 * @return
	 */
	@Deprecated
	int updateSalePriceNull(Long id) throws BizException;

	List<AppItemDto> findAllByFullName(Long appId, String fullName) throws BizException;

	/**
	 * Keyed by Long with Integer values, the same pair of types updateOperationsTypeById takes for
	 * a single row.
	 */
	int batchUpdateOperationsType(Map<Long, Integer> params);

	int updateAutoOffDate(Long appItemId, Date autoOffTime);

	int updateAutoOnDate(Long appItemId, Date autoOnTime);

	int batchUpdateAutoOffDateNull(List<Long> id);

    void updatePayload(Long id, int payload);

	/**
	 * Despite the batch prefix and the parameter name asList, this method and the next two take a
	 * single Long and an int, as does batchDecreasePayload.
	 */
	void batchIncreasePayload(Long asList, int i);

	void batchDecreaseTopPayload(Long asList, int i);

	void batchIncreaseTopPayload(Long asList, int i);

	void batchDecreasePayload(Long aLong , int i);

    /**
     * Filters come in an AppItemNewQueries object rather than a map, so the available criteria are
     * fixed by that type.
     */
    List<AppItemDto> selectNewItem(AppItemNewQueries queries);

	/**
	 * 根据id查询商品，只查询商品的数据，不查询skuInfo
	 * @param groupByKey1
	 * @return
	 */
	List<AppItemDto> findSimpleByIds(List<Long> groupByKey1);

	List<AppItemDto> findAllTalrevexVProByAppId(Long appId);

	List<Long> findAppNewUpItemList(Long appId);

	List<Long> findAppCanExchangeItemList(GoodsExchangeDto dto);


	/**
	 * This and the next method differ only by Up in the name; both return a plain list with no
	 * wrapper.
	 */
	List<AppItemDto> findAllUpVirtualExcludeTalrevexVirtual(Long appId);

    List<AppItemDto> findAllVirtualExcludeTalrevexVirtual(Long appId);
}
