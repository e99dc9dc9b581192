package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemPageQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemQueries;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Back-office operations on app items. Most methods wrap results in DubboResult, but some return
 * values directly or declare BizException. Callers must check both the wrapper and thrown
 * exceptions.
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsBackendService {

	/**
	 * 根据运营活动ID 更新上下架状态
	 *
	 * @param activityId
	 * @param status
	 * @param operateItemIds 忽略更改状态的商品ID
	 * @return
	 */
	public DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean status, List<Long> operateItemIds);

	/**
	 * Takes only an itemId and has no appId, so the count is not limited to one app.
	 */
	public DubboResult<Integer> findCountByItemId(Long itemId);


	/**
	 * Also keyed only by itemId, so the returned list can span several apps.
	 */
	public DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

	/**
	 * @param appId
	 * @param type      "standup",上架,"standdown",下架
	 * @return 上架成功:1,上架失败:0，库存不足:-1，已上架过:-2
	 */
	public DubboResult<Integer> standUpOrDownAppItem(Long appId, String ownerId, Boolean ownerType, Integer ownerStatus, Boolean type);

	/**
	 * This is the field-based overload. The DTO overload below has its own request mapping, so the
	 * two do not share one remote path.
	 */
	public DubboResult<Integer> updateHdtoolAppItem(Long hdtoolId, String title, String imgUrl, String templateName, Long forwardLimit, String orderType, String remark, Integer status);

	/**
	 * This mapping value is what keeps the overload apart from the field-based
	 * updateHdtoolAppItem. Both sides must use the same value, or the call no longer reaches this
	 * method.
	 */
	@RequestMapping(value = "updateHdtoolAppItemByDto")
	public DubboResult<Integer> updateHdtoolAppItem(AppItemDto appItemDto);


	/**
	 * The status here is a String, while updateStatusByActivityId takes a Boolean status. Convert
	 * the value before calling.
	 */
	public DubboResult<Integer> updateMainPushAppItem(Long ownerId, String title, String imgUrl, String appName, String remark, String utmSource, Long recommendationLevel, String status);

	/**
	 * It is deprecated but still has its own mapping. Keep the mapping value while any caller
	 * still uses this overload.
	 */
	@Deprecated
	@RequestMapping(value = "updateMainPushAppItemByDto")
	public DubboResult<Integer> updateMainPushAppItem(AppItemDto appItemDto);

	/**
	 * sourceType and sourceRelationId are primitives, so they cannot be null. deleted is a Boolean
	 * and may be passed as null.
	 */
	public DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int sourceType, long sourceRelationId, Boolean deleted);

	/**
	 * 查询出售数量排行榜
	 */
	public DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> params);

	/**
	 * 根据条件查询商品
	 *
	 * @param params
	 * @return
	 */
	public DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> params);


	/**
	 * 查询该应用下已上架的SKU
	 *
	 * @param appId
	 * @param itemIds
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] itemIds);

	/**
	 * 查询该应用下某种类型的SKU
	 *
	 * @param appId
	 * @param itemType
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String itemType);

	/**
	 * This is also keyed by itemId alone, like findCountByItemId.
	 */
	public DubboResult<Integer> findOnlineCount(Long itemId);


	/**
	 * 查询剩余商品数为零数量
	 *
	 * @param itemId
	 * @return
	 */
	public DubboResult<Integer> getRemaining0Count(Long itemId);


	/**
	 * 根据商品ID查询SKU
	 *
	 * @param appId
	 * @return
	 */
	public DubboResult<Long> getOrAddAppItemId(String sourceType, Long itemId, Long appId);


	/**
	 * 查找上架中的非serice模式和非adm模式 虚拟商品
	 *
	 * @param appId
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);


	/**
	 * 批量删除
	 *
	 * @param ownerId
	 * @param appItemIds
	 * @return
	 */
	public DubboResult<Boolean> doBatchDel(Long appId, Long ownerId, List<Long> appItemIds);


	/**
	 * 添加测试商品
	 *
	 * @param appId
	 * @return
	 */
	public DubboResult<Long> addTestAppItem(Long appId);


	/**
	 * 批量上下架
	 *
	 * @param appId
	 * @param arg
	 * @param appItemIds
	 * @return
	 */
	public DubboResult<Integer> bathcStandUp(Long appId, String arg, List<Long> appItemIds);

	/**
	 * This single-item form takes the type as a String. standUpOrDownAppItem takes its type as a
	 * Boolean instead.
	 */
	public DubboResult<Boolean> standUpOrDown(Long appId, Long appItemId, String type);


	/**
	 * The only ordering information sent is the order of ids in rankArray.
	 */
	public DubboResult<Integer> sortClassifyAppItem(Long classifyId, List<Long> rankArray);


	/**
	 * 更新三级商品信息
	 *
	 * @param StringTitle
	 * @param imgUrl
	 * @param oldTitle
	 * @return
	 */
	public DubboResult<Long> doUpdateOwnerObject(AppItemDto appItem, Integer refType, Integer singleLimit, String comment, String StringTitle, String imgUrl, String oldTitle);

	/**
	 * 保存(APP商品信息表)
	 */
	public Long insert(AppItemDto itemDto);

	/**
	 * 保存(APP商品信息表)
	 */
	public Long insertNew(AppItemDto itemDto);


	/**
	 * 修改(APP商品信息表)
	 */
	public void updateAll(AppItemDto itemDto);

	/**
	 * 获取应用自营型商品
	 *
	 * @param appId
	 * @param types
	 * @param isValid
	 * @return
	 */
	public DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> types, Integer isValid);


	/**
	 * 查询
	 *
	 * @param appId
	 * @param itemId
	 * @return
	 */
	public DubboResult<AppItemDto> selectItemStore(Long appId, Long itemId);

	/**
	 * 商品放入购物车
	 *
	 * @param appid
	 * @param itemId
	 * @return
	 */
	public DubboResult<AppItemDto> addItem2Myrepo(Long appid, Long itemId, Long refType, Long singleLimit);


	/**
	 * 修改虚拟，流量，话费，油卡，fh
	 *
	 * @param singleLimit
	 * @param id
	 * @param beValid
	 * @return
	 */
	public DubboResult<AppItemDto> doUpdateVirtual(AppItemDto appItem, Integer singleLimit, Integer id, boolean beValid);


	public DubboResult<Boolean> deleteAppItem(Long appId, Long appItemId);

	/**
	 * 查询应用商品信息表中对应的运费模版id
	 *
	 * @param expressTemplateId
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long expressTemplateId);

	/**
	 * 获取应用系列型之外的商品
	 *
	 * @param appId
	 * @param type
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllByAppIdAndTypeExceptSeries(Long appId, String type);


	/**
	 * 查询所有有效的虚拟商品
	 *
	 * @param appId
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

	/**
	 * 查询正在上架的自营和至少一件的自营和虚拟商品
	 *
	 * @param appId
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findSelfModeAndAmbItem(Long appId);


	/**
	 * 根据应用和商品id查询SKU
	 *
	 * @param appId
	 * @param itemId
	 * @return
	 */
	public DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long itemId);

	/**
	 * 根据条件筛选 APP商品信息表
	 *
	 * @param params
	 * @param offset
	 * @param limit
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> params, int offset, int limit);


	/**
	 * 根据条件筛选 APP商品信息表条数
	 *
	 * @param params
	 * @return
	 */
	public DubboResult<Long> findAppItemCount(Map<String, Object> params);


	/**
	 * The result is DubboResult<Void>, so callers learn only whether the call succeeded.
	 */
	public DubboResult<Void> sortByAppItemIdAndRange(Long appId, Long taskId, Integer payload, Integer cashType);

	/**
	 * 置为单次兑换限量 无限制限量为NULL 活动商品置为false
	 * @param appId
	 * @return
	 */
	public DubboResult<Void> setLimitNull(Long appId, Integer email,String namePhoneMap,Integer mailingMethod);

	/**
	 * The result is an Integer, not a Boolean, so callers get a number back rather than a yes or
	 * no.
	 */
	public DubboResult<Integer> updateAutoOffDateNull(Long itemId);


	/**
	 * 查出该应用下商品
	 *
	 * @param classifyId
	 * @param isOwner
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long classifyId, Boolean isOwner);

	/**
	 * The ids come before appId here, unlike most methods in this interface.
	 */
	public DubboResult<List<Long>> selectHasUpItems(List<Long> appItemIds, Long appId);


	public DubboResult<Long> doUpdateCoupon(AppItemDto appItem, String deleted, String title, String remark, String appName, String defaultImg, String status);

	/**
	 *
	 * @param ids
	 * @param appId
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> ids, Long appId);


	/**
	 * 根据appid查询在线应用商品
	 *
	 * @param appId
	 * @param itemId
	 */
	public DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);


	/**
	 * 根据应用商品id查询应用商品
	 * @param ids
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAllByIds(List<Long> ids);


	/**
	 * 根据itemId 查询APPItem对象列表--无应用范围限制，简单根据itemId查询
	 *
	 * @param itemId
	 * @return
	 */
	public DubboResult<List<AppItemDto>> getByItemId(Long itemId);

	/**
	 *
	 * 查询出没在分组之间的商品
	 * @param params
	 * @param offset
	 * @param limit
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> params, Integer offset, Integer limit);

	/**
	 * 查询分组商品
	 *
	 * @param classifyId
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long classifyId, String selectType);


	/**
	 *
	 * @param params
	 * @return
	 */
	List<AppItemDto> findAllAppItem(Map<String, Object> params);


	/**
	 * 更新APPItem对象
	 *
	 * @param object
	 */
	void updateNew(AppItemDto object);

	/**
	 * 查出该应用下商品
	 *
	 * @param classifyId
	 * @return
	 */
	public List<AppItemDto> findAllByAppId(Long classifyId);


	/**
	 * It takes the same params, offset and limit as findAppItemNoExistClassify, so one set of
	 * arguments can be sent to both.
	 */
	public DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> params, Integer offset, Integer limit);

	public DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long classifyId);


	/**
	 * This method returns nothing. A failure can only reach the caller as an exception from the
	 * remote call.
	 */
	public void updateSubTypeById(Long appItemId, Integer subType);


	/**
	 * This method returns nothing, so failures arrive only as exceptions.
	 */
	public void updateValidEndDate(Long id, Date validEndDate);


	/**
	 * This method returns nothing, so failures arrive only as exceptions.
	 */
	public void updateExpiedAppItemById(Long id);


	public DubboResult<List<Long>> findIdByVirtaulType(Long appId);


	/**
	 * activityItemId is a String, while appItemId is a Long.
	 */
	public DubboResult<Integer> updateStatusByOperationActivityId(String activityItemId, Boolean status, Long appItemId);


	/**
	 * It takes no arguments, so the whole selection is made on the serving side.
	 */
	public DubboResult<List<AppItemDto>> findAutoOffAppItem();


	public DubboResult<Integer> updateOperationsTypeById(Long itemId, Integer operationsType);


	/**
	 * status and subStatus are both Strings of the same type. The compiler will not catch them
	 * being swapped.
	 */
	public DubboResult<Integer> updateStatusAndSubStatusByItemId(Long appItemId, String status, String subStatus);


	public DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String ownerId);


	/**
	 * It has the same signature as updateStatusAndSubStatusByItemId, so callers must pick the
	 * right method by name.
	 */
	public DubboResult<Integer> updateStatusAndSubStatusById(Long appItemId, String status, String subStatus);


	public DubboResult<AppItemDto> selectItemStore4Task(Long appId, Long itemId);


	public DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);

	/**
	 * 根据id列表，查询SKU列表
	 *
	 * @param appItemIds
	 * @return
	 */
	public List<AppItemDto> findByIds(List<Long> appItemIds,Boolean ownerStatus);


	/**
	 * This is findByIds with an extra ownerType filter. ownerStatus is a Boolean and may be null.
	 */
	List<AppItemDto> findByIdsWhithStatus(List<Long> itemIdList,Boolean ownerStatus,String ownerType);

	
	/**
	 * 修改虚拟，流量，话费，油卡，fh
	 */
	public AppItemDto doUpdateVirtual2(AppItemDto appItemDto, Integer uncensoredTo, Integer id, boolean show, String creator,String operator,String oldSettlementMode,String oldSettlementName);

	/**
	 * 获取不带缓存的dto
	 * @param appItemId
	 * @return
	 * @throws BizException
	 */
	public AppItemDto findWithoutCache(Long appItemId) throws BizException;

	/**
	 * 获取不带缓存，带额外选项的dto
	 * @param appItemId
	 * @return
	 * @throws BizException
	 */
	public AppItemDto findWithQueries(Long appItemId, ItemQueries queries) throws BizException;

	/**
	 * 批量修改所有商品在二级运营商品池中的状态
	 * @param queriesList
	 * @return 当所有历史商品都被成功更新的时候返回true，否则返回false
	 */
	public Boolean batchUpdateMainPushAppItem(List<AppItemDto> queriesList) throws BizException;

	/**
	 * 包含侵权内容回调发送到洞察
	 * @param ownerId
	 * @param appItemId
	 * @return
	 * @throws BizException
	 */
	public Boolean standDownWithNotification(Long ownerId, Long appItemId) throws BizException;


	/**
	 * 校验是否有限制 更新应用表
	 * @param appItemId
	 * @param sourceType
	 * @return
	 */
	public Integer updateAttrChangedByItemId(Long appItemId, int sourceType);


	/**
	 * 将旧商品规则转换为新规则
	 * @param appItem
	 */
	public void convertOldVersion(Long appItem) throws BizException;


	/**
	 * 重算规则变更，通常是库存变更触发
	 * @param appItem
	 */
	public void rebuildChangedSku(Long appItem) throws BizException;

	/**
	 * 兼容之前的ID参数分页查询
	 * @param queries 查询条件
	 * @param forceLoadDataSource 强制走数据库，不走缓存
	 * @return
	 */
	public Page<AppItemDto> page(AppItemPageQueries queries, boolean forceLoadDataSource) throws BizException;

	/**
	 * 批量上下架
	 * @param ownerId
	 * @param appItemIds
	 * @param operateStatus 运营人员留言信息
	 */
	public void batchStandUpOrDown(Long ownerId, List<Long> appItemIds, String operateStatus);

	/**
	 * 批量复制规则
	 * @param targetAppItems
	 * @param sourceAppItemId
	 */
	public void batchCopy(List<Long> targetAppItems, List<Long> sourceAppItemId) throws BizException;
}
