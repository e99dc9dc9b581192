/*
 * Declares the remote client contract for app items. It covers reads by id, by app and item, or by
 * source ids and types, along with inserts, updates, deletes, status changes, SKU stock
 * adjustments and remaining-stock queries. Most methods wrap their results in DubboResult, while
 * the later batch-update, remaining-stock and payload methods return plain values, maps or void.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.param.AppItemSkuRemainingParam;
import cn.com.talrevex.goods.center.api.remoteservice.param.SupplyItemQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteAppItemGoodsService {

    DubboResult<AppItemDto> find(Long id);

    DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List<Long> itemIds);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long itemId, List<Long> appIdList);

    /**
     * Wraps its list in DubboResult, whereas findByIdsWithoutSkuStock returns a plain list and
     * declares BizException.
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> ids);

    /**
     * 根据ids获取AppItemDto,不需要花费sku资源
     *
     * @param ids ids
     * @return List<AppItemDto>
     * @throws BizException BizException
     */
    List<AppItemDto> findByIdsWithoutSkuStock(List<Long> ids) throws BizException;

    /**
     * The two source lookups take parallel lists of source ids and source activity types; only the
     * second narrows by appId and returns full rows instead of ids.
     */
    DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceActivityTypes);

    DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceActivityTypes, Long appId);

    DubboResult<List<AppItemDto>> findByLimitCache(Long start, Map<String, Object> paramMap);

    DubboResult<Integer> findAppMaxPayload(Long appId);

    DubboResult<Long> insert(AppItemDto dto);

    DubboResult<Boolean> update(AppItemDto dto);

    DubboResult<Boolean> delete(Long appId, Long appItemId);

    DubboResult<Integer> deleteByIds(Long appId, List<Long> appItemIds);

    DubboResult<Boolean> updateStatus(Long appId, Long appItemId, String status);

    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> appItemIds, String status);

    /**
     * Stock is adjusted per SKU within an app item; appendStock and deductStock take the same
     * three arguments and each returns only a Boolean.
     */
    DubboResult<Boolean> appendStock(Long appItemId, Long skuId, Long appendStock);

    DubboResult<Boolean> deductStock(Long appItemId, Long skuId, Long decStock);

    /**
     * This plural-named method and updateStatusByActivityId below have exactly the same parameters
     * and return type.
     */
    DubboResult<Integer> updateStatusByActivityIds(String activityId, Boolean isOnline, List<Long> appItemIds);

    DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean isOnline, List<Long> appItemIds);

    DubboResult<Boolean> updateItems(List<AppItemDto> appItemDtos);

    /**
     * Batch and single forms of the same update by app, type and source relation id; both return
     * void.
     */
    void batchUpdateItemByAppIdAndTypeAndSourceRelationId(List<AppItemDto> appItemDtos);

    void updateItemByAppIdAndTypeAndSourceRelationId(AppItemDto appItemDto);

    /**
     * 查询sku库存
     * @param appItemIds
     * @return
     */
    Map<Long, Integer> findRemainingByIds(List<Long> appItemIds);

    /**
     * 用在奖品同步 查询sku剩单 查询是否有上架商品
     * @param itemIdList
     * @param appId
     * @return (appitemId,remaining)
     */
    List<AppItemSkuRemainingParam> findRemainingByAppItemIdsAndAppId(List<Long> itemIdList, Long appId);

    /**
     * 查询运行中的奖品
     * @param param
     * @return
     */
    Page<Long> findValidIdsForSupply(SupplyItemQueryParam param);

    /**
     * Returns a primitive int, unlike findAppMaxPayload, which wraps an Integer in DubboResult.
     */
    int findAppMinTopPayload(Long appId);
}
