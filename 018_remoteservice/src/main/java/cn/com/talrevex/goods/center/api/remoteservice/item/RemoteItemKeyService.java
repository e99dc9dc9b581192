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
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Item keys, stock lookup, stock consumption and rollback. consumeStock and consumeStockNew both
 * declare threadPoolKey "goods-consumestock-pool" with coreSize 80, so change the two declarations
 * together. The four-argument rollbackStock is mapped to "rollbackStockByBizDate", which gives it
 * a path apart from the deprecated three-argument overload. The same is done for getItemKey.
 */
@AdvancedFeignClient
public interface RemoteItemKeyService {

    /**
     * 查询商品key
     * @param appId   应用ID
     * @param itemId  商品ID
     * @param userId  用户ID
     * @return 商品key
     */
    @Deprecated
    DubboResult<ItemKeyDto> findItemKey(Long appId,Long itemId,Long userId);


    /**
     * Same arguments and result type as the deprecated findItemKey above, so switching a caller
     * over does not change its call site.
     */
    DubboResult<ItemKeyDto> findItemKeyByCache(Long appId,Long itemId,Long userId);

    /**
     * 查询商品key（包含已删除）
     * @param appId   应用ID
     * @param itemId  商品ID
     * @param userId  用户ID
     * @return 商品key
     */
    DubboResult<ItemKeyDto> findItemKeyIncludeDeleted(Long appId, Long itemId, Long userId);


    /**
     * 批量查询商品，查询商品的在售价格以及库存信息
     * @param appItemIds 应用商品ID列表
     * @param userId     用户ID
     * @return 商品key列表
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> appItemIds,Long userId);


    /**
     * 批量查询商品，查询商品的在售价格以及库存信息
     * @param itemIds 应用商品ID列表
     * @param userId     用户ID
     * @return 商品key列表
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByItemIdsAndAppId(List<Long> itemIds,Long userId);

    /**
     * 查询商品库存
     * @param itemKeyDto 商品key
     * @return 商品库存
     */
    DubboResult<Long> findStock(ItemKeyDto itemKeyDto);

    /**
     * findBatchStock
     *
     * @param appId
     * @param itemIds
     * @return Map<Long, Integer>
     * @throws BizException
     */
    Map<Long, Integer> findStockByIds(Long appId, List<Long> itemIds) throws BizException;

    /**
     * 根据商品key，返回对应的商品库存
     * @param itemKeys 商品key
     * @return 商品库存的列表
     */
    DubboResult<List<ItemKeyStockDto>> batchFindStock(List<ItemKeyDto> itemKeys,Long userId);

    /**
     * 扣减商品库存并记录流水
     * @param itemKeyDto 商品key
     * @param orderNo 订单ID 此字段为空或者null 则认为是调用超时,进入另一个逻辑操作缓存
     * @param bizDate 订单时间 异常情况下为Null
     * @return 成功/失败
     */
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    DubboResult<Boolean> consumeStock(ItemKeyDto itemKeyDto,String orderNo, String bizDate);


    /**
     * 扣减商品库存并记录流水
     * @param itemKeys 商品key
     * @param orderNo 订单ID
     * @param bizDate 订单时间
     * @return 成功/失败; 如果部分失败，则全部失败
     */
    DubboResult<Boolean> consumeBatchStock(List<ItemKeyDto> itemKeys,String orderNo, String bizDate,Date orderDate);

    /**
     * 扣减商品库存并记录流水
     * @param itemKeys 商品key
     * @param orderNo 订单ID
     * @param bizDate 订单时间
     * @return 成功/失败; 如果部分失败，则全部失败
     */
    DubboResult<Boolean> consumeBatchStockWithNum(List<ItemStockQuantityDto> itemKeys,String orderNo, String bizDate,Date orderDate);

    /**
     * 库存回退
     * @param itemKeyDto 商品key
     * @param orderNo 订单ID
     * @param bizDate 订单时间
     * @return 成功/失败
     */
    @Deprecated
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKeyDto,String orderNo, String bizDate);

    /**
     * 批量库存返回
     * @param itemKeys
     * @param orderNo
     * @param bizDate
     * @param orderDate
     * @return
     */
    DubboResult<Boolean> batchRollbackStock(List<ItemKeyDto> itemKeys,String orderNo, String bizDate, Date orderDate);

    /**
     * 批量库存返回
     * @param itemKeys
     * @param orderNo
     * @param bizDate
     * @param orderDate
     * @return
     */
    DubboResult<Boolean> batchRollbackStockNum(List<ItemStockQuantityDto> itemKeys, String orderNo, String bizDate, Date orderDate);

    /**
     * 库存回退
     * @param itemKeyDto 商品key
     * @param orderNo 订单ID
     * @param bizDate 订单时间
     * @param validEndDate 最近发货日期 仅虚拟奖品和编码产品需要 投放间隔期间回退
     * @return 成功/失败
     */
    @RequestMapping("rollbackStockByBizDate")
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKeyDto, String orderNo, String bizDate, Date validEndDate);

    /**
     * 获取秒杀应用商品
     * @param appId
     * @return
     */
    DubboResult<List<ItemKeyDto>> findDevSecKill(Long appId);

    /**
     * 获取首页展示的应用商品列表（按照露出上线排序）(不含会员专区)
     * @param appId
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);

    /**
     * 兑吧预发布商品场景 首页查询商品
     * @param appId
     * @return
     */
    @Deprecated
    DubboResult<List<ItemKeyDto>> findHomeItemKeyWithPagination(Long appId, Integer pageSize, Integer page);

    /**
     * 兑吧预发布商品场景 首页查询商品
     * @param appId
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyItemTypeWithPagination(Long appId, String itemType, Integer pageSize, Integer page);

    /**
     * 兑吧预发布商品场景 计算总数
     * @param appId
     * @return
     */
    @Deprecated
    DubboResult<Long> findHomeItemKeyCnt(Long appId);
    /**
     * 兑吧预发布商品场景 计算总数
     * @param appId
     * @return
     */
    DubboResult<Long> findHomeItemKeyItemTypeCnt(Long appId, String itemType);

    /**
     * 根据类目展示商品
     * @param appId
     * @param classifyId
     * @return
     */
    List<ItemKeyDto> findHomeItemKeyByClassify(Long appId, Long classifyId);

    /**
     * 获取应用的精品商品section列表
     *
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyByAppIdAndLimitCount(long appId, int limitCount);

    /**
     * 获取商品list
     *
     * @return
     */
    DubboResult<List<ItemKeyDto>> findItemKey4App(AppItemQueryParam query);

    /**
     * Takes the same AppItemQueryParam as findItemKey4App. It returns AppItemPageDto directly, not
     * wrapped, and declares no checked exception, so failure can only arrive as a runtime
     * exception.
     */
    AppItemPageDto findItemKeyAppPageInfo(AppItemQueryParam query);

    /**
     * 根据AppItem列表批量获取商品ItemKey
     *
     * @param appItemIds
     * @return
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);


    /**
     * 根据AppItem列表批量获取商品ItemKey
     *
     * @param appItemIds
     * @return
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIdsIncludeDeleted(List<Long> appItemIds);

    /**
     * 翻页使用
     * @param appItems
     * @param userId
     * @return
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItem(List<AppItemDto> appItems, Long userId);

    /**
     * 根据应用商品列表ID获取应用商品
     *
     * @param appItemId
     * @return
     */
    DubboResult<ItemKeyDto> getItemKey(Long appItemId);

    /**
     * The explicit path separates this overload from getItemKey(Long appItemId). Both arguments
     * here are Long, so swapping appId and itemId still compiles. Keep the order appId, then
     * itemId.
     */
    @RequestMapping("getItemKeyByAppAndItemId")
    DubboResult<ItemKeyDto> getItemKey(Long appId, Long itemId);


    /**
     * sectionPayload is passed as a String, while payload values elsewhere in these interfaces,
     * such as updatePayloadById, are Integer. Format it before the call, and check the DubboResult
     * before reading the list.
     */
    DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long appId, Long classifyId, String sectionPayload);

    /**
     * findItemKeyNew
     *
     * @param appId
     * @param itemId
     * @param userId
     * @return
     */
    ItemKeyDto findItemKeyNew(Long appId, Long itemId, Long userId);

    /**
     * consumeStock
     *
     * @param itemKeyDto
     * @param bizId
     * @param bizDate
     * @return
     */
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    Boolean consumeStockNew(ItemKeyDto itemKeyDto, String bizId, String bizDate);

    /**
     * getItemMainImage
     *
     * @param key
     * @return String
     */
    String getItemMainImage(ItemKeyDto key, Long appId, Long userId);

    /**
     * Deprecated. findItemKeyListIncludeDeleteWithoutSkuStock below takes the same list of
     * ItemQueryBaseDto and declares BizException.
     */
    @Deprecated
    List<ItemKeyDto> findItemKeyListIncludeDelete(List<ItemQueryBaseDto> itemKeyBaseDtoList);


    /**
     * findItemKeyListIncludeDelete
     *
     * @param itemKeyBaseDtoList
     * @return List<ItemKeyDto>
     * @throws BizException
     */
    List<ItemKeyDto> findItemKeyListIncludeDeleteWithoutSkuStock(List<ItemQueryBaseDto> itemKeyBaseDtoList) throws BizException;

    /**
     * findFrontValidEndDate
     *
     * @param itemKeyList
     * @return List<CouponValidDto>
     */
    List<CouponValidDto> findFrontValidEndDate(List<ItemKeyDto> itemKeyList);
    /**
     * Takes an AppItemDto although the parameter is named itemKeyDto, and returns a single result.
     * findFrontValidEndDate above takes a list of ItemKeyDto and returns a list.
     */
    CouponModifySkuValidDto findSupplyFrontValidEndDate(AppItemDto itemKeyDto);

    /**
     * Same arguments as findItemKeyIncludeDeleted, but returns the dto directly and throws
     * BizException instead of wrapping the outcome.
     */
    ItemKeyDto findItemKeyIncludeDeletedWithoutSkuStock(Long appId, Long itemId, Long userId) throws BizException;

    /**
     * batchFindTotalStock
     *
     * @param itemIds
     * @return Map<Long, Long>
     */
    Map<Long, Long> batchFindTotalStock(List<Long> itemIds);
}
