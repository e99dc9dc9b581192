/*
 * Declares the backend remote contract for app-level item records carried as AppItemDto. It covers
 * lookups by app, item, activity, classify, express template and map-based filters, plus status,
 * sort, stock-limit and deletion updates. Most methods wrap their answer in DubboResult, with Page
 * for two paged listings. findAllAppItem and findAllByAppId return bare lists, and the last three
 * update methods return void, so those calls give the caller no wrapped outcome. Methods taking
 * Map<String, Object> leave the meaning of the keys to the implementation.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 商品中心应用侧商品Service接口(后台)
 */
public interface RemoteAppItemGoodsBackendService {

    /**
     * limitCount is a primitive int here, so a caller cannot pass null, unlike the Integer form of
     * the same-named method in RemoteAppItemGoodsService; the Integer result comes back inside
     * DubboResult.
     */
    DubboResult<Integer> updateStatusByActivityId(String ppType, Boolean status, Long ppId,
                                                  int limitCount);

    DubboResult<Integer> findCountByItemId(Long itemId);

    DubboResult<List<AppItemDto>> findOnShelfByItemId(Long virtualItemId);

    DubboResult<Integer> standUpOrDownAppItem(Long appId, String appType, Boolean onShelf, Integer sort, Boolean isUp);

    /**
     * Field-by-field overload; the next declaration takes an AppItemDto instead of these separate
     * arguments, and both answer with an Integer.
     */
    DubboResult<Integer> updateHdtoolAppItem(Long appItemId, String title, String picUrl, String remark, Long itemId,
                                             String appType, String buttonGoodsName, Integer costType);

    DubboResult<Integer> updateHdtoolAppItem(AppItemDto appItemDto);

    /**
     * Field-by-field overload with jsonExtend passed as one raw String; the next declaration takes
     * an AppItemDto instead.
     */
    DubboResult<Integer> updateMainPushAppItem(Long id, String title, String pic, String remark, String url, String appType, Long itemId, String jsonExtend);

    DubboResult<Integer> updateMainPushAppItem(AppItemDto appItemDto);

    /**
     * sourceType and relationId are primitives and so can never be null, while deleted is a boxed
     * Boolean that a caller may pass as null.
     */
    DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int sourceType, long relationId, Boolean deleted);


    /**
     * 查询专认证用户发布的推品
     *
     * @return
     */

    DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> params);

    /**
     * 检索接口
     *
     * @param params Map格式,key为字段,value为值,适用于大多数检索条件,特殊需求可以从appItemDao中采用MyBatis动态SQL拼接
     *               范围:offset,limit
     *               开始结束:startTime,endTime
     *               其它匹配:_nullString,nullString,_nullDate,nullDate,_validString,validString,_validDate,validDate,_saleModeList,saleModeList
     *               特殊查询:notType
     */

    DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> params);


    /**
     * The types arrive as a String array here, while findSelfAppItemIdsByAppId takes them as a
     * List<String>.
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] strings);

    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String appItemType);

    DubboResult<Integer> findOnlineCount(Long appId);


    DubboResult<Integer> getRemaining0Count(Long appId);


    DubboResult<Long> getOrAddAppItemId(String activityType, Long appId, Long itemId);


    /**
     * 查找当前app所有虚拟商品
     *
     * @param appId 当前应用ID
     * @return 当前app的所有限库存的虚拟商品
     */

    DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    /**
     * 应用内商品批量删除
     *
     * @return
     */

    DubboResult<Boolean> doBatchDel(Long appId, Long loginUserId, List<Long> longList);

    /**
     * 为开发者添加测试应用内商品
     *
     * @param itemId
     * @return
     */

    DubboResult<Long> addTestAppItem(Long itemId);

    DubboResult<Integer> bathcStandUp(Long appId, String type, List<Long> ids);

    DubboResult<Boolean> standUpOrDown(Long appId, Long appItemId, String up);

    DubboResult<Integer> sortClassifyAppItem(Long appId, List<Long> result);


    /**
     * Takes the existing AppItemDto plus separate cost, title, button and remark arguments, and
     * answers with a Long inside DubboResult.
     */
    DubboResult<Long> doUpdateOwnerObject(AppItemDto appItem, Integer foreignCostScore, Integer costType, String title, String buyButtonGoodsName,
                                          String buyButtonTn, String remark);

    /**
     * limitCount is a boxed Integer, so null is a legal argument at the language level.
     */
    DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> appItemTypes, Integer limitCount);

    DubboResult<AppItemDto> selectItemStore(Long groupId, Long itemId);

    DubboResult<AppItemDto> addItem2Myrepo(Long loginUserId, Long itemId, Long templateId, Long classifyId);

    DubboResult<AppItemDto> doUpdateVirtual(AppItemDto appItem, Integer foreignCostScore, Integer costType, boolean item);


    /**
     * 商品主推已在应用内商品库被删除,其他的类型已在应用内商品库不显示,需要该方法完全删除
     *
     * @param id id
     * @return
     */

    DubboResult<Boolean> deleteAppItem(Long loginUserId, Long id);


    /**
     * 通过运费模板ID查询所有app的上架商品
     *
     * @param templateId
     * @return
     */

    DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long templateId);

    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long itemId);

    /**
     * Two int bounds follow the map filter; findAppItemCount takes the same map type and returns a
     * Long count to go with it.
     */
    DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> params, int limit1, int limit2);

    DubboResult<Long> findAppItemCount(Map<String, Object> params);

    DubboResult<Void> sortByAppItemIdAndRange(Long appId, Long appItemId, Integer type, Integer stockWarringCount);

    /**
     * id is an Integer here while the other identifiers in this interface are Long, so a caller
     * holding a Long id must narrow it before calling.
     */
    DubboResult<Void> setLimitNull(Long remaining, Integer stock, String linkGoods, Integer id);

    DubboResult<Integer> updateAutoOffDateNull(Long id);

    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean isOwner);

    DubboResult<List<Long>> selectHasUpItems(List<Long> withdrawItemIds, Long appId);

    DubboResult<Long> doUpdateCoupon(AppItemDto appItem, String couponCode, String verifyUrl, String couponDesc, String title, String picUrl,
                                     String remark);


    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> itemId, Long appId);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long loginUserId, Long itemId);


    DubboResult<List<AppItemDto>> findAllByIds(List<Long> ids);


    /**
     * 查询itemId所有app上架过的对象
     *
     * @param itemId
     * @return
     */

    DubboResult<List<AppItemDto>> getByItemId(Long itemId);

    /**
     * 后台查询appItem分页
     *
     * @param params offset;pageSize;status;appItemType;sourceType;name;saleMode
     * @return
     */

    DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> params, Integer offset, Integer pageSize);


    /**
     * 查询应用下归属分类ID的所有appItem
     *
     * @param appId
     * @param classifyId
     * @param type       商品类型
     * @return
     */

    DubboResult<List<AppItemDto>> findClassifyAppItems(Long classifyId, Long appId, String type);

    /**
     * Returns a bare List with no DubboResult wrapper, as does findAllByAppId below.
     */
    List<AppItemDto> findAllAppItem(Map<String, Object> params);

    List<AppItemDto> findAllByAppId(Long appId);

    /**
     * Takes offset and pageSize exactly like findAppItemNoExistClassify, yet answers with a single
     * Integer count.
     */
    DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> params, Integer offset, Integer pageSize);

    /**
     * 查询首页应用内商品
     *
     * @param appId
     * @param currentAppId
     * @return
     */

    DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long currentAppId);

    /**
     * Returns void, so unlike most methods here nothing comes back in DubboResult;
     * updateValidEndDate and updateExpiedAppItemById below share this.
     */
    void updateSubTypeById(Long id, Integer subType);

    void updateValidEndDate(Long appItemId, Date endTime);

    /**
     * 更新到期应用内商品状态
     *
     * @param id appItemId
     */
    void updateExpiedAppItemById(Long id);
}
