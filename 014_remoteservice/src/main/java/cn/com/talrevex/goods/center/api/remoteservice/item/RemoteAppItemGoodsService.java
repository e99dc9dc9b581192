package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * APP商品信息表 远程操作接口
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsService {

	/**
	 * 查找APP商品信息表(Redis缓存)
	 */
	public DubboResult<AppItemDto> find(Long id);

	/**
	 * 根据应用ID和itemID，查询出对应的appItem
	 * @param appId
	 * @param itemId
	 * @return
	 */
	public DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);

	/**
	 * 根据appId和商品id集合查询
	 * @param appId
	 * @param itemIds
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List< Long> itemIds);

	/**
	 * 根据出应用和应用商品id查询应用商品
	 *
	 * @param appId
	 * @param itemId
	 * @return
	 */
	public DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

	/**
	 * 通过缓存查询轮播图解释图
	 *
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long id, List<Long> itemId);


	/**
	 * 根据id列表，查询SKU列表
	 *
	 * @param appItemIds
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findByIds(List<Long> appItemIds);


	/**
	 * 通过三级商品的类型id查询商品appItemId列表
	 *
	 * @param ids
	 * @param ownerType 自营或非自营
	 * @return
	 */
	public DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> ids, List<Integer> ownerType);

	/**
	 * 通过三级商品的类型id查询商品列表
	 *
	 * @param ids 三级商品id
	 * @param type      商品类型
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> ids, List<Integer> type, Long id);

	/**
	 * 通过缓存查询商品列表
	 *
	 * @param params
	 * @return
	 */
	public DubboResult<List<AppItemDto>> findByLimitCache(Long usedStockCb, Map<String, Object> params);


	/**
	 * 查找商品appItemId集合中余量最大的那个
	 * @param appItemId
	 * @return
	 */
	public DubboResult<Integer> findAppMaxPayload(Long appItemId);



	/**
	 * 保存(APP商品信息表)
	 */
	public DubboResult<Long> insert(AppItemDto dto);

	/**
	 * 修改(APP商品信息表)
	 */
	public DubboResult<Boolean> update(AppItemDto dto);

	/**
	 * 删除(APP商品信息表)
	 *
	 * @param appId
	 */
	public DubboResult<Boolean> delete(Long id, Long appId);

	/**
	 * It returns an Integer, while delete returns a Boolean. Callers can compare the number with
	 * the size of appItemIds.
	 */
	public DubboResult<Integer> deleteByIds(Long appId, List<Long> appItemIds);

	/**
	 * 根据条件更新信息
	 */
	public DubboResult<Boolean> updateStatus(Long id, Long appId, String status);

	/**
	 * This is the batch form of updateStatus, limited to the given appId.
	 */
	public DubboResult<Integer> updateStatusByIds(Long appId, List<Long> appItemIds, String ownerType);


	/**
	 * 根据条件增加余量
	 *
	 * @param remaining +
	 * @return 是否成功
	 */
	public DubboResult<Boolean> appendStock(Long id, Long appId, Long remaining);

	/**
	 * 根据条件扣减余量
	 *
	 * @param remaining -
	 * @return 是否成功
	 */
	public DubboResult<Boolean> deductStock(Long id, Long appId, Long remaining);


	/**
	 * 根据商品活动id，更新一级商品活动运营状态
	 * @param itemId
	 * @param status
	 * @param appItemIds itemId开头的APPItemid
	 * @return 是否成功
	 */
	public DubboResult<Integer> updateStatusByActivityIds(String itemId, Boolean status, List<Long> appItemIds);

	/**
	 * It has the same shape as updateStatusByActivityIds: a String id, a Boolean status and a list
	 * of app item ids.
	 */
	public DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean status, List<Long> itemId2);


	/**
	 * One Boolean covers the whole list, so the result does not say which item failed.
	 */
	public DubboResult<Boolean> updateItems(List<AppItemDto> appItemDtoLisr);


	/**
	 * 根据条件更新表状态
	 * @param dto
	 */
	public void updateItemByAppIdAndTypeAndSourceRelationId(AppItemDto dto);



	/**
	 * 批量查询余量
	 * @return 键值对
	 */
	public Map<Long, Integer> findRemainingByIds(List<Long> idList);

	/**
	 * 根据条件更新表状态
	 * @param dtos
	 */
	void batchUpdateItemByAppIdAndTypeAndSourceRelationId(List<AppItemDto> dtos);
}
