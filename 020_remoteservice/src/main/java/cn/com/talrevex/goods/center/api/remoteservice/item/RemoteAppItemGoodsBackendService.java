/*
 * Declares the backend remote contract for app item records as an AdvancedFeignClient interface,
 * addressed by app item id, by app id with item id, or by item id alone. Its methods change shelf
 * status, update fields from either positional arguments or an AppItemDto, and reorder items
 * within a classify. Others adjust payload values, set or clear auto on and off dates, and run
 * paged or map-filtered queries. Some methods wrap results in DubboResult while others return
 * plain values, several declaring BizException, so callers handle failure in both styles.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsExchangeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SeckillAppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SeckillAppItemPageQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemNewQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemPageQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteAppItemGoodsBackendService {
    
    DubboResult<Integer> updateStatusByActivityId(String activityId,Boolean status,List<Long> appitemList);

    //根据商品ID获取数量
    DubboResult<Integer> findCountByItemId(Long itemId);
    //根据商品ID找到所有导购商品 包括停牌的
    DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

    /**
     * Takes one app item id with boxed Boolean flags; compare standUpOrDown, which takes an app id
     * and item id instead, and the list forms bathcStandUp and batchStandUpOrDown.
     */
    DubboResult<Integer> standUpOrDownAppItem(Long id, String operater, Boolean onOff, Integer category, Boolean updateLimitAmount);

    DubboResult<Integer>updateHdtoolAppItem(Long id, String multiUrl,String title, String managerName, Long itemId, String startend, String price, Integer mode);

    /**
     * Shares its name with the positional updateHdtoolAppItem above; the RequestMapping value
     * updateHdtoolAppItemByDto gives this DTO overload its own mapping so the two do not clash.
     */
    @RequestMapping(value = "updateHdtoolAppItemByDto")
    DubboResult<Integer>updateHdtoolAppItem(AppItemDto appItemDto);

    DubboResult<Integer>updateMainPushAppItem(Long id, String multiUrl,String title, String managerName, String operateArea, String serialNumber, Long itemId,String name);

    /**
     * Deprecated DTO overload of updateMainPushAppItem with its own RequestMapping value; the
     * positional form above is not deprecated, and batchUpdateMainPushAppItem takes a list of
     * DTOs.
     */
    @Deprecated
    @RequestMapping(value = "updateMainPushAppItemByDto")
    DubboResult<Integer>updateMainPushAppItem(AppItemDto appItemDto);

    DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int sourceType, long relationId, Boolean deleted);

    /**
     * Filters arrive in an untyped Map<String, Object>, so key names and value types must match
     * what the receiving side reads; the signature checks neither.
     */
    DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> params);

    DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> params);

    /**
     * inTypes is an array of type strings, where findAllByAppIdAndType below takes a single one.
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] inTypes);

    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String type);

    DubboResult<Integer> findOnlineCount(Long appId);

    @Deprecated
    DubboResult<Integer> getRemaining0Count(Long appId);

    DubboResult<Long> getOrAddAppItemId(String type, Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    DubboResult<Boolean> doBatchDel(Long appId, Long adminId, List<Long> itemIds);

    DubboResult<Long> addTestAppItem(Long appId);

    DubboResult<Integer> bathcStandUp(Long appId, String operater, List<Long> appItemIds);

    DubboResult<Boolean> standUpOrDown(Long appId, Long itemId, String operater);

    Boolean paceVirtualSku(List<ItemSkuDto> itemSkuDtos, Long appId) throws BizException;

    DubboResult<Integer> sortClassifyAppItem(Long classifyId, List<Long> ids);

    /**
     * Shares operBak, nCodeValue, mulitUrl and sourceId with doUpdateVirtual2, and returns a Long
     * inside DubboResult.
     */
    DubboResult<Long> doUpdateOwnerObject(AppItemDto dto, Integer limit, Integer limitDay, String operBak, String nCodeValue, String mulitUrl, String sourceId);

    /**
     * insert and insertNew have identical signatures, each taking an AppItemDto and returning a
     * Long, so only the name selects between them.
     */
    Long insert(AppItemDto appItemDto);

    Long insertNew(AppItemDto appItemDto);

    void updateAll(AppItemDto appItemDto);

    DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> types, Integer type);

    DubboResult<AppItemDto> selectItemStore(Long adminId, Long appItemId);

    DubboResult<AppItemDto> addItem2Myrepo(Long itemId, Long appId, Long fromAppId, Long adminId);

    /**
     * doUpdateVirtual2 adds operBak, nCodeValue, mulitUrl and sourceId to these arguments and
     * returns the AppItemDto unwrapped.
     */
    DubboResult<AppItemDto> doUpdateVirtual(AppItemDto dto, Integer limit, Integer limitDay, boolean type);

    DubboResult<Boolean> deleteAppItem(Long appId, Long appItemId);

    DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long expressTemplateId);

    DubboResult<List<AppItemDto>> findAllByAppIdAndTypeExceptSeries(Long appId, String type);

    /**
     * Same arguments as findAllByAppIdAndTypeExceptSeries, but returns a plain List and declares
     * BizException rather than wrapping the result in DubboResult.
     */
    List<AppItemDto> findAllByAppIdAndTypeExceptSeriesWithAmb(Long appId, String type) throws BizException;

    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    /**
     * Paged counterparts of findAllVirtualValid; pageNo and pageSize are primitive ints, so both
     * must be supplied.
     */
    Page<AppItemDto> pageQueryVirtualValid(Long appId, int pageNo, int pageSize) throws BizException;

    Page<AppItemDto> pageQueryVirtualValidExcludeTalrevexFling(Long appId, int pageNo, int pageSize) throws BizException;

    DubboResult<List<AppItemDto>> findSelfModeAndAmbItem(Long appId);

    DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long itemId);

    /**
     * Pairs with findAppItemCount, which takes the same params map without offset and limit.
     */
    DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> params, int offset, int limit);

    DubboResult<Long> findAppItemCount(Map<String, Object> params);

    /**
     * Takes two app item ids with Integer source and target locations; the DubboResult carries
     * Void, so there is no payload to read.
     */
    DubboResult<Void> sortByAppItemIdAndRange(Long destinationId, Long srcId, Integer sourceLocation, Integer targetLocation);

    DubboResult<Void> setLimitNull(Long appItemId, Integer limit, String operBak, Integer limitDay);

    DubboResult<Integer> updateAutoOffDateNull(Long appItemId);

    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean isOwner);

    DubboResult<List<Long>> selectHasUpItems(List<Long> itemIds, Long appId);

    DubboResult<Long> doUpdateCoupon(AppItemDto appItemDto, String owner, String description, String title, String modifyReason, String limitUrl, String suggestUrl);

    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> itemIds, Long appId);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findAllByIds(List<Long> appItemIds);

    DubboResult<List<AppItemDto>> getByItemId(Long itemId);

    DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> params, Integer offset, Integer rows);

    DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long classifyId, String category);

    List<AppItemDto> findAllAppItem(Map<String, Object> params);

    List<AppItemDto> findAllByAppId(Long appId);

    /**
     * Takes the same params, offset and rows as findAppItemNoExistClassify but returns an Integer.
     */
    DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> params, Integer offset, Integer rows);

    DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long classifyId);

    void updateSubTypeById(Long id, Integer status);

    void updateValidEndDate(Long id, Date date);

    void updateExpiedAppItemById(Long id);

    DubboResult<List<Long>> findIdByVirtaulType(Long appId);

    DubboResult<Integer> updateStatusByOperationActivityId(String activityId,Boolean status,Long operationId);

    DubboResult<List<AppItemDto>> findAutoOffAppItem();

    DubboResult<List<AppItemDto>> findAutoOnAppItem();

    DubboResult<Integer> updateOperationsTypeById(Long operationId,Integer operationType);

    DubboResult<Integer> updateStatusAndSubStatusByItemId(Long itemId, String status, String subStatus);

    /**
     * 查询所有自建的过期的商品
     *
     * @param selfMode 自建类型
     * @return
     */
    DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String selfMode);

    DubboResult<Integer> updateStatusAndSubStatusById(Long appItemId, String status, String subStatus);

    /**
     * 向任务端提供查询自建商品
     *
     * @param adminId
     * @param appItemId
     * @return
     */
    DubboResult<AppItemDto> selectItemStore4Task(Long adminId, Long appItemId);

    DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);

    List<AppItemDto> findByIds(List<Long> appItemIds, Boolean isOwner);

    List<AppItemDto> findByIdsWhithStatus(List<Long> appItemIds, Boolean isOwner, String climbStatus);

    AppItemDto doUpdateVirtual2(AppItemDto dto, Integer limit, Integer limitDay, boolean type, String operBak, String nCodeValue, String mulitUrl, String sourceId);

    /**
     * Plain-return lookups that declare BizException; findWithQueries passes an ItemQueries object
     * alongside the id.
     */
    AppItemDto findWithoutCache(Long appItemId) throws BizException;

    AppItemDto findWithQueries(Long appItemId, ItemQueries queries) throws BizException;

    Boolean batchUpdateMainPushAppItem(List<AppItemDto> dtoList) throws BizException;

    Boolean standDownWithNotification(Long appId, Long appItemId) throws BizException;

    Integer updateAttrChangedByItemId(Long itemId, int bitMapAttrChangedByItem);

    void rebuildChangedSku(Long appItemId) throws BizException;

    /**
     * Deprecated; pageNew takes the same queries and isWithDelete flag but returns pages of
     * ItemKeyDto instead of AppItemDto.
     */
    @Deprecated
    Page<AppItemDto> page(AppItemPageQueries queries, boolean isWithDelete) throws BizException;

    Page<ItemKeyDto> pageNew(AppItemPageQueries queries, boolean isWithDelete) throws BizException;

    void batchStandUpOrDown(Long appId, List<Long> appItemIds, String operator);

    /**
     * Takes one source app id, the app item ids to copy and a list of target app ids, returning an
     * int.
     */
    int batchCopy(Long fromAppId, List<Long> appItemIds, List<Long> targetAppIds) throws BizException;

    void updateNew(AppItemDto appItemDto);

    Page<SeckillAppItemDto> select4NewSeckill(SeckillAppItemPageQueries queries);

    @Deprecated
    int updateSalePriceNull(Long appItemId) throws BizException;

    List<AppItemDto> findAllByFullName(Long selfAppId, String name) throws BizException;

    /**
     * Map counterpart of updateOperationsTypeById; each entry pairs a Long key with an Integer
     * value, matching that method's id and type argument types.
     */
    int batchUpdateOperationsType(Map<Long, Integer> map);

    int updateAutoOffDate(Long appItemId, Date autoOffDate);

    int updateAutoOnDate(Long appItemId, Date autoOnDate);

    /**
     * List form of updateAutoOffDateNull, returning an int rather than a DubboResult.
     */
    int batchUpdateAutoOffDateNull(List<Long> appItemIds);



    /**
     * updatePayload targets one app item's int payload; the four batch methods below take an app
     * id and an int, with separate increase and decrease calls for the plain and Top payloads.
     */
    void updatePayload(Long appItemId, int payload);

    void batchIncreasePayload(Long appId,int payload);

    void batchDecreaseTopPayload(Long appId,int payload);

    void batchIncreaseTopPayload(Long appId,int payload);

    void batchDecreasePayload(Long appId,int payload);


    List<AppItemDto> selectNewItem(AppItemNewQueries queries);

    List<AppItemDto> findSimpleByIds(List<Long> itemIds);

    List<AppItemDto> findAllTalrevexVProByAppId(Long appId);

    List<Long> findAppNewUpItemList(Long appId);

    List<Long> findAppCanExchangeItemList(GoodsExchangeDto dto);


    List<AppItemDto> findAllUpVirtualExcludeTalrevexVirtual(Long appId);

    List<AppItemDto> findAllVirtualExcludeTalrevexVirtual(Long appId);
}
