/*
 * Declares a second remote contract over the same AppItemDto records, marked @AdvancedFeignClient.
 * It covers single and batch lookups, insert, update and delete, status changes, adding to and
 * deducting from stock, payload extremes, and paging of supply ids. Most methods wrap their result
 * in DubboResult, while others return lists, maps, pages, ints or nothing directly. Two different
 * Page classes appear: the imported api.bo.page.Page for the supply id queries, and the tool.Page
 * written out in full for simplePage.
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

/**
 * 应用货道商品信息类
 *
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsService {

    /**
     * 查询货道商品信息
     */
    DubboResult<AppItemDto> find(Long id);

    /**
     * 根据appId和itemId查询货道商品信息
     */
    DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);

    /**
     * 根据应用id和商品id列表查询
     */
    DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List<Long> itemIds);

    /**
     * 根据应用id和商品id查询上架的商品
     */
    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    /**
     * 根据商品id列表（id，title，price，image）查询应用商品
     * * 有缓存
     */
    DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> ids);

    /**
     * 根据商品id列表查询应用商品
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> appItemIds);

    /**
     * Reuses AppItemPageQueries, the same query type that simplePage takes, but returns a plain
     * List with no paging wrapper.
     */
    List<AppItemDto> findByCondition(AppItemPageQueries queries);

    /**
     * This is the only method in this interface that names BizException in its throws clause, so
     * its callers handle failure differently from the DubboResult calls around it.
     */
    List<AppItemDto> findByIdsWithoutSkuStock(List<Long> ids) throws BizException;

    /**
     * 根据sourceIds，sourceTypes，type，status查询货道id
     *
     * @param sourceIds   货道商品外部id集合
     * @param sourceTypes 货道商品来源类型
     * @return 货道id集合
     */
    DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(final List<Long> sourceIds, final List<Integer> sourceTypes);

    /**
     * 查询货道商品信息
     * sourceIds, sourceTypes, appId 三者是and关系
     *
     * @param sourceIds   货道商品外部id集合
     * @param sourceTypes 货道商品来源类型
     * @param appId       应用id
     * @return 货道商品
     */
    DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(final List<Long> sourceIds,
                                                                final List<Integer> sourceTypes, final Long appId);


    /**
     * 根据应用id和查询条件查询货道商品信息
     *
     * @param appId  应用id
     * @param params 查询参数
     * @return 商品列表
     */
    DubboResult<List<AppItemDto>> findByLimitCache(Long appId, Map<String, Object> params);


    /**
     * 查询应用货道内商品最大的权重值
     */
    DubboResult<Integer> findAppMaxPayload(Long appId);


    /**
     * 新增货道商品配置
     */
    DubboResult<Long> insert(AppItemDto appItem);

    /**
     * 更新货道商品配置
     */
    DubboResult<Boolean> update(AppItemDto appItem);

    /**
     * 更新货道商品配置
     */
    DubboResult<Boolean> updateNew(AppItemDto appItem);

    /**
     * 根据应用id和货道id删除应用商品
     */
    DubboResult<Boolean> delete(Long appId, Long id);

    /**
     * 根据货道id集合删除货道商品
     */
    DubboResult<Integer> deleteByIds(Long appId, List<Long> ids);

    /**
     * 根据id和appId更新货道商品状态
     */
    DubboResult<Boolean> updateStatus(Long appId, Long id, String status);

    /**
     * 根据ids和appId更新货道商品状态
     */
    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> ids, String status);

    /**
     * 应用商品加库存
     */
    DubboResult<Boolean> appendStock(Long appId, Long appItemId, Long appendStock);

    /**
     * deductStock mirrors appendStock, taking the same appId, appItemId and Long amount, and
     * returns a Boolean flag inside DubboResult rather than the resulting stock figure.
     */
    DubboResult<Boolean> deductStock(Long appId, Long appItemId, Long deductStock);

    /**
     * 工具修改状态，批量修改货道商品
     */
    DubboResult<Integer> updateStatusByActivityIds(String strType, Boolean status, List<Long> appIds);


    /**
     * 根据ID修改appItem
     */
    DubboResult<Integer> updateStatusByActivityId(String sourceType, Boolean status, List<Long> ids);

    /**
     * 根据id列表更新货道商品 (状态等字段)
     */
    DubboResult<Boolean> updateItems(List<AppItemDto> appItems);

    /**
     * 更新货道商品信息
     * 条件：appId，sourceType，sourceRelationId
     */
    void batchUpdateItemByAppIdAndTypeAndSourceRelationId(List<AppItemDto> appItems);

    /**
     * This is the single-record form of the batch update above: it takes one dto instead of a list
     * and likewise returns nothing.
     */
    void updateItemByAppIdAndTypeAndSourceRelationId(AppItemDto dto);

    /**
     * 批量查询商品当前剩余库存总量
     * @param appItemIds 货道商品id列表
     * @return 货道商品的库存key-value
     */
    Map<Long, Integer> findRemainingByIds(List<Long> appItemIds);

    /**
     * 根据货道商品id列表和appId查询sku当前剩余库存总量
     * @param appItemIds 货道商品id列表
     * @return 货道商品id及剩余库存列表
     */
    List<AppItemSkuRemainingParam> findRemainingByAppItemIdsAndAppId(List<Long> appItemIds, Long appId);

    /**
     * 商品供应查询列表
     */
    Page<Long> findValidIdsForSupply(SupplyItemQueryParam param);

    /**
     * 根据商品id查询 商品供应列表
     */
    Page<Long> findValidIdsForSupplyByItemIds(SupplyItemQueryParam param);

    /**
     * 查询应用货道内商品最小的权重值(置顶权重)
     */
    int findAppMinTopPayload(Long appId);

    /**
     * The class is written fully qualified because the simple name Page is already taken by the
     * imported cn.com.talrevex.api.bo.page.Page, so this method returns a different class from
     * findValidIdsForSupply.
     */
    cn.com.talrevex.goods.center.api.remoteservice.tool.Page<AppItemDto> simplePage(AppItemPageQueries queries,boolean pageCount);

    /**
     * Takes full AppItemDto objects rather than ids, plus a boxed Integer status that may be null
     * at the type level.
     */
    List<AppItemCreditsSkuDto> selectAppItemCreditsSkuList(List<AppItemDto> appItemDtos,Integer status);

    /**
     * listIdsByAppIdAndTypeAndSelf narrows the appId of listIdsByAppId with a type string and an
     * Integer self value; both return bare lists of ids.
     */
    List<Long> listIdsByAppId(Long appId);

    List<Long> listIdsByAppIdAndTypeAndSelf(Long appId, String type, Integer self);
}
