/*
 * Declares the remote client contract the back office uses to manage app items. It covers status
 * and shelf changes, edits to hdtool, main push, virtual, coupon and owner items, classify
 * sorting, limit and auto-off dates, payload ordering, and lookups by app, item, type or parameter
 * map. The older methods wrap results in DubboResult, while the later groups return plain values
 * or void and declare the checked BizException. Several operations come in pairs: one takes loose
 * fields and one takes an AppItemDto, or one lists rows and one counts them.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SeckillAppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SeckillAppItemPageQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemNewQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemPageQueries;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemQueries;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteAppItemGoodsBackendService {

    //*****************************后台系统开始****************************//
    DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean status, List<Long> appItemIds);

    /**
     * Keys on the shared item id rather than an app item id, as findOnShelfByItemId below also
     * does; this one returns only an Integer count.
     */
    DubboResult<Integer> findCountByItemId(Long itemId);

    DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

    /**
     * standUp, syncItemGoods and offShelfStatus are boxed types, so any of them can be sent as
     * null.
     */
    DubboResult<Integer> standUpOrDownAppItem(Long appId, String type, Boolean standUp, Integer offShelfStatus, Boolean syncItemGoods);

    /**
     * Field-by-field form of the hdtool update; appItemId is a String here, although most other
     * methods take app item ids as Long.
     */
    DubboResult<Integer> updateHdtoolAppItem(Long appId, String appItemId, String title, String extInfo, Long sourceRelationId, String coverUrl, String extFile, Integer sourceType);

    /**
     * The explicit mapping path gives this AppItemDto overload its own route, apart from the
     * same-named field-based method above.
     */
    @RequestMapping("updateHdtoolAppItemByDto")
    DubboResult<Integer> updateHdtoolAppItem(AppItemDto dto);

    /**
     * The parameter order differs from updateHdtoolAppItem: link is added and coverUrl comes
     * before sourceRelationId, so positional arguments must follow this signature.
     */
    DubboResult<Integer> updateMainPushAppItem(Long appId, String appItemId, String title, String link, String extInfo, String coverUrl, Long sourceRelationId, String extFile);

    /**
     * Deprecated DTO overload with its own mapping path, so new callers should use the field-based
     * overload above.
     */
    @Deprecated
    @RequestMapping("updateMainPushAppItemByDto")
    DubboResult<Integer> updateMainPushAppItem(AppItemDto dto);

    /**
     * sourceType and relationId are primitives and cannot be null, while deleted is a boxed
     * Boolean and can be.
     */
    DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(
            int sourceType, long relationId, Boolean deleted);

    /**
     * 获取包含限额的配置, 会转化为AppItemDto的分页形式
     *
     * @param paramMap
     * @return
     */
    DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> paramMap);

    /**
     * 查询含有限额类型的上架商品
     *
     * @param paramMap
     * @return
     */
    DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> paramMap);

    /**
     * Takes the types as a String array, unlike findSelfAppItemIdsByAppId, which takes a
     * List<String>.
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] type);

    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String type);

    DubboResult<Integer> findOnlineCount(Long appId);

    /**
     * Deprecated; it has the same appId-only signature and Integer result as findOnlineCount.
     */
    @Deprecated
    DubboResult<Integer> getRemaining0Count(Long appId);

    DubboResult<Long> getOrAddAppItemId(String sourceKey, Long sourceRelationId, Long appId);

    DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    /**
     * Takes operatorId alongside appId, as standUpOrDown does, and returns only a Boolean rather
     * than a count of affected rows.
     */
    DubboResult<Boolean> doBatchDel(Long appId, Long operatorId, List<Long> appItemIds);

    DubboResult<Long> addTestAppItem(Long appId);

    /**
     * bathcStandUp pairs one appItemId and its type with a list of itemIds and returns an Integer
     * count.
     */
    DubboResult<Integer> bathcStandUp(Long appItemId, String appItemType, List<Long> itemIds);

    DubboResult<Boolean> standUpOrDown(Long appId, Long operatorId, String type);

    DubboResult<Integer> sortClassifyAppItem(Long classifyId, List<Long> appItemIds);

    /**
     * Prices are Integer here but Long in addItem2Myrepo, so values passed between the two need
     * converting.
     */
    DubboResult<Long> doUpdateOwnerObject(AppItemDto appItemDto, Integer salePrice, Integer costPrice, String category, String pic, String content, String extraJson);

    /**
     * insert and insertNew return the new id as a bare Long, with no DubboResult wrapper.
     */
    Long insert(AppItemDto appItemDto);

    Long insertNew(AppItemDto appItemDto);

    void updateAll(AppItemDto appItemDto);

    DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> types, Integer REDIRECT);

    DubboResult<AppItemDto> selectItemStore(Long appId, Long itemId);

    DubboResult<AppItemDto> addItem2Myrepo(Long appId, Long itemId, Long costPrice, Long salePrice);

    /**
     * doSave is a primitive boolean and so is always set; doUpdateVirtual2 takes the same first
     * four arguments plus pic, title, content and extraJson, and returns the AppItemDto unwrapped.
     */
    DubboResult<AppItemDto> doUpdateVirtual(AppItemDto appItemDto, Integer salePrice, Integer costPrice, boolean doSave);

    DubboResult<Boolean> deleteAppItem(Long appId, Long appItemId);

    DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long templateId);

    DubboResult<List<AppItemDto>> findAllByAppIdAndTypeExceptSeries(Long appId, String type);

    /**
     * The WithAmb variant returns a plain list and declares BizException, while
     * findAllByAppIdAndTypeExceptSeries above wraps its result in DubboResult.
     */
    List<AppItemDto> findAllByAppIdAndTypeExceptSeriesWithAmb(Long appId, String type) throws BizException;

    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    DubboResult<List<AppItemDto>> findSelfModeAndAmbItem(Long appId);

    DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long itemId);

    /**
     * Paging uses primitive offset and limit; findAppItemCount takes the same parameter map
     * without them, so one map can feed both the row query and its total.
     */
    DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> params, int offset, int limit);

    DubboResult<Long> findAppItemCount(Map<String, Object> params);

    DubboResult<Void> sortByAppItemIdAndRange(Long appId, Long appItemId, Integer offset, Integer appItemType);

    /**
     * Every argument after appItemId is a boxed or String value, so each one can be sent as null.
     */
    DubboResult<Void> setLimitNull(Long appItemId, Integer limitNullDateType, String inCost, Integer limitNullStatus);

    DubboResult<Integer> updateAutoOffDateNull(Long appId);

    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean isOwner);

    DubboResult<List<Long>> selectHasUpItems(List<Long> itemIds, Long appId);

    DubboResult<Long> doUpdateCoupon(AppItemDto dto, String newCategory, String newPic, String newTalrevexStyle, String newContent, String sysCode, String extraJson);

    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> itemIds, Long appId);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findAllByIds(List<Long> appItemIds);

    DubboResult<List<AppItemDto>> getByItemId(Long itemId);

    /**
     * Unlike findAppItemCount, the companion findAppItemNoExistClassifyCount also takes startIndex
     * and limit, so both methods receive the full paging arguments.
     */
    DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> paramMap, Integer startIndex, Integer limit);

    DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long classifyId, String itemType);

    List<AppItemDto> findAllAppItem(Map<String, Object> paramMap);

    List<AppItemDto> findAllByAppId(Long appId);

    DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> paramMap, Integer startIndex, Integer limit);

    DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long classifyId);

    /**
     * This and the next two updates return void, so the caller gets no row count back.
     */
    void updateSubTypeById(Long appItemId, Integer subType);

    void updateValidEndDate(Long appItemId, Date validEndDate);

    void updateExpiedAppItemById(Long appItemId);

    DubboResult<List<Long>> findIdByVirtaulType(Long appId);

    /**
     * Scopes by a single appId, whereas updateStatusByActivityId at the top scopes by a list of
     * app item ids.
     */
    DubboResult<Integer> updateStatusByOperationActivityId(String activityId, Boolean status, Long appId);


    /**
     * Takes no arguments, so the query is not limited to any app.
     */
    DubboResult<List<AppItemDto>> findAutoOffAppItem();

    DubboResult<Integer> updateOperationsTypeById(Long appItemId, Integer type);

    /**
     * Sets the same status and sub-status pair as updateStatusAndSubStatusById, but keys on item
     * id instead of app item id.
     */
    DubboResult<Integer> updateStatusAndSubStatusByItemId(Long itemId, String status, String subStatus);

    DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String type);

    DubboResult<Integer> updateStatusAndSubStatusById(Long appItemId, String status, String subStatus);

    DubboResult<AppItemDto> selectItemStore4Task(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);

    /**
     * 根据ids 批量获取，将源数据存入sourceRelationId返回
     *
     * @param ids
     * @param withSku
     * @return
     */
    List<AppItemDto> findByIds(List<Long> ids, Boolean withSku);

    /**
     * Adds a status filter to findByIds; both return plain lists without DubboResult.
     */
    List<AppItemDto> findByIdsWhithStatus(List<Long> ids, Boolean withSku, String status);

    AppItemDto doUpdateVirtual2(AppItemDto dto, Integer salePrice, Integer costPrice, boolean doSave, String pic, String title, String content, String extraJson);
    //*****************************后台系统结束****************************//


    //*****************************商品优化中心开始****************************//
    /**
     * 获取AppItemDto不走缓存
     *
     * @param appItemId
     * @return
     * @throws BizException
     */
    AppItemDto findWithoutCache(Long appItemId) throws BizException;

    /**
     * 获取AppItemDto
     *
     * @param appItemId
     * @param queries
     * @return
     * @throws BizException
     */
    AppItemDto findWithQueries(Long appItemId, ItemQueries queries) throws BizException;

    /**
     * 根据ID批量更新商品主推类型
     * AppItemDto对象只需要包含ID,type,homeInvolved属性
     *
     * @param appItemDtoList
     * @return
     */
    Boolean batchUpdateMainPushAppItem(List<AppItemDto> appItemDtoList) throws BizException;

    /**
     * 根据appItemId下架商品并且发送下架通知
     *
     * @param appId
     * @param appItemId
     * @return
     * @throws BizException
     */
    Boolean standDownWithNotification(Long appId, Long appItemId) throws BizException;

    /**
     * 更新appItem中的attr(对于ijiaoyi类型代表了商品已变动)
     *
     * @param itemId
     * @param attr
     * @return
     */
    Integer updateAttrChangedByItemId(Long itemId, int attr);

    /**
     * Takes only appId, returns nothing and declares BizException.
     */
    void rebuildChangedSku(Long appId) throws BizException;
    //*****************************商品优化中心结束****************************//

    /*****************************管理后台重构开始****************************/
    /**
     * 根据queries进行分页查询
     * 该接口不查询sku属性, 推荐使用pageNew接口
     *
     * @param queries
     * @return
     */
    @Deprecated
    Page<AppItemDto> page(AppItemPageQueries queries, boolean withRedirectPrivilege) throws BizException;

    /**
     * 根据queries进行分页查询
     *
     * @param queries
     * @return
     */
    Page<ItemKeyDto> pageNew(AppItemPageQueries queries, boolean withRedirectPrivilege) throws BizException;

    /**
     * 批量上下架
     * 1.系统商品上下架只需切换appItem状态
     * 2.本地商品上下架需要更新itemGoods状态以及与银行沟通上下架事宜
     */
    void batchStandUpOrDown(Long appId, List<Long> appItemIds, String type);

    /**
     * 批量复制商品到其他应用
     *
     * @param destAppIds
     */
    int batchCopy(Long srcAppId, List<Long> appItemIds, List<Long> destAppIds) throws BizException;

    void updateNew(AppItemDto appItemDto);

    /**
     * Deprecated; returns an int count and declares BizException.
     */
    @Deprecated
    int updateSalePriceNull(Long appItemId) throws BizException;

    List<AppItemDto> findAllByFullName(Long appId, String fullName) throws BizException;

    /**
     * 批量更新运营类型
     * value: 运营类型
     * key : 应用商品id
     *
     * @param operationsTypes
     * @return
     */
    int batchUpdateOperationsType(Map<Long, Integer> operationsTypes);

    /*****************************管理后台秒杀开展开始****************************/

    /**
     * 查询秒杀商品 (含skuList)
     *
     * @return
     */
    Page<SeckillAppItemDto> select4NewSeckill(SeckillAppItemPageQueries queries);

    /**
     * Sets the auto-off date for one app item, while batchUpdateAutoOffDateNull clears it for a
     * list; both return an int count.
     */
    int updateAutoOffDate(Long appItemId, Date autoOffDate);

    int batchUpdateAutoOffDateNull(List<Long> appItemIds);

    /**
     * Sets an absolute payload for one app item. The four batch methods below take a Long start
     * and an int end instead of a list of ids.
     */
    void updatePayload(Long appItemId, int payload);

    /**
     * Increase and decrease each come in a plain and a Top form, so callers must choose the form
     * that matches the payload being shifted.
     */
    void batchIncreasePayload(Long start, int end);

    void batchIncreaseTopPayload(Long start, int end);

    void batchDecreaseTopPayload(Long start, int end);

    void batchDecreasePayload(Long start, int end);

    /**
     * 按照新的绝对权重查询列表
     * @param queries
     * @return
     */
    List<AppItemDto> selectNewItem(AppItemNewQueries queries);
    /*****************************管理后台秒杀开展结束****************************/

    /*****************************管理后台结束****************************/
}
