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
     * 根据appId itemId skuId 查询itemKey
     *
     * @param appId  应用id
     * @param itemId 商品id
     * @param skuId  skuId
     * @return ItemKeyDto
     */
    DubboResult<ItemKeyDto> findItemKey(Long appId, Long itemId, Long skuId);

    /**
     * 根据商品的appId itemId skuId 查询一个 itemKeyDto 优先查询缓存
     *
     * @param appId  应用id
     * @param itemId 商品id
     * @param skuId  skuId
     * @return 商品key
     */
    DubboResult<ItemKeyDto> findItemKeyByCache(Long appId, Long itemId, Long skuId);


    /**
     * 根据appId itemId skuId 查询itemKey,包含逻辑删除的数据
     *
     * @param appId  应用id
     * @param itemId 商品id
     * @param skuId  skuId
     * @return ItemKeyDto
     */
    DubboResult<ItemKeyDto> findItemKeyIncludeDeleted(Long appId, Long itemId, Long skuId);

    /**
     * 根据商品id列表和应用id查询itemKey列表
     *
     * @param appItemIds 商品id列表
     * @param appId      应用id
     * @return List<ItemKeyDto>
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> appItemIds, Long appId);

    /**
     * 根据商品id列表和应用id查询itemKey列表
     *
     * @param itemIds 商品id列表
     * @param appId   应用id
     * @return List<ItemKeyDto>
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByItemIdsAndAppId(List<Long> itemIds, Long appId);

    /**
     * 获取库存数量
     *
     * @param itemKey 商品key
     * @return Long 库存数量
     */
    DubboResult<Long> findStock(ItemKeyDto itemKey);

    /**
     * 批量获取库存数量
     *
     * @param itemKeys 商品key列表
     * @param type     库存类型 具体参考itemkey类
     * @return 商品key和库存数量的映射的集合ItemKeyStockDto
     * @see ItemKeyDto#skuId 其中商品的key为是 appItemId skuId
     * @see ItemKeyDto#stock 分别为此时此刻真实库存和虚拟库存的总和
     * @see ItemKeyDto#virtualStock 分别为此时此刻真实库存和虚拟库存分开的库存
     */
    DubboResult<List<ItemKeyStockDto>> batchFindStock(List<ItemKeyDto> itemKeys, Long type);

    /**
     * 消耗库存请注意，这里用的是bizId和bizType,
     * 需要传(action、requestId[出库次数]、id)
     *
     * @param itemDto 当前物品
     * @param bizId   业务id
     * @param bizType 业务type
     * @return 是否成功
     */
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    DubboResult<Boolean> consumeStock(ItemKeyDto itemDto, String bizId, String bizType);

    /**
     * 批量出库
     *
     * @param itemIds 商品key列表
     * @param orderId 订单id
     * @param action  行为
     * @param date    消耗日期
     * @return
     */
    DubboResult<Boolean> consumeBatchStock(List<ItemKeyDto> itemIds, String orderId, String action, Date date);

    // 批量出库(每一次扣除多个)
    DubboResult<Boolean> consumeBatchStockWithNum(List<ItemStockQuantityDto> itemAndNum, String orderId, String action, Date date);

    /**
     * 回退库存
     *
     * @param itemDto
     * @param bizId
     * @param bizType
     * @deprecated
     * @return
     */
    @Deprecated
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemDto, String bizId, String bizType);
    // 批量回退
    DubboResult<Boolean> batchRollbackStock(List<ItemKeyDto> itemIds, String orderId, String field, Date date);
    // 批量回退(每一次回退多个)
    DubboResult<Boolean> batchRollbackStockNum(List<ItemStockQuantityDto> itemAndNum, String orderId, String action, Date date);


    // 回退库存
    @RequestMapping("rollbackStockByBizDate")
    DubboResult<Boolean> rollbackStock(ItemKeyDto item, String orderId, String action, Date consumeDate);



    /**
     * 查询大促秒杀映射
     *
     * @param appId 应用id
     * @return List<ItemKeyDto>
     */
    DubboResult<List<ItemKeyDto>> findDevSecKill(Long appId);

    /**
     * 会员日查询item
     *
     * @param appId 应用id
     * @return 大促
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);


    /**
     * app查询items
     *
     * @param appId       应用id
     * @param currentPage 开始页
     * @param pageSize    每页数量
     * @return 会员日列表
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyWithPagination(Long appId, Integer currentPage, Integer pageSize);

    /**
     * 查询兑吧上架商品数量
     *
     * @param appId APP应用ID
     * @return 商品数量
     */
    DubboResult<Long> findHomeItemKeyCnt(Long appId);

    /**
     * 取应用内分组下的商品集合
     * @param appId 应用ID
     * @param classifyId
     * @return
     */
    List<ItemKeyDto> findHomeItemKeyByClassify(Long appId, Long classifyId);

    // 查询大促秒杀映射，限制count
    public DubboResult<List<ItemKeyDto>> findHomeItemKeyByAppIdAndLimitCount(long appId, int limitCount);

    /**
     * 兑吧链
     *
     * @param appItemQueryParam
     * @return 兑吧链
     */
    DubboResult<List<ItemKeyDto>> findItemKey4App(AppItemQueryParam appItemQueryParam);

    /**
     * 兑吧链
     *
     * @param appItemQueryParam
     * @return 兑吧链
     */
    AppItemPageDto findItemKeyAppPageInfo(AppItemQueryParam appItemQueryParam);


    // 批量获取
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    /**
     * Takes whole AppItemDto objects plus the app id. getBatchItemKeyByAppItemIds just above takes
     * only ids and no app id.
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItem(List<AppItemDto> appItemDtoList, Long appId);

    /**
     * 获取一个 app商品 对应的 itemKey
     *
     * @param appItemId app商品ID
     * @return ItemKeyDto
     */
    DubboResult<ItemKeyDto> getItemKey(Long appItemId);

    /**
     * 根据商品ID和应用ID查询app商品
     *
     * @param appId APP应用ID
     * @param itemId 兑吧商品ID
     * @return
     */
    @RequestMapping("getItemKeyByAppAndItemId")
    DubboResult<ItemKeyDto> getItemKey(Long appId, Long itemId);

    /**
     * 查询分组下的item数据
     *
     * @param appId      appId
     * @param fieldV2Id  分组id
     * @param sortFields 排序字段
     * @return
     */
    DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long appId, Long fieldV2Id, String sortFields);

}
