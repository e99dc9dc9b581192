package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemCreditsSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemPageQueries;
import cn.com.talrevex.goods.center.api.remoteservice.param.AppItemSkuRemainingParam;
import cn.com.talrevex.goods.center.api.remoteservice.param.SupplyItemQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Remote client for reading, writing and changing the stock of app items. Page here is the api.bo
 * type; simplePage returns a different Page class named in full.
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsService {

    DubboResult<AppItemDto> find(Long id);

    /**
     * Single-item form of findByAppAndItems. Both are scoped to one appId.
     */
    DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List<Long> itemIds);

    /**
     * 根据项目id与item id和handwork 查询是否有相应的商品
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     * @return 明细商品
     */
    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> sourceIds);

    /**
     * This list may carry SKU stock. Use findByIdsWithoutSkuStock when stock is not needed.
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> ids);

    /**
     * 根据ID批量查询,且结果中不包含sku库存信息
     *
     * @param ids ids
     */
    List<AppItemDto> findByIdsWithoutSkuStock(List<Long> ids) throws BizException;

    /**
     * Returns ids only. sourceIds and sourceTypes are separate lists, so their pairing is not
     * fixed by the signature.
     */
    DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes);

    /**
     * 根据appid和sourceids查询的appitems
     *
     * @param appId     appId
     * @param sourceIds sourceIds
     * @return List<AppItemDto>
     */
    DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> type, Long appId);

    /**
     * 根据查询限制 查询商品
     * 此方法只查出缓存中可能中使用到的字段
     * index index_sub 必须有一个有值
     *
     * @param params params
     * @return DubboResult<List < AppItemDto>>
     */
    DubboResult<List<AppItemDto>> findByLimitCache(Long appId, Map<String, Object> params);

    /**
     * 查找项目内最大的上新值
     *
     * @param appId 项目id
     * @return 最大的上新值
     */
    DubboResult<Integer> findAppMaxPayload(Long appId);

    /**
     * 添加商品
     *
     * @param appItem 商品信息
     * @return 商品id
     */
    DubboResult<Long> insert(AppItemDto appItem);

    /**
     * 更新商品
     *
     * @param appItem 商品信息
     * @return true 成功
     */
    DubboResult<Boolean> update(AppItemDto appItem);

    /**
     * 删除商品，注意，硬删除
     *
     * @param appId appId
     * @param id    id
     * @return true成功
     */
    DubboResult<Boolean> delete(Long appId, Long id);

    /**
     * 删除商品，注意，硬删除
     *
     * @param appId  appId
     * @param itemId itemId
     * @return true成功
     */
    DubboResult<Integer> deleteByIds(Long appId, List<Long> itemId);

    /**
     * Returns nothing, whereas deleteByIds reports an Integer wrapped in DubboResult.
     */
    void delByIds(Long appId, List<Long> appItemIds);

    /**
     * 更新商品的上下架状态，如果非容易出现上下架冲突的操作，建议使用该方法 非兑吧系统请慎重操作
     *
     * @param appId      appId
     * @param id         id
     * @param onshelfWay 上下架状态：0不限 1虚权二期隐藏 2员工福利 3虚权二期创建多活动 5为用户活动添加
     * @return true成功
     */
    DubboResult<Boolean> updateStatus(Long appId, Long id, String onshelfWay);

    /**
     * 批量更新商品的上下架状态，如果非容易出现上下架冲突的操作，建议使用该方法 非兑吧系统请慎重操作
     *
     * @param appId      appId
     * @param ids        ids
     * @param onshelfWay 上下架状态：0不限 1虚权二期隐藏 2员工福利 3虚权二期创建多活动 5为用户活动添加
     * @return false 失败
     */
    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> ids, String onshelfWay);

    /**
     * 商品增库存
     *
     * @param appId  appId
     * @param itemId itemId
     * @param number number
     * @return Boolean.TRUE成功 Boolean.FALSE失败
     */
    DubboResult<Boolean> appendStock(Long appId, Long itemId, Long number);

    /**
     * 商品扣库存
     *
     * @param appId  appId
     * @param itemId itemId
     * @param number number
     * @return Boolean.TRUE成功 Boolean.FALSE失败
     */
    DubboResult<Boolean> deductStock(Long appId, Long itemId, Long number);

    /**
     * 批量根据活动id更新商品状态，分页查询所有的ids，并且更新完成
     *
     * @param activityId activityId
     * @param onShelf    onShelf
     * @param appIds     appIds
     * @return 更新成功的记录数
     */
    DubboResult<Integer> updateStatusByActivityIds(String activityId, Boolean onShelf, List<Long> appIds);

    /**
     * 批量根据活动id更新商品状态
     *
     * @param activityId activityId
     * @param onShelf    onShelf
     * @param appIds     appIds
     * @return 更新成功的记录数
     */
    DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean onShelf, List<Long> appIds);

    /**
     * 更新ad商品的商品库存信息，便于管理 如果不需要更新库存 使用updateItem
     *
     * @param appItems appItems
     */
    DubboResult<Boolean> updateItems(List<AppItemDto> appItems);

    /**
     * 商品的跨项目批量跟新
     *
     * @param appItems appItems
     */
    void batchUpdateItemByAppIdAndTypeAndSourceRelationId(List<AppItemDto> appItems);

    /**
     * Single-item form of batchUpdateItemByAppIdAndTypeAndSourceRelationId. It also returns
     * nothing.
     */
    void updateItemByAppIdAndTypeAndSourceRelationId(AppItemDto appItem);

    /**
     * 备库商品的库存信息
     *
     * @param appItemIds 备库商品id
     * @return 商品库存备库信息
     */
    Map<Long, Integer> findRemainingByIds(List<Long> appItemIds);

    /**
     * 找到所有商品的库存信息
     *
     * @param appItemIds 商品ids
     * @param appId      项目id
     * @return 所有商品库存信息
     */
    List<AppItemSkuRemainingParam> findRemainingByAppItemIdsAndAppId(List<Long> appItemIds, Long appId);

    /**
     * Returns ids in the api.bo Page type. findValidIdsForSupplyByItemIds takes the same param
     * type.
     */
    Page<Long> findValidIdsForSupply(SupplyItemQueryParam param);

    Page<Long> findValidIdsForSupplyByItemIds(SupplyItemQueryParam param);

    /**
     * Returns a primitive int, so there is no null result for an app with no items. Compare
     * findAppMaxPayload, which wraps an Integer.
     */
    int findAppMinTopPayload(Long appId);

    /**
     * Fully qualified because it returns the tool Page, not the imported api.bo Page. The two
     * types are not interchangeable.
     */
    cn.com.talrevex.goods.center.api.remoteservice.tool.Page<AppItemDto> simplePage(AppItemPageQueries queries, boolean round);

    List<AppItemCreditsSkuDto> selectAppItemCreditsSkuList(List<AppItemDto> appItems, Integer period);

    List<Long> listIdsByAppId(Long appId);

    List<Long> listIdsByAppIdAndTypeAndSelf(Long appId, String subType, Integer selfItem);
}
