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
 * Backend operations on app items. Most calls answer with a DubboResult. findAllAppItem,
 * findAllByAppId, findByIds, findByIdsWhithStatus, doUpdateVirtual2 and findWithoutCache return
 * their value bare, and updateSubTypeById, updateValidEndDate and updateExpiedAppItemById return
 * nothing, so no wrapper is there to inspect. updateHdtoolAppItem and updateMainPushAppItem each
 * have a DTO overload with its own request mapping, which keeps the same-named methods on separate
 * paths. A new overload needs one too.
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsBackendService {


    /**
     * 修改商品的上架状态[是否让前台显示该商品]
     *
     * @param sourceType 类型
     * @param online     上下架状态
     * @param itemIds 商品ID
     * @return
     */
    public DubboResult<Integer> updateStatusByActivityId(String sourceType, Boolean online, List<Long> itemIds);

    /**
     * 查询应用所有的商品
     *
     * @param itemId
     * @return
     */
    public DubboResult<Integer> findCountByItemId(Long itemId);
    /**
     * 查询应用所有的商品
     *
     * @param itemId
     * @return
     */
    public DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);
    /***
     * 修改主推商品的上下架状态
     * @param appItemId 商品ID
     * @param operatorName 操作人
     * @param status 状态 true:上架 false:下架
     * @param type 运营位类型 1:主推的商品 2:主推的运营位
     * @param payLoad 上下架发生变化的时候,我们这里是否需要将发生变化载荷派发出去
     * @return
     */
    public DubboResult<Integer> standUpOrDownAppItem(Long appItemId, String operatorName, Boolean status, Integer type, Boolean payLoad);


    /**
     * 修改活动运营位的信息
     * @param appItemId
     * @param title
     * @param subtitle
     * @param picUrl
     * @param categoryId
     * @param remark
     * @param linkUrl
     * @param recommendModType
     * @return
     */
    public DubboResult<Integer> updateHdtoolAppItem(Long appItemId, String title, String subtitle, String picUrl, Long categoryId, String remark, String linkUrl, Integer recommendModType);
    /**
     * 修改活动运营位的信息
     * @param appItem
     * @return
     */
    @RequestMapping("updateHdtoolAppItemByDto")
    public DubboResult<Integer> updateHdtoolAppItem(AppItemDto appItem);

    /**
     * 修改主推商品的接口
     * @param appItemId
     * @param title
     * @param subtitle
     * @param picUrl
     * @param remark
     * @param linkUrl
     * @param categoryId
     * @param extra
     * @return
     */
    public DubboResult<Integer> updateMainPushAppItem(Long appItemId,String title,String subtitle,String picUrl,String remark,String linkUrl , Long categoryId,String extra);
    /**
     * 修改主推商品的接口
     * @param appItem
     * @return
     */
    @RequestMapping("updateMainPushAppItemByDto")
    public DubboResult<Integer> updateMainPushAppItem(AppItemDto appItem);

//-----------------------------------------------------------查询---------------------------------------------------------------
    /**
     * 根据sourceType和sourceId查询
     * @param sourceType 资源类型
     * @param sourceId 资源ID
     * @param deleted
     * @return
     */
    public DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int sourceType, long sourceId, Boolean deleted);

    /**
     * 获取应用的商品
     *
     * @param params
     * @return
     */
    public DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> params);


    /**
     * 根据条件查找应用商品
     * @param params key and value
     * @return Pager<AppItemDto>
     */
    public DubboResult<Page<AppItemDto>> findByLimit(Map<String,Object> params);

    /**
     * 获取应用下通用虚拟及大转盘商品
     * @param appId
     * @param type
     * @return
     */
    public DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] type);

    /**
     * 获取应用下通用虚拟及大转盘商品
     * @return
     */
    public DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String type);

    /**
     * 根据条件获取上线的商品的数量
     * @param appId
     * @return
     */
    public DubboResult<Integer> findOnlineCount(Long appId);

    /**
     * 获取应用下商品stock一直为0的数量（降序）
     * @param appId
     * @return
     */
    public DubboResult<Integer> getRemaining0Count(Long appId);

    /**
     * 获取虚拟商品id
     * @param type
     * @param appId
     * @param operatorId
     * @return
     */
    public DubboResult<Long> getOrAddAppItemId(String type, Long appId, Long operatorId);

    /**
     * 查询商品是否已上线的虚拟商品列表
     * @param appId
     * @return
     */
    public DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    /**
     * 批量删除自营商品和业务通用商品
     * @param appId
     * @param operatorId
     * @param selfAppItemIds
     * @return
     */
    public DubboResult<Boolean> doBatchDel(Long appId, Long operatorId, List<Long> selfAppItemIds);

    /**
     * 新增测试商品
     * @param appId
     * @return
     */
    public DubboResult<Long> addTestAppItem(Long appId);

    /**
     * 批量上架自营商品
     * @param appId
     * @param operatorName
     * @param selfAppItemIds
     * @return
     */
    public DubboResult<Integer> bathcStandUp(Long appId, String operatorName, List<Long> selfAppItemIds);

    /**
     * 上下架商品
     * @param selfAppItemId
     * @param operatorId
     * @param operatorName
     * @return
     */
    public DubboResult<Boolean> standUpOrDown(Long selfAppItemId, Long operatorId, String operatorName);

    /**
     * 排序
     * @param operatorId
     * @param newSortSelfAppItemIds
     * @return
     */
    public DubboResult<Integer> sortClassifyAppItem(Long operatorId, List<Long> newSortSelfAppItemIds);

    /**
     * 更新原生应用的基本信息
     * @param appItem
     * @param ownerType
     * @param ownerSelected
     * @param identityName
     * @param identityUrl
     * @param identityIcon
     * @param identityRemark
     * @return
     */
    public DubboResult<Long> doUpdateOwnerObject(AppItemDto appItem, Integer ownerType, Integer ownerSelected, String identityName, String identityUrl, String identityIcon, String identityRemark);

    /**
     * 获取所有所有自营商品id
     * @param appId
     * @param sourceTypes
     * @param status
     * @return
     */
    public DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> sourceTypes, Integer status);

    /**
     * 选品
     * @param appId
     * @param appItemId
     * @return
     */
    public DubboResult<AppItemDto> selectItemStore(Long appId, Long appItemId);

    /**
     * 添加商品到商品库中(自动上架)
     * @param appId
     * @param appItemId
     * @param operatorId
     * @param operatorName
     */
    public DubboResult<AppItemDto> addItem2Myrepo(Long appId, Long appItemId, Long operatorId, Long operatorName);

    /**
     * 更新虚拟商品信息
     * @param update
     * @param goodsType
     * @param goodsSubtype
     * @param synBaseInfo
     * @return
     */
    public DubboResult<AppItemDto> doUpdateVirtual(AppItemDto update, Integer goodsType, Integer goodsSubtype, boolean synBaseInfo);

    /**
     * 删除运营位.
     * @param appItemId
     * @param operatorId
     * @return
     */
    public DubboResult<Boolean> deleteAppItem(Long appItemId, Long operatorId);

    /**
     * 获取指定模板下自营商品
     * @param expressTemplateId
     * @return
     */
    public DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long expressTemplateId);

    /**
     * 获取除定制商品外的自营商品
     * @param appId
     * @param type
     * @return
     */
    public DubboResult<List<AppItemDto>> findAllByAppIdAndTypeExceptSeries(Long appId, String type);

    /**
     * 获取应用下所有有效的虚拟商品
     * @param appId
     * @return
     */
    public DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    /**
     * 获取应用下自营商品
     * @param appId
     * @return
     */
    public DubboResult<List<AppItemDto>> findSelfModeAndAmbItem(Long appId);

    /**
     * 根据id查详情
     * @param appItemId
     * @param appId
     * @return
     */
    public DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long appItemId);


    /**
     * 指定页数查询商品
     * @param paramsMap
     * @param offset
     * @param limit
     */
    public DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> paramsMap, int offset, int limit);


    /**
     * 获取总数
     * @param paramsMap
     * @return
     */
    public DubboResult<Long> findAppItemCount(Map<String, Object> paramsMap);


    /**
     * 应用商店排序
     * @param selfAppItemId
     * @param referAppItemId
     * @param direction
     * @param type
     * @return
     */
    public DubboResult<Void> sortByAppItemIdAndRange(Long selfAppItemId, Long referAppItemId, Integer direction, Integer type);

    /**
     * appItemId is a String here, while the other methods take item ids as Long.
     */
    public DubboResult<Void> setLimitNull(Long appId, Integer appStoreExpressControl, String appItemId, Integer sourceType);

    DubboResult<Integer> updateAutoOffDateNull(Long appId);

    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long appId, Boolean isOwner);


    DubboResult<List<Long>> selectHasUpItems(List<Long> ids, Long appId);

    DubboResult<Long> doUpdateCoupon(AppItemDto coupon,String commodityTitle,String commoditySubTitle,String commodityImage,String commodityLinkUrl,String title ,String extra);

    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> itemIds,Long appId);

    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId,Long itemId);

    DubboResult<List<AppItemDto>> findAllByIds(List<Long> ids);

    DubboResult<List<AppItemDto>> getByItemId(Long itemId);

    DubboResult<List<AppItemDto>> findAppItemNoExistClassify(Map<String, Object> paramsMap, Integer offset, Integer limit);

    DubboResult<List<AppItemDto>> findClassifyAppItems(Long appId, Long classifyId, String param);

    List<AppItemDto> findAllAppItem(Map<String, Object> paramsMap);

    List<AppItemDto> findAllByAppId(Long appId);

    /**
     * Takes the same offset and limit as findAppItemNoExistClassify, even though it returns a
     * single count.
     */
    DubboResult<Integer> findAppItemNoExistClassifyCount(Map<String, Object> paramsMap, Integer offset, Integer limit);

    DubboResult<List<AppItemDto>> findHomeClassifyAppItems(Long appId, Long appderId);

    void updateSubTypeById(Long appItemId, Integer saleType);

    /**
     * The end date arrives as java.util.Date despite the parameter name localDateTime. No
     * java.time type is involved.
     */
    void updateValidEndDate(Long appItemId, Date localDateTime);

    void updateExpiedAppItemById(Long appItemId);

    DubboResult<List<Long>> findIdByVirtaulType(Long appId);

    /**
     * Takes a single sourceId with a Boolean status, unlike updateStatusByActivityId, which takes
     * a list of ids.
     */
    DubboResult<Integer> updateStatusByOperationActivityId(String sourceType, Boolean status, Long sourceId);

    /**
     * Takes no appId, so no argument narrows the result to one app.
     */
    DubboResult<List<AppItemDto>> findAutoOffAppItem();
    
    DubboResult<Integer> updateOperationsTypeById(Long appItemId,Integer operationsType);

    /**
     * Matches on itemId, while updateStatusAndSubStatusById matches on the app item's own id. Both
     * take status and substatus as Strings, whereas updateStatusByOperationActivityId takes a
     * Boolean.
     */
    DubboResult<Integer> updateStatusAndSubStatusByItemId(Long itemId,String status,String substatus);

    DubboResult<List<AppItemDto>> findSelfOverdueAppItem(String selfMode);

    DubboResult<Integer> updateStatusAndSubStatusById(Long id, String status, String subStatus);

    DubboResult<AppItemDto>  selectItemStore4Task(Long appId, Long  itemId);

    DubboResult<List<AppItemDto>> findSecKillAppItem(Long appId);
    
    /**
     * pay is a boxed Boolean, so null can be passed besides true and false.
     */
    List<AppItemDto> findByIds(List<Long> appItemIds,Boolean pay);

    /**
     * Takes the findByIds arguments plus a status String and returns the list bare.
     */
    List<AppItemDto> findByIdsWhithStatus(List<Long> appItemIds,Boolean pay,String status);

    /**
     * Takes the four doUpdateVirtual arguments plus title and the ebs fields, and returns the
     * AppItemDto bare rather than in a DubboResult. synBaseInfo is primitive, so it always has a
     * value.
     */
    AppItemDto doUpdateVirtual2(AppItemDto update, Integer goodsType, Integer goodsSubtype, boolean synBaseInfo, String title, String ebsModuleId, String ebsModuleType, String ebsSupplierType);

    /**
     * The only method here that declares an exception, BizException. Its result is returned bare.
     */
    AppItemDto findWithoutCache(Long appItemId) throws BizException;
}
