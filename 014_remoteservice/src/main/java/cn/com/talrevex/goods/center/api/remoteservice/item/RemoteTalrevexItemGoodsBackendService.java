/*
 * Declares back-office remote operations on third-level goods items (ItemDto) through an
 * AdvancedFeignClient proxy: lookups by name, type, classify, express template or ids, admin
 * paging, single-field updates by id, and the coupon stock-warning and warning-email records.
 * Paging is offered two ways, a Map<String, Object> of parameters returning a DubboResult, or a
 * typed ItemQueryDto returning the Page or Pagination directly. Each method that declares
 * BizException returns a plain value or nothing rather than a DubboResult.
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
 * 三级商品信息表 后台操作接口
 */
@AdvancedFeignClient
public interface RemoteTalrevexItemGoodsBackendService {

    /**
     * 根据商品类型查询可用的商品
     */
    public DubboResult<List<ItemDto>> findByInTypes(List<String> types);

    public DubboResult<List<ItemDto>> findAllByName(String itemName);

    DubboResult<List<ItemDto>> findAllByExpressTemplateId(Long id);

    /**
     * 根据main和自动上下架时间不为空，修改自动上下架时间
     * @param id
     * @return
     */
    DubboResult<Integer> updateAutoOffDateNull(Long id);

    /**
     * 根据自动上下架时间不为空，修改限制数量
     * @param id
     * @return
     */
    DubboResult<Integer> updateLimitCountNull(Long id);

    /**
     * 根据自动上下架时间不为空，修改虚拟商品失效时间
     * @param id
     * @return
     */
    DubboResult<Integer> updateValidEndDateById(Long id,Date validEndDate);

    /**
     * 根据商品ID，修改运营商品类型
     * @param operationsType
     * @param id
     * @return
     */
    DubboResult<Integer> updateOperationsTypeById(Long id, Integer operationsType);

    /**
     *
     * @param activityId
     * @return
     */
    DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long activityId,Integer activityCluster);

    public DubboResult<List<ItemDto>> findAllActivityItemAndEnable(Boolean isAll);

    /**
     *  查询全部活动商品
     * @return
     */
    DubboResult<List<ItemDto>> findAllForTalrevexSecondsKill();

    /**
     * 查询所有目标商品列表
     * @param itemNameOrId
     * @param livePrize
     * @return
     */
    DubboResult<List<ItemDto>> findAllTargetItemList(String itemNameOrId, Boolean livePrize, Integer type);

    /**
     * 后台分页查询商品
     *
     * @param paraMap
     * @return
     */
    DubboResult<Page<ItemDto>> findAdminItemPage(Map<String, Object> paraMap);

    /**
     * Typed counterpart of findAdminItemPage: takes an ItemQueryDto instead of a parameter map and
     * returns the Page without a DubboResult wrapper.
     */
    Page<ItemDto> findAdminItemPageDto(ItemQueryDto itemQueryPara);

    /**
     * 返回当前应用下有效的自营商品
     * @param appId
     * @return
     */
    DubboResult<Page<ItemDto>> findRecommandItems(String appId);

    DubboResult<Integer> updateAutoRecommendById(Long id, Boolean autoRecommend);

    DubboResult<Integer> updatePayloadById(Long itemId, Integer payload);

    /**
     * Returns item ids, not ItemDto objects, for the given app.
     */
    DubboResult<List<Long>> findAutoRecommendAndTagsItems(Long appId);

    DubboResult<List<ItemDto>> findAllByNameAndType4Lottery(String Name, String type);

    /**
     * Returns only ids, filtered by the beValid flag.
     */
    DubboResult<List<Long>> findIdAllByEnable(Boolean beValid);

    /**
     * 商品id修改商品分组
     * @param id
     * @return
     */
    DubboResult<Integer> updateItemClassifyIdNullById(Long id);


    DubboResult<List<ItemDto>> findAllByClassify(List<Long> classifyIdList);

    @Deprecated
    DubboResult<List<ItemDto>> findAllEnableCoupon();

    /**
     * 查询 卡券库存警告条数
     * @param params
     * @return
     */
    DubboResult<Page<ExchangeStockWarnDto>> findExchangeStockWarnList(Map<String, Object> params);

    /**
     * 查询商品卡券警告库存
     * @param params
     * @return
     */
    @Deprecated
    DubboResult<List<ExchangeStockWarnDto>> findItemStockWarns(Map<String, Object> params);

    /**
     * 清空商品卡券库存警告表
     */
    DubboResult<Void> emptyExchangeStockWarn();

    /**
     * 保存 商品卡券库存预警记录   id为0时为全部商品的预警卡券
     * @param exchangeStockWarnDto
     */
    DubboResult<Void> saveExchangeStockWarn(ExchangeStockWarnDto exchangeStockWarnDto);

    DubboResult<List<StockWarnEmailDto>> findEmailStockList(Map<String, Object> params);

    /**
     * Unlike findEmailStockList, takes a single email and returns a plain List without
     * DubboResult.
     */
    List<StockWarnEmailDto> findEmailStockListByEmal(String email);

    /**
     * Save and empty for warning emails mirror saveExchangeStockWarn and emptyExchangeStockWarn
     * above, all four returning DubboResult<Void>.
     */
    DubboResult<Void> saveEmailStockWarn(String email);

    DubboResult<Void> emptyEmailStockWarn();

    DubboResult<List<ItemDto>> findTalrevexItemChoose(Map<String, Object> paraMap);

    /**
     * Shares the Map<String, Object> parameter type with findTalrevexItemChoose and returns a Long
     * count.
     */
    DubboResult<Long> findTalrevexItemChooseCount(Map<String, Object> paraMap);

    DubboResult<List<ItemDto>> findAllBlacklistItem();

    DubboResult<List<ItemDto>> findAutoOffItem();

    DubboResult<Boolean> changeStatus(Long itemId, Boolean status);

    /**
     * onceCount is a primitive int, so it cannot be null, unlike the boxed appId.
     */
    DubboResult<List<Long>> findAllPreStockItems(Long appId,int onceCount);

    DubboResult<List<ItemDto>> findAllByIdsOrderByIdStr(List<Long> ids, String type);

    /**
     * 分页查询商品
     *
     * @param params
     * @return
     */
    DubboResult<Pagination<ItemDto>> findItemPageById(Map<String, Object> params);

    /**
     * Typed counterpart of findItemPageById: takes ItemQueryDto and returns the Pagination
     * directly.
     */
    Pagination<ItemDto> findItemDtoPageById(ItemQueryDto queryDto);


    /**
     * 根据itemId查找对应的appId
     * @param itemIds 商品id集合
     * @return 返回一个map集合
     */
    DubboResult<Map<Long, List<Long>>> findAppIdByItemIdMasking(List<Long> itemIds);

    DubboResult<Integer> updateRemaingById(Long itemId, Integer temp);

    DubboResult<Integer> updateSubTypeById(Long id, Integer dupValue);


    DubboResult<List<ItemDto>> findOverdueItem(String type);


    /**
     * 获取不带缓存的dto
     * @param itemId
     * @return
     * @throws BizException
     */
    public ItemDto findWithoutCache(Long itemId) throws BizException;

    /**
     * Returns a plain List keyed by the Integer eob, with no DubboResult wrapper.
     */
    List<ItemDto> findObjectWarnStock(Integer eob);


    /**
     * Returns a primitive int rather than a wrapper; the three Long price arguments are passed
     * separately.
     */
    public int updateSupplyAndFacePriceById(Long itemId, Long supplyP, Long amount, Long supplyPrice);

    /**
     * Companion of findWithoutCache that adds ItemBaseQueries options; both return the ItemDto
     * directly and declare BizException.
     */
    public ItemDto findWithQueries(Long itemId, ItemBaseQueries queries) throws BizException;

    /**
     * 修改商品类型和库存
     * @param id
     * @return
     */
    Integer updateItemClassifyIdAndLimitCountNullById(Long id, Boolean main, Boolean autoOff) throws BizException;

    /**
     * Takes the whole ItemDto rather than an id and returns nothing, so any failure reaches the
     * caller as an exception.
     */
    void convertOldVersionItem(ItemDto itemDto) throws BizException;


    /**
     * Reports its outcome as a Boolean and may also throw BizException.
     */
    Boolean deleteAll(Long itemId) throws BizException;
}
