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
 * Feign client for app-level goods (app items). Most methods wrap the answer in a DubboResult, so
 * callers check that wrapper before reading the value. Methods that return a bare type or declare
 * BizException report failure by exception instead. Two Page types meet here: the imported api.bo
 * Page serves findValidIdsForSupply and findValidIdsForSupplyByItemIds. simplePage returns the
 * tool Page, so it keeps the fully qualified name; importing both short names would clash.
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsService {

    /**
     * 查询应用的商品
     *
     * @param id ID
     * @return 商品
     */
    public DubboResult<AppItemDto> find(Long id);

    /**
     * 查询应用的商品
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     * @return 商品
     */
    public DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);


    /**
     * 查询应用的所有商品
     *
     * @param appId   应用ID
     * @param itemIds 商品ID
     */
    public DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List<Long> itemIds);

    /**
     * 查询应用的上线商品
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     * @return 商品
     */
    public DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    /**
     * 查询应用的上线商品
     *
     * @param appId   应用id
     * @param itemIds 商品id
     * @return appItemDtoList
     */
    public DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> itemIds);


    /**
     * 查询应用的商品列表
     *
     * @param ids 应用商品ID列表
     * @return 商品列表
     */
    public DubboResult<List<AppItemDto>> findByIds(List<Long> ids);

    /**
     * Takes the same id list as findByIds, but returns the list directly rather than in a
     * DubboResult. It declares BizException, so a failed call reaches the caller as an exception,
     * not as an unsuccessful result.
     */
    List<AppItemDto> findByIdsWithoutSkuStock(List<Long> ids) throws BizException;


    /**
     * 查询应用的商品ID
     *
     * @param sourceIds   来源关联ID列表
     * @param sourceTypes 来源类型列表
     * @return 应用商品ID列表
     */
    public DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes);


    /**
     * 查询应用商品的在售价格和在售状态
     *
     * @param sourceIds 来源关联ID列表
     * @param appId     应用ID
     * @return 商品信息
     */
    public DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes, Long appId);

    /**
     * 查询会员专享区商品
     *
     * @param appId
     * @param paramMap
     * @return
     */
    public DubboResult<List<AppItemDto>> findByLimitCache(Long appId, Map<String, Object> paramMap);

    /**
     * 查询应用最大露出上限
     *
     * @param appId 应用ID
     * @return 露出上限
     */
    public DubboResult<Integer> findAppMaxPayload(Long appId);


    /**
     * 插入新的应用商品
     *
     * @param appItemDto 应用商品
     * @return 应用商品ID
     */
    public DubboResult<Long> insert(AppItemDto appItemDto);


    /**
     * 更新应用商品
     *
     * @param appItemDto 应用商品
     * @return true/false
     */
    public DubboResult<Boolean> update(AppItemDto appItemDto);


    /**
     * 删除应用的商品
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     * @return true/false
     */
    public DubboResult<Boolean> delete(Long appId, Long itemId);


    /**
     * 删除应用批量商品
     *
     * @param appId   应用ID
     * @param itemIds 商品ID列表
     * @return 数量
     */
    public DubboResult<Integer> deleteByIds(Long appId, List<Long> itemIds);


    /**
     * 更新应用的商品状态
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     * @param status 在售状态
     * @return true/false
     */
    public DubboResult<Boolean> updateStatus(Long appId, Long itemId, String status);


    /**
     * 更新应用的商品状态
     *
     * @param appId   应用ID
     * @param itemIds 商品ID
     * @param status  在售状态
     * @return 数量
     */
    public DubboResult<Integer> updateStatusByIds(Long appId, List<Long> itemIds, String status);

    /**
     * 添加应用的商品的库存
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     * @param num    增量
     * @return true/false
     */
    public DubboResult<Boolean> appendStock(Long appId, Long itemId, Long num);


    /**
     * 扣减应用的商品的库存
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     * @param num    减量
     * @return true/false
     */
    public DubboResult<Boolean> deductStock(Long appId, Long itemId, Long num);


    /**
     * 根据活动ID更新该活动的有效状态
     *
     * @param sourceType 源类型
     * @param enable     是否有效
     * @param sourceIds  源ID列表
     * @return 数量
     */
    public DubboResult<Integer> updateStatusByActivityIds(String sourceType, Boolean enable, List<Long> sourceIds);

    /**
     * 根据活动ID更新该活动的有效状态
     *
     * @param sourceType 源类型
     * @param enable     是否有效
     * @param sourceIds  源ID列表
     * @return 数量
     */
    public DubboResult<Integer> updateStatusByActivityId(String sourceType, Boolean enable, List<Long> sourceIds);


    /**
     * 更新应用的商品列表（暂时只接口SUPPLY相关信息）
     *
     * @param appItemDtoList 应用商品
     * @return true/false
     */
    public DubboResult<Boolean> updateItems(List<AppItemDto> appItemDtoList);

    /**
     * 批量更新item相关
     *
     * @param appItemDtoList
     */
    public void batchUpdateItemByAppIdAndTypeAndSourceRelationId(List<AppItemDto> appItemDtoList);

    /**
     * 根据源ID和类型更新商品
     *
     * @param appItemDto
     */
    public void updateItemByAppIdAndTypeAndSourceRelationId(AppItemDto appItemDto);

    /**
     * 根据APPItemIds 查询各个重量SKU的库存 返回值应该有id关系
     *
     * @param appItemIds
     * @return
     */
    Map<Long, Integer> findRemainingByIds(List<Long> appItemIds);

    /**
     * 查询skuremaning备注
     *
     * @param appItemIds
     * @param appId
     * @return
     */
    List<AppItemSkuRemainingParam> findRemainingByAppItemIdsAndAppId(List<Long> appItemIds, Long appId);

    /**
     * findValidIdsForSupply
     *
     * @param queryParam
     * @return Page<Long>
     */
    Page<Long> findValidIdsForSupply(SupplyItemQueryParam queryParam);

    /**
     * findValidIdsForSupplyByItemIds
     *
     * @param queryParam
     * @return Page<Long>
     */
    Page<Long> findValidIdsForSupplyByItemIds(SupplyItemQueryParam queryParam);

    /**
     * Returns a primitive int, so it cannot signal "not set" with null. findAppMaxPayload returns
     * DubboResult<Integer>, so code reading both limits must handle them differently.
     */
    int findAppMinTopPayload(Long appId);


    /**
     * get the  shopProductList
     *
     * @param queries
     * @param breadCrumbSwitch
     * @return
     */
    cn.com.talrevex.goods.center.api.remoteservice.tool.Page<AppItemDto> simplePage(AppItemPageQueries queries, boolean breadCrumbSwitch);


    /**
     * selectAppItemCreditsSkuList
     *
     * @param dtoList
     * @param appId
     */
    List<AppItemCreditsSkuDto> selectAppItemCreditsSkuList(List<AppItemDto> dtoList, Integer appId);

    /**
     * 获取非下架的appId
     *
     * @param appId
     * @return
     */
    public List<Long> listIdsByAppId(Long appId);
}
