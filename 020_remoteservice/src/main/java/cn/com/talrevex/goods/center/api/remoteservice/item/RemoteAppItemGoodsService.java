/*
 * Declares a remote contract for app item records as an AdvancedFeignClient interface. It covers
 * lookups by id, by app and item, or by source ids and types, as well as create, update, delete
 * and status changes. Per-SKU stock appends and deductions and remaining-count and supply queries
 * complete it, with results either wrapped in DubboResult or returned directly.
 */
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

@AdvancedFeignClient
public interface RemoteAppItemGoodsService {

    DubboResult<AppItemDto> find(Long appItemId);

    DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List<Long> itemIdList);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> itemIdlist);

    DubboResult<List<AppItemDto>> findByIds(List<Long> listIdList);

    List<AppItemDto> findByIdsWithoutSkuStock(List<Long> appItemIdList) throws BizException;

    /**
     * Returns only ids, while findBySourceIdsAndSourceTypes returns full DTOs and also filters by
     * appId.
     */
    DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceIdList, List<Integer> sourceTypeList);

    DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIdList, List<Integer> sourceTypeList, Long appId);

    DubboResult<List<AppItemDto>> findByLimitCache(Long appId, Map<String, Object> con);

    DubboResult<Integer> findAppMaxPayload(Long appId);

    DubboResult<Long> insert(AppItemDto appItemDto);

    DubboResult<Boolean> update(AppItemDto appItemDto);

    DubboResult<Boolean> delete(Long appId, Long appItemId);

    DubboResult<Integer> deleteByIds(Long appId, List<Long> appItemIdList);

    DubboResult<Boolean> updateStatus(Long appId, Long appItemId, String status); // 更新app应用里面的商品的状态(同步或者删除)

    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> appItemIdList, String status);

    /**
     * appendStock and deductStock share the same app item, SKU and Long amount arguments and each
     * return a Boolean inside DubboResult.
     */
    DubboResult<Boolean> appendStock(Long appItemId, Long skuId, Long amount);

    DubboResult<Boolean> deductStock(Long appItemId, Long skuId, Long amount);

    DubboResult<Integer> updateStatusByActivityIds(String operationType, Boolean isOnline, List<Long> appIdList);

    DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean status, List<Long> appitemList);

    DubboResult<Boolean> updateItems(List<AppItemDto> dtoList);

    /**
     * List form of updateItemByAppIdAndTypeAndSourceRelationId; final on an abstract method's
     * parameter has no effect on callers or implementations.
     */
    void batchUpdateItemByAppIdAndTypeAndSourceRelationId(final List<AppItemDto> dtoList);

    void updateItemByAppIdAndTypeAndSourceRelationId(AppItemDto dto);

    /**
     * Returns a Map keyed by Long id with Integer values, while findRemainingByAppItemIdsAndAppId
     * returns a list of AppItemSkuRemainingParam scoped to one app.
     */
    Map<Long, Integer> findRemainingByIds(List<Long> ids);

    List<AppItemSkuRemainingParam> findRemainingByAppItemIdsAndAppId(List<Long> appItemId, Long appId);

    /**
     * Both supply queries take the same SupplyItemQueryParam and return ids in the imported Page
     * type.
     */
    Page<Long> findValidIdsForSupply(SupplyItemQueryParam supplyItemQueryParam);

    Page<Long> findValidIdsForSupplyByItemIds(SupplyItemQueryParam supplyItemQueryParam);

    /**
     * Returns a plain int, whereas findAppMaxPayload wraps its Integer in DubboResult.
     */
    int findAppMinTopPayload(Long appId);

    /**
     * Uses the fully qualified tool Page, a different class from the imported Page returned by the
     * supply queries above.
     */
    cn.com.talrevex.goods.center.api.remoteservice.tool.Page<AppItemDto> simplePage(AppItemPageQueries param, boolean withoutDelete);

    List<AppItemCreditsSkuDto> selectAppItemCreditsSkuList(List<AppItemDto> appItemDtoList, Integer source);

    /**
     * 根据appid查询所有的appitem 包含隐藏和下架
     *
     * @param appId
     * @return
     */
    List<Long> listIdsByAppId(Long appId);

    /**
     * Narrower form of listIdsByAppId that adds a type string and an Integer selfMode filter.
     */
    List<Long> listIdsByAppIdAndTypeAndSelf(Long appId, String type, Integer selfMode);
}
