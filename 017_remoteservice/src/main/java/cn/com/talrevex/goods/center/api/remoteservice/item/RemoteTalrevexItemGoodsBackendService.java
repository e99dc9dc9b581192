/*
 * Declares back-office remote operations on items: searches by name, type, template,
 * classification or query map, single-field updates by item id, and stock-warning bookkeeping.
 * Most calls return a DubboResult, while findWithoutCache and findObjectWarnStock return bare
 * values, and findWithoutCache declares BizException. Query-map methods take Map<String, Object>,
 * so the accepted keys are set by the implementation. Paged results come in two shapes, Page and
 * Pagination, depending on the method.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ExchangeStockWarnDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.StockWarnEmailDto;
import cn.com.talrevex.goods.center.api.remoteservice.page.Pagination;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The banner comments group the methods into core back-office calls, older back-office calls, and
 * reworked older calls that return bare values.
 */
@AdvancedFeignClient
public interface RemoteTalrevexItemGoodsBackendService {

    // *********************************************************
    // 后台商品核心接口
    // *********************************************************
    public DubboResult<List<ItemDto>> findByInTypes(List<String> types);

    public DubboResult<List<ItemDto>> findAllByName(String name);

    public DubboResult<List<ItemDto>> findAllByExpressTemplateId(Long expressTemplateId);

    /**
     * The single-field updates that follow each return an Integer inside a DubboResult, not a
     * Boolean.
     */
    public DubboResult<Integer> updateAutoOffDateNull(Long itemId);

    public DubboResult<Integer> updateLimitCountNull(Long itemId);

    public DubboResult<Integer> updateValidEndDateById(Long itemId, Date validEndDate);

    public DubboResult<Integer> updateOperationsTypeById(Long itemId, Integer operationsType);

    /**
     * The front item service in this package declares the same lookup with the same parameters.
     */
    public DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long sourceRelationId, Integer sourceType);

    public DubboResult<List<ItemDto>> findAllActivityItemAndEnable(Boolean enable);

    public DubboResult<List<ItemDto>> findAllForTalrevexSecondsKill();

    public DubboResult<List<ItemDto>> findAllTargetItemList(String type, Boolean enable, Integer count);

    /**
     * Criteria arrive as a map, and the result is a Page inside a DubboResult.
     */
    public DubboResult<Page<ItemDto>> findAdminItemPage(Map<String, Object> queryMap);

    /**
     * Takes its criteria as one String rather than a map.
     */
    public DubboResult<Page<ItemDto>> findRecommandItems(String str);

    public DubboResult<Integer> updateAutoRecommendById(Long id,Boolean autoRecommend);

    public DubboResult<Integer> updatePayloadById(Long id, Integer appType);

    public DubboResult<List<Long>> findAutoRecommendAndTagsItems(Long tagsId);

    public DubboResult<List<ItemDto>> findAllByNameAndType4Lottery(String name,String type);

    /**
     * Returns only item ids, not full items, for the given enable flag.
     */
    public DubboResult<List<Long>> findIdAllByEnable(Boolean enable);

    public DubboResult<Integer> updateItemClassifyIdNullById(Long id);

    public DubboResult<List<ItemDto>> findAllByClassify(List<Long> classifyId);

    @Deprecated
    public DubboResult<List<ItemDto>> findAllEnableCoupon();

    // *********************************************************
    // 后台项目老接口
    // *********************************************************
    public DubboResult<Page<ExchangeStockWarnDto>> findExchangeStockWarnList(Map<String, Object> queryMap);

    @Deprecated
    public DubboResult<List<ExchangeStockWarnDto>> findItemStockWarns(Map<String, Object> queryMap);

    /**
     * The stock-warning writes return DubboResult<Void>, so the caller learns only success or
     * failure from the wrapper.
     */
    public DubboResult<Void> emptyExchangeStockWarn();

    public DubboResult<Void> saveExchangeStockWarn(ExchangeStockWarnDto exchangeStockWarnDto);

    public DubboResult<List<StockWarnEmailDto>> findEmailStockList(Map<String, Object> queryMap);

    /**
     * Takes the warning as a String, while saveExchangeStockWarn takes an ExchangeStockWarnDto.
     */
    public DubboResult<Void> saveEmailStockWarn(String stockWarnEmailDto);

    public DubboResult<Void> emptyEmailStockWarn();

    public DubboResult<List<ItemDto>> findTalrevexItemChoose(Map<String, Object> parmMap);

    /**
     * Takes a parameter map like the listing call above and returns a Long.
     */
    public DubboResult<Long> findTalrevexItemChooseCount(Map<String, Object> parmMap);

    public DubboResult<List<ItemDto>> findAllBlacklistItem();

    public DubboResult<List<ItemDto>> findAutoOffItem();

    /**
     * Reports a Boolean, unlike the Integer returned by the single-field updates.
     */
    public DubboResult<Boolean> changeStatus(Long itemId, Boolean enable);

    public DubboResult<List<Long>> findAllPreStockItems(Long id, int i);

    /**
     * The second argument is a String, toolEnable, not a Boolean as the enable flags are
     * elsewhere.
     */
    public DubboResult<List<ItemDto>> findAllByIdsOrderByIdStr(List<Long> itemIds, String toolEnable);

    /**
     * Returns a Pagination rather than the Page type used by findAdminItemPage.
     */
    public DubboResult<Pagination<ItemDto>> findItemPageById(Map<String, Object> param);

    public DubboResult<Map<Long, List<Long>>> findAppIdByItemIdMasking(List<Long> itemIds);

    public DubboResult<Integer> updateRemaingById(Long itemId, Integer payload);

    public DubboResult<Integer> updateSubTypeById(Long itemId, Integer subType);

    public DubboResult<List<ItemDto>> findOverdueItem(String type);

    // *********************************************************
    // 改造老接口
    // *********************************************************
    public ItemDto findWithoutCache(Long itemId) throws BizException;

    /**
     * Like findWithoutCache above, returns a bare list, so there is no DubboResult to inspect.
     */
    public List<ItemDto> findObjectWarnStock(Integer i);

}
