/*
 * Declares remote calls on items for a back-end client, marked with AdvancedFeignClient; the
 * interface holds no state and declares no order between calls. Most methods return a DubboResult
 * wrapper, while others return plain values and some declare BizException, so each caller must
 * handle whichever error path its method uses. The calls cover item lookups and searches,
 * single-field updates by id, admin paging with matching counts, and the saving and clearing of
 * stock-warning rows and warning e-mail addresses.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ExchangeStockWarnDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemBaseQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemQueryDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.StockWarnEmailDto;
import cn.com.talrevex.goods.center.api.remoteservice.page.Pagination;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Two paging types appear here: Page from the tool package and Pagination from the page package.
 * They are not interchangeable, so check which one a method returns before reusing result-handling
 * code.
 */
@AdvancedFeignClient
public interface RemoteTalrevexItemGoodsBackendService {

    /**
     * findByInTypes
     *
     * @param talrevexItemTypes
     * @return List<ItemDto>
     */
    public DubboResult<List<ItemDto>> findByInTypes(List<String> talrevexItemTypes);

    /**
     * 根据商品名称搜索
     *
     * @param name
     * @return
     */
    public DubboResult<List<ItemDto>> findAllByName(String name);

    /**
     * findAllByExpressTemplateId
     *
     * @param expressTemplateId
     * @return List<ItemDto>
     */
    public DubboResult<List<ItemDto>> findAllByExpressTemplateId(Long expressTemplateId);

    /**
     * Sets the auto-off date to null for the given id instead of taking a new value. The Integer
     * result arrives inside a DubboResult.
     */
    public DubboResult<Integer> updateAutoOffDateNull(Long id);

    /**
     * Like the auto-off call above, this sets the limit count to null rather than assigning a
     * number.
     */
    public DubboResult<Integer> updateLimitCountNull(Long id);

    /**
     * Sets the valid end date of one item, chosen by id, to the given Date.
     */
    public DubboResult<Integer> updateValidEndDateById(Long id, Date validEndDate);

    public DubboResult<Integer> updateOperationsTypeById(Long id, Integer operationsType);

    /**
     * findItemId
     *
     * @param sourceRelationId
     * @param sourceType
     * @return ItemDto
     */
    public DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long sourceRelationId, Integer sourceType);


    /**
     * findAllActivityItemForArt
     *
     * @param artItemFlag
     * @return List<ItemDto>
     */
    public DubboResult<List<ItemDto>> findAllActivityItemAndEnable(Boolean artItemFlag);

    /**
     * findAllForTalrevexSecondsKill
     *
     * @return List<ItemDto>
     */
    public DubboResult<List<ItemDto>> findAllForTalrevexSecondsKill();

    /**
     * All three filters (name, online flag and type) are passed as boxed values.
     */
    public DubboResult<List<ItemDto>> findAllTargetItemList(String itemName, Boolean online, Integer type);

    /**
     * This variant takes an untyped Map of params and wraps its Page in a DubboResult. The typed
     * variant below takes an ItemQueryDto and returns the Page directly.
     */
    public DubboResult<Page<ItemDto>> findAdminItemPage(Map<String, Object> params);

    public Page<ItemDto> findAdminItemPageDto(ItemQueryDto itemQueryDto);

    /**
     * Count companion to the typed page query. It takes the same ItemQueryDto, so a caller can
     * pair a page with its total.
     */
    public Integer findAdminItemPageCount(ItemQueryDto itemQueryDto);

    /**
     * Returns a tool Page of items for a single keyword, wrapped in DubboResult.
     */
    public DubboResult<Page<ItemDto>> findRecommandItems(String keyword);

    public DubboResult<Integer> updateAutoRecommendById(Long itemId, Boolean autoRecommend);

    public DubboResult<Integer> updatePayloadById(Long itemId, Integer payload);

    /**
     * Returns only Long ids for the app, not full item objects.
     */
    public DubboResult<List<Long>> findAutoRecommendAndTagsItems(Long appId);

    public DubboResult<List<ItemDto>> findAllByNameAndType4Lottery(String name, String type);

    /**
     * 根据patch查询抽奖产品
     *
     * @param patch 商品名称
     * @param type
     * @return
     */
    @Deprecated
    public List<ItemDto> findAllByNameAndType4Projectx(String patch, String type);

    /**
     * @param patch
     * @param type
     * @param page
     * @param pageSize
     * @return
     */
    public List<ItemDto> findAllByNameAndTypeAndPage4ProjectX(String patch, String type, Integer page, Integer pageSize);

    /**
     * Paged variant that takes one free-form query string plus the page number and page size.
     */
    public List<ItemDto> findAllByNameAndTypeAndPage4CouponCardKey2ProjectX(String query, Integer page, Integer pageSize);


    /**
     * Returns only ids, filtered by the given enable flag.
     */
    public DubboResult<List<Long>> findIdAllByEnable(Boolean enable);

    /**
     * Nulls the classify id of one item. The combined method further down performs the unbind
     * together with limit-count handling.
     */
    public DubboResult<Integer> updateItemClassifyIdNullById(Long id);

    public DubboResult<List<ItemDto>> findAllByClassify(List<Long> classifyId);

    /**
     * findCouponList
     *
     * @return List<ItemDto>
     */
    @Deprecated
    public DubboResult<List<ItemDto>> findAllEnableCoupon();

    /**
     * findExchangeStockWarnList
     *
     * @param params
     * @return ExchangeStockWarnDto
     */
    public DubboResult<Page<ExchangeStockWarnDto>> findExchangeStockWarnList(Map<String, Object> params);

    /**
     * findItemStockWarn
     *
     * @param params
     * @return List<ExchangeStockWarnDto>
     */
    @Deprecated
    public DubboResult<List<ExchangeStockWarnDto>> findItemStockWarns(Map<String, Object> params);

    /**
     * emptyExchangeStockWarn
     *
     * @return
     */
    public DubboResult<Void> emptyExchangeStockWarn();

    /**
     * saveExchangeStockWarn
     *
     * @param exchangeStockWarnDto
     * @return
     */
    public DubboResult<Void> saveExchangeStockWarn(ExchangeStockWarnDto exchangeStockWarnDto);

    /**
     * findEmailStockList
     *
     * @param params
     * @return List<StockWarnEmailDto>
     */
    public DubboResult<List<StockWarnEmailDto>> findEmailStockList(Map<String, Object> params);

    /**
     * Unlike findEmailStockList, this returns a plain List with no DubboResult wrapper and takes
     * one email string.
     */
    public List<StockWarnEmailDto> findEmailStockListByEmal(String email);

    /**
     * saveEmailStockWarn
     *
     * @param email
     * @return
     */
    public DubboResult<Void> saveEmailStockWarn(String email);

    /**
     * emptyEmailStockWarn
     *
     * @return
     */
    public DubboResult<Void> emptyEmailStockWarn();

    /**
     * The three findTalrevexItemChoose calls share the same Map params: this one is the
     * DubboResult list, the next returns an unwrapped list, and the third returns a Long count.
     */
    public DubboResult<List<ItemDto>> findTalrevexItemChoose(Map<String, Object> params);

    public List<ItemDto> findTalrevexItemChooseWithNoPage(Map<String, Object> params);

    public DubboResult<Long> findTalrevexItemChooseCount(Map<String, Object> params);

    public DubboResult<List<ItemDto>> findAllBlacklistItem();

    /**
     * Takes no arguments; all selection happens on the remote side.
     */
    public DubboResult<List<ItemDto>> findAutoOffItem();

    /**
     * 修改自动上下架状态
     *
     * @param itemId
     * @param autoState
     * @return
     */
    public DubboResult<Boolean> changeStatus(Long itemId, Boolean autoState);

    /**
     * Takes an app id and a primitive int num, so num cannot be null.
     */
    public DubboResult<List<Long>> findAllPreStockItems(Long appId, int num);


    /**
     * Takes the id list together with a separate orderByIdStr string.
     */
    public DubboResult<List<ItemDto>> findAllByIdsOrderByIdStr(List<Long> ids, String orderByIdStr);

    public DubboResult<Pagination<ItemDto>> findItemPageById(Map<String, Object> params);

    /**
     * Typed counterpart of findItemPageById: it takes an ItemQueryDto instead of a Map and returns
     * Pagination unwrapped.
     */
    public Pagination<ItemDto> findItemDtoPageById(ItemQueryDto itemQueryDto);

    /**
     * The result maps each Long key to a list of Long values, wrapped in DubboResult.
     */
    public DubboResult<Map<Long, List<Long>>> findAppIdByItemIdMasking(List<Long> itemIds);

    /**
     * Sets the remaining value for one item id to the given Integer.
     */
    public DubboResult<Integer> updateRemaingById(Long id, Integer remaining);

    public DubboResult<Integer> updateSubTypeById(Long id, Integer subType);

    /**
     * Selects items by a single expressNo string.
     */
    public DubboResult<List<ItemDto>> findOverdueItem(String expressNo);


    /**
     * 根据商品id强制查询DB并刷新缓存
     *
     * @param itemId
     * @return
     * @throws BizException
     */
    ItemDto findWithoutCache(Long itemId) throws BizException;

    /**
     * @param typeId
     * @return
     */
    List<ItemDto> findObjectWarnStock(Integer typeId);

    /**
     * update item face SupplyPrice
     *
     * @param itemId
     * @param supplyPrice
     * @param facePrice
     * @return
     */
    int updateSupplyAndFacePriceById(Long itemId, Long supplyPrice, Long facePrice, Long changeId);

    /**
     * findWithQueries
     *
     * @param id
     * @param baseQueries
     * @return
     * @throws BizException
     */
    ItemDto findWithQueries(Long id, ItemBaseQueries baseQueries) throws BizException;


    /**
     * 将导致解绑商品关联商品分类操作做成原子操作
     *
     * @param itemId    商品ID
     * @param isUnbind  是否解绑商品分类
     * @param isZeroNum 是否置零购买限制
     * @return
     * @throws BizException
     */
    Integer updateItemClassifyIdAndLimitCountNullById(Long itemId, Boolean isUnbind, Boolean isZeroNum) throws BizException;

    /**
     * 多次确认删除商品
     *
     * @param id
     * @return
     * @throws BizException
     */
    Boolean deleteAll(Long id) throws BizException;

    /**
     * The second argument is passed as a type String, used as it is named.
     */
    ItemDto findByIdAndType4Lottery(Long id, String thirdPartyItemCouponLottery);

    /**
     * 通过共享类目进行相同面值商品查询
     *
     * @param facePrice
     * @param classifyId
     * @return
     */
    List<Long> queryOldItemIdsByFacePrice(Long facePrice, Long classifyId);
}
