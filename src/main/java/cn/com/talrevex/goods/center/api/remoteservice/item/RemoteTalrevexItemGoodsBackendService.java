/*
 * Declares the remote contract for platform-level item records (ItemDto): lookups by type, name,
 * freight template, classify and source relation; admin and chooser paging; stock-warning and
 * email-warning records; and single-field updates keyed by item id. Several queries come as a
 * map-filter form beside a typed ItemQueryDto form, often with a matching count call, so a caller
 * can fetch a page and its total separately. Many methods wrap their result in DubboResult, while
 * the others return plain values, and some of those declare BizException. No method has a body, so
 * all behaviour sits behind the @AdvancedFeignClient proxy.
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

@AdvancedFeignClient
public interface RemoteTalrevexItemGoodsBackendService {

    /**
     * 一次查询多类型商品数据
     *
     * @param subtype 商品的子类
     * @return 商品数据列表
     */
    DubboResult<List<ItemDto>> findByInTypes(List<String> subtype);

    /**
     * 根据商品名查询所有的商品信息，用于强制手动从库存不足上下架时，进行判断当前商品是否可以下架
     *
     * @param bizScene 入参商品名称
     * @return 商品信息列表
     */
    DubboResult<List<ItemDto>> findAllByName(String bizScene);

    /**
     * 根据商品项目的模板找到所有含有这个模板的商品
     *
     * @param id 运费模板的id
     * @return List<ItemDto>
     */
    DubboResult<List<ItemDto>> findAllByExpressTemplateId(Long id);

    /**
     * This call, updateLimitCountNull and updateItemClassifyIdNullById take only an item id and no
     * new value, unlike the valued updates that follow.
     */
    DubboResult<Integer> updateAutoOffDateNull(Long id);

    DubboResult<Integer> updateLimitCountNull(Long id);

    DubboResult<Integer> updateValidEndDateById(Long itemId, Date time);

    DubboResult<Integer> updateOperationsTypeById(Long itemId, Integer itemOperationsType);

    DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long sourceRelationId, Integer sourceType);

    DubboResult<List<ItemDto>> findAllActivityItemAndEnable(Boolean enable);

    DubboResult<List<ItemDto>> findAllForTalrevexSecondsKill();

    DubboResult<List<ItemDto>> findAllTargetItemList(String itemName, Boolean enable, Integer activityKind);

    /**
     * Map-keyed admin page query; findAdminItemPageDto and findAdminItemPageCount take a typed
     * ItemQueryDto instead.
     */
    DubboResult<Page<ItemDto>> findAdminItemPage(Map<String, Object> params);

    Page<ItemDto> findAdminItemPageDto(ItemQueryDto itemQueryDto);

    /**
     * Returns a plain Integer total for the same ItemQueryDto, so a caller can pair it with
     * findAdminItemPageDto to size the page list.
     */
    Integer findAdminItemPageCount(ItemQueryDto itemQueryDto);

    /**
     * 根据type找出那些可以被推荐的商品
     *
     * @param type 入参的type
     * @return Page<ItemDto>
     */
    DubboResult<Page<ItemDto>> findRecommandItems(String type);

    DubboResult<Integer> updateAutoRecommendById(Long id, Boolean flag);

    DubboResult<Integer> updatePayloadById(Long id, Integer payload);

    /**
     * 根据商品id,获取 当前的商品的自动推荐和标签信息
     *
     * @param itemId 商品id
     * @return List<Long>
     */
    DubboResult<List<Long>> findAutoRecommendAndTagsItems(Long itemId);


    // 供应品相关接口
    DubboResult<List<ItemDto>> findAllByNameAndType4Lottery(String q, String type);

    /**
     * Unpaged search; the next two calls take pageNo and pageSize as well, one of them keeping the
     * name-and-type pair.
     */
    @Deprecated
    List<ItemDto> findAllByNameAndType4Projectx(String q, String type);

    List<ItemDto> findAllByNameAndTypeAndPage4ProjectX(String bizScene, String type, Integer pageNo, Integer pageSize);

    List<ItemDto> findAllByNameAndTypeAndPage4CouponCardKey2ProjectX(String bizScene, Integer pageNo, Integer pageSize);

    /**
     * 根据是否为非货权商品的类型，返回非货权商品的id列表
     *
     * @param resourceType 是否为非货权商品的类型
     * @return List<Long>
     */
    DubboResult<List<Long>> findIdAllByEnable(Boolean resourceType);


    DubboResult<Integer> updateItemClassifyIdNullById(Long itemId);

    DubboResult<List<ItemDto>> findAllByClassify(List<Long> classifyIds);

    @Deprecated
    DubboResult<List<ItemDto>> findAllEnableCoupon();

    /**
     * Paged, map-filtered warning list; the deprecated findItemStockWarns returns an unpaged list
     * in DubboResult.
     */
    DubboResult<Page<ExchangeStockWarnDto>> findExchangeStockWarnList(Map<String, Object> params);

    @Deprecated
    DubboResult<List<ExchangeStockWarnDto>> findItemStockWarns(Map<String, Object> paramMap);

    /**
     * Takes no filter argument, unlike saveExchangeStockWarn, which is given one
     * ExchangeStockWarnDto.
     */
    DubboResult<Void> emptyExchangeStockWarn();

    DubboResult<Void> saveExchangeStockWarn(ExchangeStockWarnDto dto);

    DubboResult<List<StockWarnEmailDto>> findEmailStockList(Map<String, Object> params);

    /**
     * Returns a plain list for one email string, with no DubboResult wrapper, unlike
     * findEmailStockList.
     */
    List<StockWarnEmailDto> findEmailStockListByEmal(String email);

    /**
     * Takes only the email string, and emptyEmailStockWarn takes nothing, mirroring the
     * exchange-warning save and empty pair.
     */
    DubboResult<Void> saveEmailStockWarn(String email);

    DubboResult<Void> emptyEmailStockWarn();


    /**
     * One params map can feed this paged call, the unpaged findTalrevexItemChooseWithNoPage and
     * the Long count from findTalrevexItemChooseCount.
     */
    DubboResult<List<ItemDto>> findTalrevexItemChoose(Map<String, Object> params);

    List<ItemDto> findTalrevexItemChooseWithNoPage(Map<String, Object> params);

    DubboResult<Long> findTalrevexItemChooseCount(Map<String, Object> params);

    DubboResult<List<ItemDto>> findAllBlacklistItem();


    DubboResult<List<ItemDto>> findAutoOffItem();

    DubboResult<Boolean> changeStatus(Long itemId, Boolean newStatus);

    /**
     * 获取商品中在员工商品库里面设置了库存阈值开关 不是处于 0 或者 1 的
     *
     * @param start start index
     * @param count count
     * @return List<Long>
     */
    DubboResult<List<Long>> findAllPreStockItems(Long start, int count);

    DubboResult<List<ItemDto>> findAllByIdsOrderByIdStr(List<Long> diceItemIds, String itemIdStr);

    /**
     * Returns Pagination rather than Page; findItemDtoPageById is the ItemQueryDto form of the
     * same lookup.
     */
    DubboResult<Pagination<ItemDto>> findItemPageById(Map<String, Object> params);
    Pagination<ItemDto> findItemDtoPageById(ItemQueryDto itemQueryDto);

    /**
     * 返回两个值
     * app_id_and talrevex_item_id 作为兑吧端
     * app_item_id 或者是 0 来判断 是否有这个 app来进行使用
     * 同时更新
     * 新添加的主推字段 用来判断主推
     */
    DubboResult<Map<Long, List<Long>>> findAppIdByItemIdMasking(List<Long> itemIds);

    DubboResult<Integer> updateRemaingById(Long itemId, Integer remaining);


    /**
     * 更新商品的子类型
     *
     * @param itemSecondType 子类型
     */
    DubboResult<Integer> updateSubTypeById(Long itemId, Integer itemSecondType);

    DubboResult<List<ItemDto>> findOverdueItem(String owner);


    /**
     * 不走缓存查询商品
     */
    ItemDto findWithoutCache(Long itemId) throws BizException;

    List<ItemDto> findObjectWarnStock(Integer resourceType);

    /**
     * Takes a bizUserId with both prices and returns a bare int rather than a DubboResult.
     */
    int updateSupplyAndFacePriceById(Long itemId, Long supplyPrice, Long facePrice, Long bizUserId);

    ItemDto findWithQueries(Long itemId, ItemBaseQueries itemBaseQueries) throws BizException;

    /**
     * The isVideoExisted and limitible flags are passed through as Booleans, and failures surface
     * as BizException.
     */
    Integer updateItemClassifyIdAndLimitCountNullById(Long itemId, Boolean isVideoExisted, Boolean limitible) throws BizException;

    Boolean deleteAll(Long id) throws BizException;

    ItemDto findByIdAndType4Lottery(Long virtualId, String itemType);

    /**
     * Takes two Long values named delay and interval and returns only item ids.
     */
    List<Long> queryOldItemIdsByFacePrice(Long delay, Long interval);

    /**
     * Takes no arguments and returns item ids only, so callers load full records through other
     * calls.
     */
    List<Long> selectAllTalrevexVirtualItemIds();
}
