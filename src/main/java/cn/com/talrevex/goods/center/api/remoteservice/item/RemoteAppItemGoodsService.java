/*
 * Declares the remote operations on app items: lookups by id, app, item, source or activity,
 * inserts and updates, status and stock changes, remaining-stock queries, and supply-market and
 * paged id listings. Most of the earlier methods wrap their result in DubboResult. The later
 * batch, remaining-stock, supply and paging methods return plain values. All calls go through the
 * interface marked with AdvancedFeignClient.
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

@AdvancedFeignClient()
public interface RemoteAppItemGoodsService {
    DubboResult<AppItemDto> find(Long id);

    /**
     * The app id and item id pair selects one app item, and the plural form below takes a list of
     * item ids under the same app.
     */
    DubboResult<AppItemDto> findByAppAndItem(Long appID, Long itemId);

    DubboResult<List<AppItemDto>> findByAppAndItems(Long appID, List<Long> itemIds);


    /**
     * 查找在线状态
     *
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    /**
     * 查找轮播图，基于缓存的接口
     *
     * @param appId
     * @param itemIds
     * @return
     */
    DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> itemIds);

    /**
     * Looks up by app item ids directly, with no app id.
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> ids);

    /**
     * 根据appId和appItemIds查询某个应用的所有商品
     *
     * @param itemPageQueries
     * @return
     */
    List<AppItemDto> findByCondition(AppItemPageQueries itemPageQueries);

    /**
     * 根据appId和appItemIds查询某个应用商品的相关信息，且不包含进销存库存
     *
     * @param itemIds
     * @return
     */
    List<AppItemDto> findByIdsWithoutSkuStock(List<Long> itemIds) throws BizException;

    /**
     * 根据sourceIds,sourceType获得appitem列表(同item_center+source_id+source_type一一对应)
     *
     * @param sourceIds   商品源Id
     * @param sourceTypes 商品源类型
     * @return appItemId列表
     */
    DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceIds,
                                                            List<Integer> sourceTypes);

    /**
     * Takes an appId in addition to the source lists and returns whole AppItemDto objects, while
     * findIDbySourceIdsAndSourceTypes returns only ids.
     */
    DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIds,
                                                                List<Integer> sourceTypes,
                                                                Long appId);


    /**
     * 根据应用找到在线中的应用商品(String)aid ,(String)categoryId, (String)overseas 三个字段里的任一包含在参数params map里的
     *
     * @param appId  应用Id
     * @param params (String)aid ,(String)categoryId, (String)overseas
     * @return
     */
    DubboResult<List<AppItemDto>> findByLimitCache(Long appId,
                                                   Map<String, Object> params);

    DubboResult<Integer> findAppMaxPayload(Long appId);

    /**
     * Returns the new id as a Long inside the DubboResult.
     */
    DubboResult<Long> insert(AppItemDto appItem);

    DubboResult<Boolean> update(AppItemDto appItem);

    /**
     * Takes the same whole AppItemDto as update.
     */
    DubboResult<Boolean> updateNew(AppItemDto appItem);

    DubboResult<Boolean> delete(Long appId, Long itemId);

    /**
     * The batch forms of delete and updateStatus return an Integer count, while the single-item
     * forms return a Boolean.
     */
    DubboResult<Integer> deleteByIds(Long appId, List<Long> itemIds);

    /**
     * Status here is a String, while the activity-based updates below take a Boolean.
     */
    DubboResult<Boolean> updateStatus(Long appId, Long itemId, String status);


    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> itemIds, String status);

    /**
     * appendStock and deductStock take the same app id, item id and Long quantity and differ only
     * in direction.
     */
    DubboResult<Boolean> appendStock(Long appId, Long itemId, Long stock);

    DubboResult<Boolean> deductStock(Long appId, Long itemId, Long stock);


    /**
     * Has the same parameter list as updateStatusByActivityId, declared just below.
     */
    DubboResult<Integer> updateStatusByActivityIds(String activityType, Boolean status, List<Long> activityIds);


    /**
     * 更新活动商品在线状态，物流模版，发货时效
     *
     * @param activityType 活动类型
     * @param status       在线状态  null不更新
     * @param activityIds  活动id
     * @return
     */
    DubboResult<Integer> updateStatusByActivityId(String activityType,
                                                  Boolean status,
                                                  List<Long> activityIds);

    /**
     * Takes a whole list of AppItemDto and reports one Boolean for the batch.
     */
    DubboResult<Boolean> updateItems(List<AppItemDto> appItems);

    /**
     * 代理品可以复用这块逻辑
     *
     * @param appItems
     */
    void batchUpdateItemByAppIdAndTypeAndSourceRelationId(List<AppItemDto> appItems);


    /**
     * 复用
     *
     * @param appItemDto
     */
    void updateItemByAppIdAndTypeAndSourceRelationId(AppItemDto appItemDto);

    /**
     * 根据ID集合批量查询对应的剩余库存
     *
     * @return appItemId -> 剩余库存
     */
    Map<Long, Integer> findRemainingByIds(List<Long> appItemIds);

    /**
     * 根据应用ID和指定的商品ID批量查询对应的剩余库存
     *
     * @param appItemIds
     * @param appId
     * @return
     */
    List<AppItemSkuRemainingParam> findRemainingByAppItemIdsAndAppId(List<Long> appItemIds, Long appId);

    /**
     * 供货市场查询有效的appItemId <b>仅限供货市场使用,少用</b>
     *
     * @param param
     * @return
     */
    Page<Long> findValidIdsForSupply(SupplyItemQueryParam param);

    /**
     * 供货市场根据itemId查询本地appItemId
     *
     * @param param SupplyItemQueryParam的appIds无意义，不会添加在查询条件之中
     * @return
     */
    Page<Long> findValidIdsForSupplyByItemIds(SupplyItemQueryParam param);

    /**
     * Returns a bare int rather than the DubboResult<Integer> used by findAppMaxPayload.
     */
    int findAppMinTopPayload(Long appId);

    /**
     * Uses the Page type from the tool package, not the imported Page that the supply queries
     * return, and the boolean stock flag is passed alongside the queries.
     */
    cn.com.talrevex.goods.center.api.remoteservice.tool.Page<AppItemDto> simplePage(AppItemPageQueries queries, boolean stock);

    /**
     * 批量获取appitem及sku信息
     */
    List<AppItemCreditsSkuDto> selectAppItemCreditsSkuList(List<AppItemDto> appItems, Integer creditsType);

    /**
     * Of these three id listings, only the last also filters by source system and self-item flag.
     */
    List<Long> listIdsByAppId(Long appId);

    List<Long> listAllIdsByAppId(Long appId);

    List<Long> listIdsByAppIdAndTypeAndSelf(Long appId, String sourceSystem, Integer selfItem);
}
