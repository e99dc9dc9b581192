/*
 * Declares remote operations for item keys: looking up an item by the triple of item id, app id
 * and sku id, reading and consuming stock, rolling stock back, and listing the items an app shows
 * on its home page or under a classify. Lookups come in single, batch, cached and include-deleted
 * forms. Older methods wrap results in DubboResult, while newer ones return plain DTOs or values
 * and some declare BizException, so a caller must handle both styles. Stock calls take orderNo and
 * bizType, and the later ones a bizDate as well.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemPageDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.CouponModifySkuValidDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.CouponValidDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemQueryBaseDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemStockQuantityDto;
import cn.com.talrevex.goods.center.api.remoteservice.param.AppItemQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient()
public interface RemoteItemKeyService {

    /**
     * 通过旧版三元组查询商品库存信息
     *
     * @param itemId 商品id（leke_item表内id）
     * @param appId  应用id
     * @param skuId  规格id（无规格商品，规格id为0）
     * @return 商品库存信息
     */
    @Deprecated
    public DubboResult<ItemKeyDto> findItemKey(Long itemId, Long appId, Long skuId);

    /**
     * 通过旧版三元组查询商品库存信息
     *
     * @param itemId 商品id（leke_item表内id）
     * @param appId  应用id
     * @param skuId  规格id（无规格商品，规格id为0）
     * @return 商品库存信息
     */
    public DubboResult<ItemKeyDto> findItemKeyByCache(Long itemId, Long appId, Long skuId);

    /**
     * 通过旧版三元组查询商品库存信息, 这里可以查已经删除的商品
     *
     * @param itemId 商品id（leke_item表内id）
     * @param appId  应用id
     * @param skuId  规格id（无规格商品，规格id为0）
     * @return 商品库存信息
     */
    public DubboResult<ItemKeyDto> findItemKeyIncludeDeleted(Long itemId, Long appId, Long skuId);


    /**
     * One skuId is applied to every id in appItemIds, so items that need different sku ids take
     * separate calls.
     */
    public DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> appItemIds, Long skuId);

    /**
     * Batch form of the triple lookup with the app fixed: every item id in the list is looked up
     * under the same appId, and no sku id is passed.
     */
    public DubboResult<List<ItemKeyDto>> findItemKeyByItemIdsAndAppId(List<Long> itemIds, Long appId);

    /**
     * 查询商品库存信息
     *
     * @param itemKey 商品三元组
     * @return 商品库存信息
     */
    public DubboResult<Long> findStock(ItemKeyDto itemKey);

    /**
     * Takes a list of key triples and returns ItemKeyStockDto entries, instead of the bare Long
     * that findStock gives for one key; associationId is passed through as given.
     */
    public DubboResult<List<ItemKeyStockDto>> batchFindStock(List<ItemKeyDto> itemKeys, Long associationId);

    /**
     * 增加线程池隔离(线程数量：80)
     *
     * @param itemKey
     * @param orderNo
     * @param bizType
     */
    public
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize",value = "80")
    DubboResult<Boolean> consumeStock(ItemKeyDto itemKey, String orderNo, String bizType);

    /**
     * Consumes stock for several keys under one orderNo, bizType and bizDate, with no per-key
     * quantity, unlike consumeBatchStockWithNum. It declares no thread pool settings, unlike
     * consumeStock.
     */
    public DubboResult<Boolean> consumeBatchStock(List<ItemKeyDto> itemKeys, String orderNo, String bizType, Date bizDate);

    /**
     * 批量消费库存
     *
     * @param consumeStocks List<ItemStockQuantityDto>:itemKeyDto + needStock
     * @param orderNo
     * @param bizType
     * @param bizDate
     * @return
     */
    public DubboResult<Boolean> consumeBatchStockWithNum(List<ItemStockQuantityDto> consumeStocks, String orderNo, String bizType, Date bizDate);

    /**
     * 库存回滚
     *
     * @param itemKey
     * @param orderNo
     * @param bizType
     * @return
     */
    @Deprecated
    public DubboResult<Boolean> rollbackStock(ItemKeyDto itemKey, String orderNo, String bizType);

    /**
     * Takes the same argument shape as consumeBatchStock (key list, orderNo, bizType, bizDate),
     * with no per-key quantity.
     */
    public DubboResult<Boolean> batchRollbackStock(List<ItemKeyDto> itemKeys, String orderNo, String bizType, Date bizDate);

    /**
     * Matches consumeBatchStockWithNum in shape: it takes ItemStockQuantityDto entries instead of
     * bare keys.
     */
    public DubboResult<Boolean> batchRollbackStockNum(List<ItemStockQuantityDto> itemStockDtos, String orderNo, String bizType, Date bizDate);

    /**
     * The explicit path keeps this overload, which adds bizDate, apart from the deprecated
     * three-argument rollbackStock that shares its Java name.
     */
    @RequestMapping("rollbackStockByBizDate")
    public DubboResult<Boolean> rollbackStock(ItemKeyDto itemKeyDto, String orderNo, String bizType, Date bizDate);

    /**
     * 应用开放API上下架规则：前台应用在售
     *
     * @param appId
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findDevSecKill(Long appId);

    /**
     * 应用开放API上下架规则：前台应用在售&&可兑换
     *
     * @param appId
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);

    /**
     * 应用开放API上下架规则：前台应用在售&&可兑换
     *
     * @param appId
     * @return
     */
    @Deprecated
    public DubboResult<List<ItemKeyDto>> findHomeItemKeyWithPagination(Long appId, Integer pageNo, Integer pageSize);

    /**
     * 应用开放API上下架规则：前台应用在售&&可兑换
     *
     * @param appId
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findHomeItemKeyItemTypeWithPagination(Long appId, String itemType, Integer pageNo, Integer pageSize);

    /**
     * 应用开放API上下架规则：前台应用在售&&可兑换
     *
     * @param appId
     * @return
     */
    @Deprecated
    public DubboResult<Long> findHomeItemKeyCnt(Long appId);

    /**
     * 应用开放API上下架规则：前台应用在售&&可兑换
     *
     * @param appId
     * @return
     */
    public DubboResult<Long> findHomeItemKeyItemTypeCnt(Long appId, String itemType);

    /**
     * 应用开放API上下架规则：前台应用在售&&可兑换 根据classifyId 查找所有首页商品
     *
     * @param appId
     * @return
     */
    public List<ItemKeyDto> findHomeItemKeyByClassify(Long appId, Long classifyId);

    /**
     * 自定义公告使用
     * @param appId
     * @param limitCount
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findHomeItemKeyByAppIdAndLimitCount(long appId, int limitCount);

    /**
     * 应用开放API,获取应用单分类下上下架商品
     *
     * @param queryParam
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findItemKey4App(AppItemQueryParam queryParam);

    /**
     * 应用开放API,获取应用单分类下上下架商品
     *
     * @param queryParam
     * @return
     */
    public AppItemPageDto findItemKeyAppPageInfo(AppItemQueryParam queryParam);

    /**
     * Takes only app item ids, with no appId or skuId; getBatchItemKeyByAppItemIdsIncludeDeleted
     * below takes the same input.
     */
    public DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    /**
     * 获取应用单商品三元组（不区分上下架
     *
     * @param appItemIds
     * @return
     */
    public DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIdsIncludeDeleted(List<Long> appItemIds);

    /**
     * Takes AppItemDto objects plus one appId shared by all of them, rather than bare ids as the
     * lookups above do.
     */
    public DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItem(List<AppItemDto> appItems, Long appId);

    /**
     * Single-id form; the overload below adds appId.
     */
    public DubboResult<ItemKeyDto> getItemKey(Long appItemId);

    /**
     * The explicit path keeps this two-argument overload apart from getItemKey(Long), which shares
     * its Java name.
     */
    @RequestMapping("getItemKeyByAppAndItemId")
    public DubboResult<ItemKeyDto> getItemKey(Long appId, Long appItemId);

    /**
     * payLoad is passed as a raw String alongside appId and classifyId; findHomeItemKeyByClassify
     * takes the same two ids without it.
     */
    public DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long appId, Long classifyId, String payLoad);

    /**
     * Same triple as findItemKey, but returns ItemKeyDto directly with no DubboResult wrapper, so
     * callers read the DTO itself instead of unwrapping a result.
     */
    public ItemKeyDto findItemKeyNew(Long itemId, Long appId, Long skuId);

    /**
     * Declares the same threadPoolKey and coreSize of 80 as consumeStock, so the two declarations
     * must be changed together to stay in agreement about that pool.
     */
    public
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    Boolean consumeStockNew(ItemKeyDto itemKeyNew, String forewordOrder, String type);

    /**
     * Takes a full ItemKeyDto and also appId and itemId as separate arguments, and returns the
     * image as a plain String.
     */
    public String getItemMainImage(ItemKeyDto itemKey, Long appId, Long itemId);

    /**
     * Deprecated; findItemKeyListIncludeDeleteWithoutSkuStock takes the same ItemQueryBaseDto list
     * and, unlike this one, declares BizException.
     */
    @Deprecated
    public List<ItemKeyDto> findItemKeyListIncludeDelete(List<ItemQueryBaseDto> itemQueryDtoList);

    public List<ItemKeyDto> findItemKeyListIncludeDeleteWithoutSkuStock(List<ItemQueryBaseDto> itemQueryDtoList) throws BizException;

    /**
     * Works on a list of keys and returns CouponValidDto entries; findSupplyFrontValidEndDate
     * below works on a single AppItemDto instead.
     */
    public List<CouponValidDto> findFrontValidEndDate(List<ItemKeyDto> itemKeyList);

    public CouponModifySkuValidDto findSupplyFrontValidEndDate(AppItemDto appItemDto);

    /**
     * Plain-return form of the findItemKeyIncludeDeleted triple lookup, declaring BizException
     * instead of wrapping the result in DubboResult.
     */
    public ItemKeyDto findItemKeyIncludeDeletedWithoutSkuStock(Long itemId, Long appId, Long skuId) throws BizException;


}
