/*
 * Declares the backend remote contract for platform-level items carried as ItemDto. It covers
 * name, type, classify and express-template lookups, admin paging and recommendation,
 * single-column updates by itemId, lottery and coupon selection, and exchange and email
 * stock-warning lists. Every method wraps its answer in DubboResult, with Page for the admin,
 * recommend and exchange-warning queries. Map-based methods leave the meaning of their keys to the
 * implementation.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ExchangeStockWarnDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.StockWarnEmailDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 商品中心商品Service接口(后台)
 */
public interface RemoteTalrevexItemGoodsBackendService {

    DubboResult<List<ItemDto>> findByInTypes(List<String> jifenItemTypes);

    DubboResult<List<ItemDto>> findAllByName(String name);


    DubboResult<List<ItemDto>> findAllByExpressTemplateId(Long expressTemplateId);


    /**
     * One of several updates keyed by a single itemId; each of them answers with an Integer inside
     * DubboResult.
     */
    DubboResult<Integer> updateAutoOffDateNull(Long itemId);

    DubboResult<Integer> updateLimitCountNull(Long itemId);

    DubboResult<Integer> updateValidEndDateById(Long itemId, Date validEndDate);

    DubboResult<Integer> updateOperationsTypeById(Long itemId, Integer operationsType);

    /**
     * 根据活动Id和活动类型查询活动下发布的商品
     *
     * @param activityId
     * @param activityType
     * @return
     */
    DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long activityId, Integer activityType);

    /**
     * enable is a boxed Boolean, so null is a legal argument at the language level.
     */
    DubboResult<List<ItemDto>> findAllActivityItemAndEnable(Boolean enable);

    /**
     * 把秒杀商品设置成多多秒杀商品的时候，选择所有的秒杀商品
     *
     * @return
     */
    DubboResult<List<ItemDto>> findAllForTalrevexSecondsKill();

    /****************************库存调整**********************************/
    DubboResult<List<ItemDto>> findAllTargetItemList(String name, Boolean isReal, Integer buttonType);

    /**
     * Paged variant over a map filter; findTalrevexItemChoose and findTalrevexItemChooseCount
     * instead split the list and its Long count across two calls.
     */
    DubboResult<Page<ItemDto>> findAdminItemPage(Map<String, Object> params);

    /**
     * The ids come in as one String rather than a List<Long>, yet the answer is a Page of ItemDto.
     */
    DubboResult<Page<ItemDto>> findRecommandItems(String itemIds);

    DubboResult<Integer> updateAutoRecommendById(Long itemId, Boolean autoRecommend);

    DubboResult<Integer> updatePayloadById(Long itemId, Integer payload);

    /**
     * 查询商品自动推荐，以及者自动打标签
     *
     * @param itemId
     * @return
     */
    DubboResult<List<Long>> findAutoRecommendAndTagsItems(Long itemId);

    /*****************************************************************************************
     * 抽奖
     *****************************************************************************************/


    DubboResult<List<ItemDto>> findAllByNameAndType4Lottery(String itemName, String buttonType);

    /**
     * Returns only ids as List<Long>, not ItemDto records.
     */
    DubboResult<List<Long>> findIdAllByEnable(Boolean jifenBean);

    /**
     * 删除商品的分类
     *
     * @param itemClassifyId 商品二级分类ID
     * @return
     */
    DubboResult<Integer> updateItemClassifyIdNullById(Long itemClassifyId);


    DubboResult<List<ItemDto>> findAllByClassify(List<Long> classifyIds);

    /**
     * 所有可用的优惠券
     *
     * @return
     */
    DubboResult<List<ItemDto>> findAllEnableCoupon();

    /*****************************************************************************************
     * 兑换预警
     *****************************************************************************************/

    DubboResult<Page<ExchangeStockWarnDto>> findExchangeStockWarnList(Map<String, Object> params);

    /**
     * 查询所有不能配置库存预警邮件的奖品
     *
     * @return
     */
    DubboResult<List<ExchangeStockWarnDto>> findItemStockWarns(Map<String, Object> r);

    /**
     * Takes no filter argument at all, and DubboResult<Void> carries no payload back.
     */
    DubboResult<Void> emptyExchangeStockWarn();

    /**
     * Saves one ExchangeStockWarnDto per call; the Void result carries no generated id.
     */
    DubboResult<Void> saveExchangeStockWarn(ExchangeStockWarnDto saveParam);

    /*****************************************************************************************
     * 兑换预警
     *****************************************************************************************/

    DubboResult<List<StockWarnEmailDto>> findEmailStockList(Map<String, Object> r);

    /**
     * Only a warnType string is passed, and the Void result carries no payload.
     */
    DubboResult<Void> saveEmailStockWarn(String warnType);

    DubboResult<Void> emptyEmailStockWarn();

    /**
     * Lists one page of choices from a map filter; the next method takes its own map and returns
     * the Long total.
     */
    DubboResult<List<ItemDto>> findTalrevexItemChoose(Map<String, Object> param);

    DubboResult<Long> findTalrevexItemChooseCount(Map<String, Object> r);

    DubboResult<List<ItemDto>> findAllBlacklistItem();

    DubboResult<List<ItemDto>> findAutoOffItem();

    /**
     * status is a boxed Boolean; the Boolean answer comes back inside DubboResult.
     */
    DubboResult<Boolean> changeStatus(Long itemId, Boolean status);

    /**
     * 查询预发布库存不充足的商品,按 pre_stock-stock 排序
     *
     * @param start 开始
     * @param total 总数
     * @return ids
     */
    DubboResult<List<Long>> findAllPreStockItems(Long start, int total);
    /**
     * 按照商品id进行列表搜索
     *
     * @param itemIds
     */
    DubboResult<List<ItemDto>> findAllByIdsOrderByIdStr(List<Long> itemIds, String orderBy);
}
