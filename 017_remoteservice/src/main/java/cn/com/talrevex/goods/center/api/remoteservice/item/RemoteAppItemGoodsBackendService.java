package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 应用内商品服务接口
 */
@AdvancedFeignClient()
public interface RemoteAppItemGoodsBackendService {

    /**
     * 更新商品活动状态
     */
    DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean isOnline, List<Long> appItemIds);

    /**
     * 返回商品下的应用商品数量
     */
    DubboResult<Integer> findCountByItemId(Long itemId);

    /**
     * 查找商品在应用下是否上架
     * @param itemId 商品id
     * @return 应用商品id列表
     */
    DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

    /**
     * 商品上下架
     * @param type 大类
     */
    DubboResult<Integer> standUpOrDownAppItem(Long appItemId, String status, Boolean isUpOrDown, Integer type, Boolean owener);

    /**
     * hdtool 应用运营商品编辑
     * @param appItemId 应用商品id
     * @param name 商品名称
     * @param pic 商品图片
     *  @param describe 商品描述
     * @param orderBy 排序
     * @param endTime 过期时间
     * @return 操作记录条数
     */
    DubboResult<Integer> updateHdtoolAppItem(Long appItemId, String name, String pic, String describe, Long orderBy, String jumpUrl, String endTime, Integer type);

    /**
     * hdtool 应用运营商品编辑
     * @param app
     * @return 操作记录条数
     */
    @RequestMapping("updateHdtoolAppItemByDto")
    DubboResult<Integer> updateHdtoolAppItem(AppItemDto app);

    /**
     * mainPush 应用运营商品编辑
     * @param appItemId 应用商品id
     * @param itemName 商品名称
     * @param bannerUrl 商品图片
     *  @param describe 商品描述
     * @param jumpUrl 跳转链接
     * @param actUrl 活动链接
     * @param orderBy 排序
     * @param endTime 过期时间
     * @return 操作记录条数
     */
    DubboResult<Integer> updateMainPushAppItem(Long appItemId, String itemName, String bannerUrl, String describe, String jumpUrl, String actUrl,Long orderBy,String endTime);

    /**
     * mainPush 应用运营商品编辑
     * @param app
     * @return 操作记录条数
     */
    @RequestMapping("updateMainPushAppItemByDto")
    DubboResult<Integer> updateMainPushAppItem(AppItemDto app);

    /**
     * 根据商品运费模板获取应满减应用商品id列表
     * @param type
     * @return 应用商品列表
     */
    DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int type, long relationId, Boolean limit);

    /**
     * 根据参数查找应用商品
     * @param params 参数
     * @return 应用商品列表
     */
    DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> params);

    /**
     * Returns a Page like findPublishItemLimit. Its filters travel in an untyped map, so key names
     * and value types are not checked at compile time.
     */
    DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> params);

    /**
     * Matches any of several types passed as an array, while findAllByAppIdAndType below matches
     * exactly one.
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] type);

    /**
     * Single-type form of findAllByAppIdAndInType.
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String type);

    /**
     * Counts one app's items and returns the Integer inside DubboResult.
     */
    DubboResult<Integer> findOnlineCount(Long appId);

    /**
     * Returns a per-app Integer count wrapped in DubboResult.
     */
    DubboResult<Integer> getRemaining0Count(Long appId);

    /**
     * 获取或添加应用商品id
     * @param activityId 活动id
     * @return 应用商品id
     */
    DubboResult<Long> getOrAddAppItemId(String activityId, Long type, Long appId);

    /**
     * 自动下架当前应用所有定时虚拟商品
     * @param appId 应用id
     * @return 应用商品
     */
    DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    /**
     * 应用商品批量删除
     * @param appId 应用id
     * @param itemId 商品id
     * @return 操作记录条数
     */
    DubboResult<Boolean> doBatchDel(Long appId, Long itemId, List<Long> itemIds);

    /**
     * 测试空间添加应用商品
     * @param itemId 商品id
     * @return 应用商品id
     */
    DubboResult<Long> addTestAppItem(Long itemId);
    /**
     * 批量上线应用商品
     * @param appId 应用id
     * @param activityId 活动id
     * @return 应用商品id
     */
    DubboResult<Integer> bathcStandUp(Long appId, String activityId, List<Long> itemIds);

    /**
     * 上线或下线应用商品
     * @param appId 应用id
     * @param itemId 商品id
     * @param activityId 活动id
     * @return 应用商品id
     */
    DubboResult<Boolean> standUpOrDown(Long appId, Long itemId, String activityId);

    /**
     * 应用商品排序
     * @param orderBy 排序标识
     */
    DubboResult<Integer> sortClassifyAppItem(Long orderBy, List<Long> ids);


    /**
     * Takes the whole AppItemDto together with separate name, pic, jumpUrl and endTime values.
     * endTime travels as a String, as in the other edit methods here.
     */
    DubboResult<Long> doUpdateOwnerObject(AppItemDto app, Integer orderBy, Integer status, String name, String pic,String jumpUrl, String endTime);
    /**
     * 判断商品是否已经在自营商品上线
     * @param appId
     * @param types
     * @param status
     * @return
     */
    DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> types, Integer status);

    /**
     * Same (appId, itemId) arguments as findByAppIdAndItemId and selectItemStore4Task. All three
     * return a single AppItemDto.
     */
    DubboResult<AppItemDto> selectItemStore(Long appId, Long itemId);

    /**
     * Also takes the acting userId and a typeId, and returns the resulting AppItemDto.
     */
    DubboResult<AppItemDto> addItem2Myrepo(Long appId, Long itemId, Long userId, Long typeId);

    /**
     * Wrapped in DubboResult. doUpdateVirtual2 takes extra name, pic, posttype and endTime values
     * and returns the bare DTO.
     */
    DubboResult<AppItemDto> doUpdateVirtual(AppItemDto app, Integer orderBy, Integer status, boolean isat);

    /**
     * 根据应用id与商品id删除应用商品
     * @param appId 应用id
     * @param itemId 商品id
     * @return 操作记录条数
     */
    DubboResult<Boolean> deleteAppItem(Long appId, Long itemId);

    /**
     * 根据模板id获取所有应用商品
     *
     * @param ambExpressTemplateId
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long ambExpressTemplateId);

    /**
     * 查找当前应用下上架的虚拟商品
     * @param appId 应用id
     * @return 应用商品列表
     */
    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    /**
     * 根据应用id与商品id获取应用商品
     * @param appId 应用id
     * @param itemId 商品id
     * @return 应用商品id
     */
    DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long itemId);

    /**
     * 根据参数查找应用商品
     * @param params 参数
     * @return 应用商品列表
     */
    DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> params, int offset, int limit);

    /**
     * Counts against the same kind of parameter map as findAppItemLimit, which takes offset and
     * limit as separate arguments. The count comes back as a Long.
     */
    DubboResult<Long> findAppItemCount(Map<String, Object> params);

    /**
     * Takes a min and max range alongside the app item id and app id. It returns nothing beyond
     * the DubboResult status.
     */
    DubboResult<Void> sortByAppItemIdAndRange(Long appItemId, Long appId, Integer min, Integer max);

    /**
     * The app item ids arrive as one String, not as a list.
     */
    DubboResult<Void> setLimitNull(Long appId, Integer type, String appItemIdStr, Integer status);

    /**
     * 更新自动下架时间
     * @param appItemId
     * @return
     */
    DubboResult<Integer> updateAutoOffDateNull(Long appItemId);

    /**
     * 元空间外应用自营商品信息
     * @param appId
     * @param isTest
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean isTest);

    /**
     * 根据商品ids，过滤出存在于 appItem表中的 id
     * @param itemIds
     * @param appId
     * @return
     */
    DubboResult<List<Long>> selectHasUpItems(List<Long> itemIds, Long appId);

    /**
     * Both limitNum and endTime are passed as Strings, not numbers or dates.
     */
    DubboResult<Long> doUpdateCoupon(AppItemDto app, String name, String pic, String jumpUrl, String posttype, String endTime, String limitNum);

    /**
     * 根据应用id与商品id获取列表
     * @param appId 应用id
     * @param itemIds 商品id
     */
    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> itemIds, Long appId);

    /**
     * Arguments are (itemId, appId), the reverse of
     * RemoteAppItemGoodsService.findByAppAndItemOnline. Both are Long, so a swapped call still
     * compiles.
     */
    DubboResult<AppItemDto> findByAppAndItemOnline(Long itemId, Long appId);

    /**
     * Has no deleted filter, unlike findByIds(ids, deleted) further down.
     */
    DubboResult<List<AppItemDto>> findAllByIds(List<Long> ids);

    /**
     * 根据商品id获取应用关联列表
     * @param itemId 商品id
     */
    DubboResult<List<AppItemDto>> getByItemId(Long itemId);

    /**
     * 查找当前应用应用所有在线的未分类应用商品
     * @param params
     * @param offset
     * @param limit
     * @return
     */
    DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> params, Integer offset, Integer limit);

    /**
     * 根据条件获取分类下所有在线商品
     * @param appId 应用id
     * @param classifyId 应用分类id
     * @param deleted 标识
     */
    DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long classifyId, String deleted);


    /**
     * Returns a bare List rather than a DubboResult, as does findAllByAppId below.
     */
    List<AppItemDto> findAllAppItem(Map<String, Object> params);

    /**
     * Returns a bare List for one app, with no DubboResult wrapper.
     */
    List<AppItemDto> findAllByAppId(Long appId);

    /**
     * 当前应用应用所有在线的未分类应用商品 数量
     * @param params
     * @param offset
     * @param limit
     * @return
     */
    DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> params, Integer offset, Integer limit);


    /**
     * 根据条件应用首页分类下所有在线商品
     * @param appId 应用id
     * @param classifyId 应用分类id
     * @return
     */
    DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long classifyId);

    /**
     * 修改应用分类信息
     * @param appItemId
     * @param subType 第二属性
     */
    void updateSubTypeById(Long appItemId, Integer subType);

    /**
     * 更新应用商品有效结束时间
     * @param appItemId
     * @param validEndDate
     */
    void updateValidEndDate(Long appItemId, Date validEndDate);

    /**
     * 更新过期应用商品状态
     * @param appItemId
     */
    void updateExpiedAppItemById(Long appItemId);

    /**
     * 应用商品id
     * @param appId 应用id
     * @return
     */
    DubboResult<List<Long>> findIdByVirtaulType(Long appId);

    /**
     * 根据活动活动id批量禁用或启用应用商品
     * @param activityId 活动id
     * @param status 应用商品状态
     * @param operationsType 活动类型
     * @return
     */
    DubboResult<Integer> updateStatusByOperationActivityId(String activityId, Boolean status, Long operationsType);

    /**
     * 获取所有自动下架应用商品
     * @return
     */
    DubboResult<List<AppItemDto>> findAutoOffAppItem();

    /**
     * @param appItemId 应用商品id
     * @param operationsType 活动类型
     * @return
     */
    DubboResult<Integer> updateOperationsTypeById(Long appItemId, Integer operationsType);

    /**
     * @param itemId 商品id
     * @param status 应用商品状态
     * @param subStatus 下架原因
     * @return
     */
    DubboResult<Integer> updateStatusAndSubStatusByItemId(Long itemId, String status, String subStatus);

    /**
     * 根据应用id与操作活动id查找应用商品列表
     * @param activityId 活动id
     * @return
     */
    DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String activityId);

    /**
     * 根据id更新应用商品上架状态
     * @param appItemId 应用商品id
     * @param status 应用商品状态
     * @param subStatus 下架原因
     * @return
     */
    DubboResult<Integer> updateStatusAndSubStatusById(Long appItemId, String status, String subStatus);

    /**
     * 根据应用id与商品id获取应用商品
     * @param appId 应用id
     * @param itemId 商品id
     * @return 应用商品
     */
    DubboResult<AppItemDto> selectItemStore4Task(Long appId, Long itemId);

    /**
     * @return
     */
    DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);


    /**
     * The Boolean deleted argument filters on the deleted flag. findAllByIds above has no such
     * filter.
     */
    List<AppItemDto> findByIds(List<Long> ids, Boolean deleted);

    /**
     * Same as findByIds, but also filters on a status String.
     */
    List<AppItemDto> findByIdsWhithStatus(List<Long> ids, Boolean deleted, String status);

    /**
     * Returns the DTO directly, while doUpdateVirtual wraps its result in DubboResult.
     */
    AppItemDto doUpdateVirtual2(AppItemDto app, Integer orderBy, Integer status, boolean isat, String name, String pic, String posttype, String endTime);

    /**
     * This is the only method in the interface with a throws clause. It takes just an item id.
     */
    AppItemDto findWithoutCache(Long itemId) throws BizException;
}
