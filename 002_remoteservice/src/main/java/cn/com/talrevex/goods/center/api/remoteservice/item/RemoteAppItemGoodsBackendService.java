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

/**
 * Remote client for app-level item operations. Most methods wrap their answer in DubboResult;
 * those that return bare values or declare BizException report failure differently, so callers
 * must handle both styles. The DTO overload of updateHdtoolAppItem has its own request name, so
 * keep it distinct from the parameter-list version.
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsBackendService {

    /**
     * 根据项目id 更改商品状态 平台级别的强制操作，谨慎操作，小心上下架冲突
     *
     * @param activityId 活动标记id
     * @param onShelf    上下架状态 是，上架； 否，下架。
     * @param appId      项目id
     * @return 更改条数
     */
    DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean onShelf, List<Long> appId);


    /**
     * 根据item的id查询有多少项目上线了
     *
     * @param itemId item的id
     * @return 上架个数
     */
    DubboResult<Integer> findCountByItemId(Long itemId);

    /**
     * 根据itemId 找到已经上线的app
     *
     * @param itemId item的id
     * @return 上线app的id list
     */
    DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

    /**
     * 上下架商品item
     *
     * @param appId   项目id
     * @param itemId  商品id
     * @param onShelf true 上架 false 下架
     * @param scene   场景 0 - 4
     * @param flag    true 是，需要判断断运营起止时间，false 否，不需要判断运营起止时间。
     * @return 成功上架条数
     */
    DubboResult<Integer> standUpOrDownAppItem(Long appId, String itemId, Boolean onShelf, Integer scene, Boolean flag);

    /**
     * 更新app商品信息
     *
     * @param id         id
     * @param image      image
     * @param price      price
     * @param classifyId 分类
     * @param name       name
     * @param externId   外部id
     * @param subType    图片类型
     * @return 成功修改商品个数
     */
    DubboResult<Integer> updateHdtoolAppItem(Long id, String image, String name, String classifyId, Long price, String subType, String externId, Integer supplyPrice);

    /**
     * 更新app商品信息
     */
    @RequestMapping("updateHdtoolAppItemByDto")
    DubboResult<Integer> updateHdtoolAppItem(AppItemDto appItemDto);

    /**
     * 不支持tag  subtag是主推的status
     *
     * @param id             id
     * @param name           name
     * @param iconUrl        iconUrl
     * @param secDescription 商品副标题
     * @param description    description
     * @param type           type
     * @param quotation      价格
     * @param subtag         主推的status
     * @return 更新个数
     */
    DubboResult<Integer> updateMainPushAppItem(Long id, String name, String iconUrl, String secDescription, String description, String type, Long quotation, String subtag);

    /**
     * 不支持tag  subtag是主推的status
     */
    @Deprecated
    @RequestMapping("updateMainPushAppItemByDto")
    DubboResult<Integer> updateMainPushAppItem(AppItemDto appItemDto);

    /**
     * 根据游戏描述查询项目信息
     *
     * @param sourceType 游戏描述
     * @param sourceId   游戏信息id
     * @param deleted    删除
     * @return 查询的结果
     */
    DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int sourceType, long sourceId, Boolean deleted);

    /**
     * 运营端查询接口第一页
     *
     * @param param
     * @return
     */
    DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> param);

    /**
     * 前台分页查询
     *
     * @param param
     * @return
     */
    DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> param);

    /**
     * 项目中在多个type中查询
     *
     * @param appId
     * @param type
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] type);

    /**
     * 根据项目id和类型查询商品
     *
     * @param appId appId
     * @param type  type
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String type);

    /**
     * Returns a wrapped Integer for one appId. A caller has to unwrap the DubboResult before using
     * the count.
     */
    DubboResult<Integer> findOnlineCount(Long appId);

    /**
     * 获取所有粗粮和船新商品剩余库存为0的数量
     *
     * @param appId 项目id
     * @return 数量
     */
    @Deprecated
    DubboResult<Integer> getRemaining0Count(Long appId);

    /**
     * 保存兑吧系统外部商品信息
     *
     * @param itemId     itemId
     * @param appId      appId
     * @param categoryId 分类id
     * @return
     */
    DubboResult<Long> getOrAddAppItemId(String itemId, Long appId, Long categoryId);

    /**
     * 根据项目id查询上架的虚拟商品
     * @param appId
     * @return
     */
    DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    /**
     * 批量删除商品
     * @param appId 项目id
     * @param categoryId 分类id
     * @param itemList 待删除商品id
     * @return
     */
    DubboResult<Boolean> doBatchDel(Long appId, Long categoryId, List<Long> itemList);

    /**
     * 新建卡密测试用的明细商品（仅供页面新建测试卡密时使用）
     *
     * @param itemId 商品id
     * @return 明细商品id
     */
    DubboResult<Long> addTestAppItem(Long itemId);

    /**
     * Batch form of standUpOrDown. It takes several appItemIds but one appItemTypes string, and
     * answers with an Integer rather than the Boolean of the single-item call.
     */
    DubboResult<Integer> bathcStandUp(Long appId, String appItemTypes, List<Long> appItemIds);

    /**
     * Single-item counterpart of bathcStandUp. It returns a Boolean, not a count, so partial
     * results cannot be told apart.
     */
    DubboResult<Boolean> standUpOrDown(Long appId, Long appItemId, String appItemTypes);

    /**
     * Returns Boolean directly and declares BizException. Failure can arrive as a thrown exception
     * rather than inside a DubboResult.
     */
    Boolean paceVirtualSku(List<ItemSkuDto> skuList, Long appId) throws BizException;

    DubboResult<Integer> sortClassifyAppItem(Long appId, List<Long> appItems);

    /**
     * 同步分類业务 更新商品
     *
     * @param itemAppDto 明细商品
     * @param status     明细商品状态
     * @param offlineStatus 明细商品下线状态
     * @param itemName       商品名称
     * @param iconUrl        商品图片
     * @param externId 外部id
     * @param originName 业务名称
     * @return 1 执行成功
     */
    DubboResult<Long> doUpdateOwnerObject(AppItemDto itemAppDto, Integer status, Integer offlineStatus, String itemName, String iconUrl, String externId, String originName);

    /**
     * Returns the new id as a bare Long, not wrapped like the id from getOrAddAppItemId.
     */
    Long insert(AppItemDto randomItem);

    /**
     * Same input type and return type as insert. Choose between the two by name, since the
     * signatures do not separate them.
     */
    Long insertNew(AppItemDto appItemDto);

    /**
     * Returns nothing, so a caller cannot see how many rows changed. The only failure signal is an
     * exception.
     */
    void updateAll(AppItemDto appItemDtos);

    /**
     * 这里还是只保持正向查询, 维持与应用模块同步
     *
     * @param appId
     * @param list
     * @return
     */
    DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> list, Integer status);

    DubboResult<AppItemDto> selectItemStore(Long appId, Long itemId);

    /**
     * 开发者从三级分类选择良品仓商品添加至我的仓库
     */
    DubboResult<AppItemDto> addItem2Myrepo(Long appId, Long appItemId, Long supplierAppId, Long talrevexItemId);

    /**
     * 被分类业务调用-修改明细商品状态
     *
     * @param itemApp      明细商品
     * @param status       明细商品状态
     * @param offlineStatus 明细商品下线状态
     * @param needSync     是否需要同步其他项目同样明细商品状态
     * @return
     */
    DubboResult<AppItemDto> doUpdateVirtual(AppItemDto itemApp, Integer status, Integer offlineStatus, boolean needSync);

    /**
     * 删除项目下的明细商品
     */
    DubboResult<Boolean> deleteAppItem(Long appId, Long appItemId);

    DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long templateId);

    DubboResult<List<AppItemDto>> findAllByAppIdAndTypeExceptSeries(Long appId, String subTypes);

    /**
     * Plain-list twin of findAllByAppIdAndTypeExceptSeries with the same parameters. It declares
     * BizException instead of wrapping the list.
     */
    List<AppItemDto> findAllByAppIdAndTypeExceptSeriesWithAmb(Long appId, String subTypes) throws BizException;

    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    /**
     * pageNo and pageSize are primitive ints, so they can never be null. Out-of-range values are
     * still passed through as given.
     */
    Page<AppItemDto> pageQueryVirtualValid(Long appId, int pageNo, int pageSize) throws BizException;

    /**
     * Same paging parameters as pageQueryVirtualValid. It differs only by the exclusion named in
     * the method.
     */
    Page<AppItemDto> pageQueryVirtualValidExcludeTalrevexFling(Long appId, int pageNo, int pageSize) throws BizException;

    DubboResult<List<AppItemDto>> findSelfModeAndAmbItem(Long appId);

    DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long itemId);

    /**
     * Offset-style paging: skip rows are passed over and at most limit are asked for. For example,
     * skip 40 with limit 20 requests the third page of 20.
     */
    DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> values, int skip, int limit);

    DubboResult<Long> findAppItemCount(Map<String, Object> values);

    DubboResult<Void> sortByAppItemIdAndRange(Long appItemId, Long start, Integer prev, Integer next);

    DubboResult<Void> setLimitNull(Long appItemId, Integer validityType, String validityDay, Integer startTime);

    DubboResult<Integer> updateAutoOffDateNull(Long appItemId);

    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean status);

    DubboResult<List<Long>> selectHasUpItems(List<Long> itemIds, Long appId);

    DubboResult<Long> doUpdateCoupon(AppItemDto itemApp, String itemName, String iconUrl, String externId, String bizName, String itemRelation, String dsId);

    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> itemIds, Long appId);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    DubboResult<List<AppItemDto>> findAllByIds(List<Long> itemIds);

    DubboResult<List<AppItemDto>> getByItemId(Long itemId);

    /**
     * Uses offset and step as boxed Integers. Unlike findAppItemLimit, null can be passed here.
     */
    DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> values, Integer offset, Integer step);

    DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long classifyId, String types);

    List<AppItemDto> findAllAppItem(Map<String, Object> values);

    List<AppItemDto> findAllByAppId(Long appId);

    /**
     * Count partner of findAppItemNoExistClassify. It takes the same values map, offset and step,
     * so send identical arguments to keep the count and the list in step.
     */
    DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> values, Integer offset, Integer step);

    /**
     * 根据appId和classifyId分页查询当前分类下商品
     *
     * @param appId
     * @param classifyId
     * @return
     */
    DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long classifyId);

    void updateSubTypeById(Long appItemId, Integer subType);

    void updateValidEndDate(Long appItemId, Date end);

    void updateExpiedAppItemById(Long appItemId);

    DubboResult<List<Long>> findIdByVirtaulType(Long itemId);

    DubboResult<Integer> updateStatusByOperationActivityId(String activityId, Boolean onshelf, Long appItemId);

    DubboResult<List<AppItemDto>> findAutoOffAppItem();

    DubboResult<List<AppItemDto>> findAutoOnAppItem();

    DubboResult<Integer> updateOperationsTypeById(Long appItemId, Integer operationsType);

    DubboResult<Integer> updateStatusAndSubStatusByItemId(Long itemId, String status, String subStatus);

    DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String itemType);

    DubboResult<Integer> updateStatusAndSubStatusById(Long appItemId, String status, String subStatus);

    /**
     * 根据项目id和商品id查询商品
     *
     * @param appId      appId
     * @param talrevexItemId itemId
     * @return
     */
    DubboResult<AppItemDto> selectItemStore4Task(Long appId, Long talrevexItemId);

    DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);

    /**
     * The flag is a boxed Boolean, so null is a possible third value that callers may send.
     */
    List<AppItemDto> findByIds(List<Long> appItems, Boolean flag);

    /**
     * Extends findByIds with a subType filter. The list and flag mean the same in both methods.
     */
    List<AppItemDto> findByIdsWhithStatus(List<Long> appItems, Boolean flag, String subType);

    AppItemDto doUpdateVirtual2(AppItemDto appItem, Integer type, Integer salePrice, boolean update, String name, String iconUrl, String externId, String bizName);

    /**
     * Declares BizException, unlike most lookups here that wrap their result.
     */
    AppItemDto findWithoutCache(Long appItemId)	throws BizException;

    AppItemDto findWithQueries(Long id, ItemQueries itemQueries) throws BizException;

    Boolean batchUpdateMainPushAppItem(List<AppItemDto> list) throws BizException;

    Boolean standDownWithNotification(Long appId, Long appItemId) throws BizException;

    Integer updateAttrChangedByItemId(Long itemId, int i);

    void rebuildChangedSku(Long appItemId) throws BizException;

    /**
     * Deprecated. pageNew takes the same queries and round arguments but returns pages of
     * ItemKeyDto instead of full AppItemDto.
     */
    @Deprecated
    Page<AppItemDto> page(AppItemPageQueries queries, boolean round) throws BizException;

    Page<ItemKeyDto> pageNew(AppItemPageQueries queries, boolean round) throws BizException;

    /**
     * Returns nothing. All ids share one appId and one scenes string.
     */
    void batchStandUpOrDown(Long appId, List<Long> appItemIds, String scenes);

    /**
     * Copies from one currentAppId to every id in targetAppIds. It returns a primitive int, so
     * there is no null result to test.
     */
    int batchCopy(Long currentAppId, List<Long> targetAppIds, List<Long> itemIds) throws BizException;

    void updateNew(AppItemDto dto);

    Page<SeckillAppItemDto> select4NewSeckill(SeckillAppItemPageQueries queries);

    /**
     * Deprecated. Returns a primitive int and declares BizException.
     */
    @Deprecated
    int updateSalePriceNull(Long appItemId) throws BizException;

    List<AppItemDto> findAllByFullName(Long appId, String bizName) throws BizException;


    /**
     * 批量更新商品的上下架渠道，非兑吧系统业务谨慎操作，容易上下架冲突
     *
     * @param params key : appItemId, value : operationsType;  operationsType 上下架渠道。 0不限 1虚权二期隐藏 2员工福利 3虚权二期创建多活动
     * @return
     */
    int batchUpdateOperationsType(Map<Long, Integer> params);

    /**
     * 设置商品的自动下线时间，兑吧系统外其它项目禁止调用！！！
     */
    int updateAutoOffDate(Long appItemId, Date date);

    /**
     * Counterpart of updateAutoOffDate for the on date. Both return int rather than a DubboResult.
     */
    int updateAutoOnDate(Long appItemId, Date date);

    /**
     * Batch form of updateAutoOffDateNull. It takes a list of ids and returns an int instead of a
     * wrapped Integer.
     */
    int batchUpdateAutoOffDateNull(List<Long> appItemIdsList);

    /**
     * 单个更新商品的顺序推荐值
     *
     * @param id
     * @param seqWeight
     */
    void updatePayload(Long id, int seqWeight);

    /**
     * 批量增加商品的顺序推荐值
     *
     * @param appId     appId
     * @param seqWeight seqWeight
     */
    void batchIncreasePayload(Long appId, int seqWeight);

    /**
     * 基于最小值减少TOP顺序推荐值
     *
     * @param appId     appId
     * @param topWeight topWeight
     */
    void batchDecreaseTopPayload(Long appId, int topWeight);

    /**
     * 基于最大值增加TOP顺序推荐值
     *
     * @param appId     appId
     * @param topWeight topWeight
     */
    void batchIncreaseTopPayload(Long appId, int topWeight);

    /**
     * 基于最大值减少顺序推荐值
     *
     * @param appId     appId
     * @param seqWeight seqWeight
     */
    void batchDecreasePayload(Long appId, int seqWeight);

    /**
     * 获取最新上架的商品信息
     */
    List<AppItemDto> selectNewItem(AppItemNewQueries queries);

    /**
     * Returns a bare list, unlike findAllByIds, which wraps its list in DubboResult.
     */
    List<AppItemDto> findSimpleByIds(List<Long> itemIds);

    List<AppItemDto> findAllTalrevexVProByAppId(Long appId);
    /**
     * 查找项目最近的上新商品列表(含兑吧权益)
     *
     */
    List<Long> findAppNewUpItemList(Long appId);
    /**
     * 查找项目可兑换的商品列表
     *
     */

    List<Long> findAppCanExchangeItemList(GoodsExchangeDto exchangeDto);
}
