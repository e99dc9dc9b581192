/*
 * Declares the remote contract for item keys, the ItemKeyDto records addressed by appId, itemId
 * and skuId, together with their stock and homepage listings. A caller usually gets an ItemKeyDto
 * from one of the lookups and passes it back into findStock, consumeStock or a rollback method.
 * Consumption and rollback come in matching forms: single, batch, and batch with per-item
 * quantities via ItemStockQuantityDto. Each pair takes the same bizId and bizType, so a rollback
 * refers to the consumption it reverses. Most calls wrap their answer in DubboResult, while a few
 * return the bare value.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemPageDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemStockQuantityDto;
import cn.com.talrevex.goods.center.api.remoteservice.param.AppItemQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteItemKeyService {

    /**
     * 查询商品最核心信息
     * 因为运营中心发布、出售中搜索无库存商品 需要看到已删除的itemKey，所以提供findItemKeyIncludeDeleted
     *
     * @param itemId 商品业务ID
     * @param skuId  商品规格ID
     * @return 核心信息
     */
    @Deprecated
    DubboResult<ItemKeyDto> findItemKey(Long appId, Long itemId, Long skuId);

    /**
     * Takes the same appId, itemId and skuId triple as the deprecated findItemKey and returns the
     * same wrapped ItemKeyDto.
     */
    DubboResult<ItemKeyDto> findItemKeyByCache(Long appId, Long itemId, Long skuId);

    /**
     * 如果商品在库里存在则查询出来,不论是否已删除
     */
    DubboResult<ItemKeyDto> findItemKeyIncludeDeleted(Long appId, Long itemId, Long skuId);


    /**
     * The id list comes first and appId second, the same order as findItemKeyByItemIdsAndAppId,
     * but these ids are app item ids rather than item ids.
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> appItemIds, Long appId);

    /**
     * 查询最通用APP商品ID信息
     *
     * @return APP商品ID信息List    null-状态异常
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByItemIdsAndAppId(List<Long> itemIds, Long appId);

    /**
     * 查询库存
     */
    DubboResult<Long> findStock(ItemKeyDto itemKeyDto);

    /**
     * 批量查询库存
     *
     * @param itemKeys
     * @return
     */
    DubboResult<List<ItemKeyStockDto>> batchFindStock(List<ItemKeyDto> itemKeys, Long appId);

    /**
     * 下单时消耗库存
     *
     * @param bizId 业务ID(考虑到有多个订单可能使用同一个商品,所以将业务ID和业务类型(相见BizTypeEnum)加入消耗和回滚接口)
     * @return 是否消耗成功
     */
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    DubboResult<Boolean> consumeStock(ItemKeyDto itemKeyDto, String bizId, String bizType);


    /**
     * 批量消耗库存
     *
     * @return 是否消耗成功
     */
    DubboResult<Boolean> consumeBatchStock(List<ItemKeyDto> itemKeyDtos, String bizId, String bizType, Date bizDate);

    /**
     * 带库存数量的-批量下单扣减库存
     *
     * @param itemKeyDtos
     * @param bizId
     * @param bizType
     * @param bizDate
     * @return
     */
    DubboResult<Boolean> consumeBatchStockWithNum(List<ItemStockQuantityDto> itemKeyDtos, String bizId, String bizType, Date bizDate);


    /**
     * 回滚库存
     */
    @Deprecated
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKeyDto, String bizId, String bizType);

    /**
     * 批量回滚库存
     */
    DubboResult<Boolean> batchRollbackStock(List<ItemKeyDto> itemKeyDtos, String bizId, String bizType, Date bizDate);

    /**
     * 带库存数量的-批量回滚库存
     *
     * @param itemKeyDtos
     * @param bizId
     * @param bizType
     * @param bizDate
     * @return
     */
    DubboResult<Boolean> batchRollbackStockNum(List<ItemStockQuantityDto> itemKeyDtos, String bizId, String bizType, Date bizDate);

    /**
     * The explicit path keeps this four-argument overload apart from the deprecated three-argument
     * rollbackStock. It adds bizDate, matching the batch rollback signatures.
     */
    @RequestMapping("rollbackStockByBizDate")
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKeyDto, String bizId, String bizType, Date bizDate);

    /**
     * 查询朋友圈开发者秒杀专区商品。
     */
    DubboResult<List<ItemKeyDto>> findDevSecKill(Long appId);

    /**
     * 根据appId查询所有主页可见的商品
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);

    /**
     * 根据appId查询主页可见的商品分页过滤
     */
    @Deprecated
    DubboResult<List<ItemKeyDto>> findHomeItemKeyWithPagination(Long appId, Integer pageNo, Integer pageSize);

    /**
     * 根据appId查询主页可见的商品分页过滤(新增虚拟自动发货过滤参数)
     *
     * @param appId
     * @param itemType 商品类型 1：实物 2：虚拟 3：现金红包 4：微信立减金红包
     * @param pageNo
     * @param pageSize
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyItemTypeWithPagination(Long appId, String itemType, Integer pageNo, Integer pageSize);


    /**
     * 查询主页可见的商品个数
     */
    @Deprecated
    DubboResult<Long> findHomeItemKeyCnt(Long appId);

    /**
     * 查询主页可见的商品个数
     *
     * @param appId
     * @param itemType
     * @return
     */
    DubboResult<Long> findHomeItemKeyItemTypeCnt(Long appId, String itemType);

    /**
     * Unlike its neighbours, this returns the list bare, with no DubboResult wrapper around it.
     */
    List<ItemKeyDto> findHomeItemKeyByClassify(Long appId, Long classifyId);

    /**
     * 兑吧主页获取限定数量的积分商品，排除兑吧币兑换的商品
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyByAppIdAndLimitCount(long appId, int limitCount);


    /**
     * The filters travel in one AppItemQueryParam object instead of separate arguments.
     */
    DubboResult<List<ItemKeyDto>> findItemKey4App(AppItemQueryParam param);

    /**
     * Accepts the same AppItemQueryParam as findItemKey4App but returns an unwrapped
     * AppItemPageDto.
     */
    AppItemPageDto findItemKeyAppPageInfo(AppItemQueryParam param);


    /**
     * Needs no appId, unlike findItemKeyByAppItemIds, which takes the same kind of id list plus an
     * appId.
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    /**
     * Takes full AppItemDto objects and a Long status filter rather than bare ids.
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItem(List<AppItemDto> appItemDtos, Long status);

    /**
     * Looks up a single record by appItemId, while the overload below addresses it by appId and
     * itemId.
     */
    DubboResult<ItemKeyDto> getItemKey(Long appItemId);

    /**
     * The explicit path tells this (appId, itemId) overload apart from getItemKey(appItemId),
     * because the two share a method name.
     */
    @RequestMapping("getItemKeyByAppAndItemId")
    DubboResult<ItemKeyDto> getItemKey(Long appId, Long itemId);

    /**
     * 根据APPID、分组id和索引核心key查询核心key列表
     *
     * @param appId
     * @param classifyId
     * @param payLoad    例如   @see ClassifySeqEnum.App.index().code
     * @return
     */
    DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long appId, Long classifyId, String payLoad);

    /**
     * Has the same arguments as findItemKey but returns the ItemKeyDto directly, with no
     * DubboResult around it.
     */
    ItemKeyDto findItemKeyNew(Long appId, Long itemId, Long skuId);

    /**
     * Carries the same thread pool key and core size of 80 as consumeStock, and returns a bare
     * Boolean instead of DubboResult<Boolean>.
     */
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    Boolean consumeStockNew(ItemKeyDto itemKey, String bizId, String bizType);
}
