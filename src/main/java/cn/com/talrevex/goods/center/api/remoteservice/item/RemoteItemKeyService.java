/*
 * Declares remote calls on item keys, which combine item, app and developer data in ItemKeyDto. It
 * covers single and batch lookups, stock queries, stock consumption and rollback under a
 * transaction or order id, home and classified item lists, and validity-date queries. Methods
 * above the divider mostly wrap results in DubboResult. Several below it return plain values and
 * declare BizException. Same-named overloads get explicit request paths so that each maps to its
 * own remote endpoint.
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
import cn.com.talrevex.goods.center.api.remoteservice.param.StockBizCheckParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商品
 */
@AdvancedFeignClient
public interface RemoteItemKeyService {

    /**
     * findItemKeyByCache below takes the same appId, developerId and itemId.
     */
    @Deprecated
    DubboResult<ItemKeyDto> findItemKey(Long appId, Long developerId, Long itemId);

    DubboResult<ItemKeyDto> findItemKeyByCache(Long appId, Long developerId, Long itemId);

    /**
     * 找到appId 所对应的商品
     * 逻辑删除的商品也能查到（等同于上下架）
     * @param appId appId
     * @param freightTemplateId 运费模板ID
     * @param specId 商品的缓存版本，不传代表商品信息都读数据库，传了代表优先读缓存
     * @return 包含developerId,index等
     */
    DubboResult<ItemKeyDto> findItemKeyIncludeDeleted(Long appId, Long freightTemplateId, Long specId);

    /**
     * Both batch lookups take a list plus appId: this one takes app item ids, the next one takes
     * item ids.
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> appItemIds, Long appId);

    DubboResult<List<ItemKeyDto>> findItemKeyByItemIdsAndAppId(List<Long> itemIds, Long appId);

    /**
     * findStock returns one Long for one ItemKeyDto, while findStockByIds returns a map of Integer
     * values and reports failure by throwing BizException rather than through a DubboResult.
     */
    DubboResult<Long> findStock(ItemKeyDto itemKeyDto);

    Map<Long, Integer> findStockByIds(Long appId, List<Long> itemIds) throws BizException;

    DubboResult<List<ItemKeyStockDto>> batchFindStock(List<ItemKeyDto> itemKeyDtos, Long consumerId);
    /**
     * 不要使用该接口，统一使用带uid的批量，不带uid的不能能限流
     * 但是uid肯定能拿到，否则有风险！！！！
     */
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    DubboResult<Boolean> consumeStock(ItemKeyDto itemKeyDto, String transactionId, String uid);

    /**
     * consumeBatchStock takes uid before transactionId, which is the reverse of consumeStock, so
     * positional callers must watch the order of these two Strings.
     */
    DubboResult<Boolean> consumeBatchStock(List<ItemKeyDto> itemKeyDtos, String uid, String transactionId, Date executeTime);

    /**
     * 虚拟扣量商品，不减剩余
     * @param itemStockQuantityList
     * @param uid
     * @param transactionId
     * @param executeTime
     * @return
     */
    DubboResult<Boolean> consumeBatchStockWithNum(List<ItemStockQuantityDto> itemStockQuantityList, String uid, String transactionId, Date executeTime);


    /**
     * This variant adds a StockBizCheckParam, whose Long-to-Boolean map carries
     * needCheckEverydayLimit flags per key. It names its id orderId where the other consume
     * methods say transactionId.
     */
    DubboResult<Boolean> consumeBatchStockWithNumAndUid(List<ItemStockQuantityDto> itemStockQuantityList, String uid, String orderId, Date executeTime,
            StockBizCheckParam param);
    /**
     *
     * 不要使用该接口，统一使用带uid的批量，不带uid的不能能限流
     * 但是uid肯定能拿到，否则有风险！！！！
     *
     *
     * ******bug******兑换码回滚的时候计算的消费码之前的天降库存的布隆，
     * 导致兑换码的消费码回滚后天降布隆没有回滚，导致虽然有库存但是
     * 天降的限购放在心里，所以回滚的时候重新计算天降，在传参数过去！！
     * @param itemKeyDto
     * @param consumerId
     * @param transactionId
     * @return
     */
    @Deprecated
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKeyDto, String consumerId, String transactionId);

    /**
     * The batch rollbacks take consumerId as a String plus a bizDate. The Num variant carries
     * quantities through ItemStockQuantityDto instead of bare ItemKeyDto.
     */
    DubboResult<Boolean> batchRollbackStock(List<ItemKeyDto> itemKeyDtos, String consumerId, String transactionId, Date bizDate);

    DubboResult<Boolean> batchRollbackStockNum(List<ItemStockQuantityDto> itemStockQuantityList, String consumerId, String transactionId, Date bizDate);

    /**
     * The explicit rollbackStockByBizDate path keeps this four-argument rollbackStock apart from
     * the deprecated three-argument overload of the same name.
     */
    @RequestMapping("rollbackStockByBizDate")
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKeyDto, String consumerId, String transactionId, Date bizDate);

    /**
     * 已下线
     * 查询秒杀商品列表
     * 开发时间使用，暂时不放入app-center
     *
     * @param developerId developerId
     * @return 秒杀商品列表
     */
    DubboResult<List<ItemKeyDto>> findDevSecKill(Long developerId);

    /**
     * 已下线
     * 查询首页商品列表
     *
     * @param appId appId
     * @return 首页商品列表
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId);

    /**
     * 已下线
     * 查询首页商品列表(分页)
     *
     * @param appId    appId
     * @param pageNo   pageNo
     * @param pageSize pageSize
     * @return 首页商品列表
     */
    @Deprecated
    DubboResult<List<ItemKeyDto>> findHomeItemKeyWithPagination(Long appId, Integer pageNo, Integer pageSize);

    /**
     * 使用的地方不多：
     * 同步这个接口返回的商品时候排序为items的顺序，itemRank和appIemRank是用来倒序的地方用的，
     *
     * @param appId    appId
     * @param pageNo   pageNo
     * @param pageSize pageSize
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyItemTypeWithPagination(Long appId, String itemType, Integer pageNo, Integer pageSize);

    /**
     * pc端首页商品总数，开启缓存30s
     * @param developerId developerId
     * @return pc端首页商品总数
     */
    @Deprecated
    DubboResult<Long> findHomeItemKeyCnt(Long developerId);

    /**
     * 新开的会员中心等使用的统计，开启缓存30s
     * @param developerId developerId
     * @param itemType 商品类型
     * @return 商品总数
     */
    DubboResult<Long> findHomeItemKeyItemTypeCnt(Long developerId, String itemType);


    /*****************************app 首页更多商品 start********************************/
    /**
     * 根据商品分类和应用信息查询上架的商品
     * @param appId
     * @param classifyId
     * @return
     */
    List<ItemKeyDto> findHomeItemKeyByClassify(Long appId, Long classifyId);

    /**
     * 根据应用信息查询指定数量的商品信息
     * @param appId
     * @param limitCount
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKeyByAppIdAndLimitCount(long appId, int limitCount);
    /*****************************app 首页更多商品  end********************************/

    /*****************************app 运营接口 start***********************************/
    /**
     * 后台的调用FrontItemUtils.fillByParam充滿
     * @param queryParam
     *  String RANK_DESC = "rank_desc";
     *  String stockSort = "stock_sort";
     *  String salesSort = "sales_sort";
     * @return
     */
    DubboResult<List<ItemKeyDto>> findItemKey4App(AppItemQueryParam queryParam);

    /**
     * 由于在继承fill要查询排序ItemAppExtraDto，
     * @param queryParam
     * @return
     */
    AppItemPageDto findItemKeyAppPageInfo(AppItemQueryParam queryParam);

    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds);

    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIdsIncludeDeleted(List<Long> appItemIds);

    /**
     * Takes whole AppItemDto objects plus developerId, where the two methods above take only app
     * item ids.
     */
    DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItem(List<AppItemDto> appItems, Long developerId);


    DubboResult<ItemKeyDto> getItemKey(Long appItemId);

    /**
     * The path getItemKeyByAppAndItemId keeps this two-argument getItemKey apart from the
     * one-argument getItemKey(appItemId).
     */
    @RequestMapping("getItemKeyByAppAndItemId")
    DubboResult<ItemKeyDto> getItemKey(Long appId, Long itemId);


    DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long appId, Long classifyId, String status);
    //********************************************************************************
    // ***********************************above 分界线*********************************
    //********************************************************************************

    ItemKeyDto findItemKeyNew(Long itemId, Long appId, Long freightTemplateId);

    /**
     * consumeStockNew shares the goods-consumestock-pool thread pool and its core size of 80 with
     * consumeStock, so heavy load on one uses up threads for both. It returns a plain Boolean
     * instead of a DubboResult.
     */
    @FeignHystrixCommand(threadPoolKey = "goods-consumestock-pool")
    @FeignHystrixProperty(name = "coreSize", value = "80")
    Boolean consumeStockNew(ItemKeyDto itemKeyDto, String transactionId, String uid);

    String getItemMainImage(ItemKeyDto itemKeyDto, Long appId, Long appItemId);

    /**
     * 由于item表目前出现了新的drop字段，该方法查询的是包含删除的商品，
     * 对于较早的标记了删除的却不是用drop字段的处理数据，
     * 对于前端这些数据是被删除并且需要删除缓存
     * 查询商品信息，包括被删除的
     * @param queryDtoList
     * @return ret_code 标准0
     */
    @Deprecated
    List<ItemKeyDto> findItemKeyListIncludeDelete(List<ItemQueryBaseDto> queryDtoList);


    /**
     * Takes the same ItemQueryBaseDto list as the deprecated findItemKeyListIncludeDelete, but
     * declares BizException instead of relying on a return code.
     */
    List<ItemKeyDto> findItemKeyListIncludeDeleteWithoutSkuStock(List<ItemQueryBaseDto> queryDtoList) throws BizException;


    /**
     * ruleValue: yyyyMMddHHmmss
     * @param itemKeyDtoList
     * @return
     */
    List<CouponValidDto> findFrontValidEndDate(List<ItemKeyDto> itemKeyDtoList);

    /**
     * Works on a single AppItemDto, whereas findFrontValidEndDate handles a list of ItemKeyDto.
     */
    CouponModifySkuValidDto findSupplyFrontValidEndDate(AppItemDto appItemDto);

    /**
     * Returns a plain ItemKeyDto and may throw BizException, unlike findItemKeyIncludeDeleted,
     * which returns a DubboResult and takes a freightTemplateId in place of itemId.
     */
    ItemKeyDto findItemKeyIncludeDeletedWithoutSkuStock(Long itemId, Long appId, Long specId) throws BizException;

    /**
     * The map is keyed by Long with Long totals, which is wider than the Integer values returned
     * by findStockByIds.
     */
    Map<Long, Long> batchFindTotalStock(List<Long> itemIds);

}
