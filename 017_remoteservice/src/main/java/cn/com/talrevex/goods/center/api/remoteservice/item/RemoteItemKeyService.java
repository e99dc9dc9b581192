package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixCommand;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemPageDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.param.AppItemQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Client for item keys, the per-app item instances that stock is read and consumed through.
 * consumeStock runs on its own Hystrix thread pool, goods-consumestock-pool, with a core size of
 * 80. A backlog of stock consumption therefore cannot exhaust the pool used by the other calls,
 * and the other calls cannot exhaust it either. getItemKey is overloaded, and its two-argument
 * form is mapped to getItemKeyByAppAndItemId so the two overloads do not share a remote path.
 */
@AdvancedFeignClient
public interface RemoteItemKeyService {

    /**
     * 通过商品和应用ID查询商品实例
     * 可能不存在（为空）
     * 可能商品库存为0（售罄）
     * 可能被删除（下线）
     *
     * @param itemId 商品ID
     * @param appId  应用ID
     * @param skuId  skuID
     * @return 商品实例
     */
    public DubboResult<ItemKeyDto> findItemKey(Long itemId, Long appId, Long skuId);

    public DubboResult<ItemKeyDto> findItemKeyByCache(Long itemId, Long appId, Long skuId);

    /**
     * 根据商品id 应用id 和 skuid 在应用库存中查询 判断是否 有指定库存 且 软删为false
     *
     * @param itemId
     * @param appId
     * @param skuId
     * @return
     */
    public DubboResult<ItemKeyDto> findItemKeyIncludeDeleted(Long itemId, Long appId, Long skuId);

    /**
     * 通过v2中的appitemId和应用ID查询商品实例
     *
     * @param appItemId  appitemId
     * @param customerId 应用ID
     * @return 商品实例
     */
    public DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> appItemId, Long customerId);

    /**
     * 获取商品库存
     *
     * @param itemKey
     * @return
     */
    public DubboResult<Long> findStock(ItemKeyDto itemKey);

    /**
     * 批量获取商品库存
     *
     * @param itemKeys      商品实例集合
     * @param manyItemOrder 订单商品数
     * @return
     */
    public DubboResult<List<ItemKeyStockDto>> batchFindStock(List<ItemKeyDto> itemKeys, Long manyItemOrder);

    /**
     * 扣除商品库存
     *
     * @param itemKey 商品
     * @param orderNo 订单号
     * @param bizId   业务标识：类型_ID
     * @return
     */
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    public DubboResult<Boolean> consumeStock(ItemKeyDto itemKey, String orderNo, String bizId);

    /**
     * 回滚商品库存
     *
     * @param itemKey
     * @param orderNo 订单号
     * @param bizId   业务标识：类型_ID
     */
    @Deprecated
    public DubboResult<Boolean> rollbackStock(ItemKeyDto itemKey, String orderNo, String bizId);

    /**
     * Java allows the overload, but each remote method needs its own path. This mapping moves the
     * four-argument form to rollbackStockByBizDate, apart from the deprecated three-argument
     * rollbackStock. Changing the string changes the path the provider has to serve.
     */
    @RequestMapping("rollbackStockByBizDate")
    public DubboResult<Boolean> rollbackStock(ItemKeyDto itemKey, String orderNo, String bizId, Date bizDate);

    /**
     * 查询开发应用上架的秒杀活动
     *
     * @param appId
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findDevSecKill(Long appId);

    public DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);

    /**
     * Takes primitive long and int, so a caller holding a null Long or Integer fails on unboxing
     * before any request is made. findHomeItemKey takes a Long and does not have this problem.
     */
    public DubboResult<List<ItemKeyDto>> findHomeItemKeyByAppIdAndLimitCount(long appId, int limit);

    /**
     * 获取指定应用商品关联信息
     *
     * @param param
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findItemKey4App(AppItemQueryParam param);

    /**
     * 获取指定应用商品关联分页信息
     *
     * @param param
     * @return
     */
    public AppItemPageDto findItemKeyAppPageInfo(AppItemQueryParam param);

    /**
     * 通过appitem集合的id获取appitem集合
     *
     * @param appItemIds   appitem集合的id
     * @return appitem集合
     */
    public DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    /**
     * 通过appitem集合和店铺id获取appitem集合
     *
     * @param itemKeyDtos
     * @return appitem集合
     */
    public DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItem(List<AppItemDto> itemKeyDtos ,Long appId);

    /**
     * 通过appitemId获取appitem信息
     * @param appItemId
     * @return
     */
    public DubboResult<ItemKeyDto> getItemKey(Long appItemId);


    /**
     * 通过appId和itemId获取appitem信息
     * @param itemId
     * @param appId
     * @return
     */
    @RequestMapping("getItemKeyByAppAndItemId")
    public DubboResult<ItemKeyDto> getItemKey(Long itemId ,Long appId);

    /**
     * 根据id appId payload来查询实例
     * @param itemId
     * @param appId
     * @param payload
     * @return
     */
    public DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long itemId, Long appId, String payload);
}
