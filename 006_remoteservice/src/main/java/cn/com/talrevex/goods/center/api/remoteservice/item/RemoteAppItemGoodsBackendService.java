package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

public interface RemoteAppItemGoodsBackendService {

    /**
     * 接入方->在售商品->使用时间起/到 定时任务处理 批量上下架商品操作使用
     *
     * @param cron
     * @param status
     * @param appId
     * @param selfType
     * @return
     */
    DubboResult<Integer> updateStatusByActivityId(String cron, Boolean status, Long appId, int selfType);

    /**
     * 显示管理列表
     * 可兑换使用商品列表弹框可选商品列表
     *
     * @param itemId
     * @return
     */
    DubboResult<Integer> findCountByItemId(Long itemId);

    /**
     * 根据商品id查询上架的接入商品
     *
     * @param itemId
     * @return
     */
    DubboResult<List<AppItemDto>> findOnShelfByItemId(Long itemId);

    /**
     * 显示管理上下架 单个
     *
     * @param appId
     * @param operator
     * @param beApplyFlag
     * @param maxApplyComm 新增参数 最大自营的佣金比例值
     * @param dayLimitBeen
     * @return
     */
    DubboResult<Integer> standUpOrDownAppItem(Long appId, String operator, Boolean beApplyFlag, Integer maxApplyComm, Boolean dayLimitBeen);

    /**
     * 更新应用关联
     *
     * @param appId
     * @param maxApplyComm
     * @param appTags
     * @param appCategoryId
     * @param autoOffTime
     * @param timingClockStartSimpleDate
     * @param limitType
     * @param payloadOverr
     * @return
     */
    DubboResult<Integer> updateHdtoolAppItem(Long appId, String maxApplyComm, String appTags,
                                             String appCategoryId, Long autoOffTime, String timingClockStartSimpleDate, String limitType, Integer payloadOverr);

    /**
     * 更新应用关联
     *
     * @param appId
     * @param maxApplyComm
     * @param appTags
     * @param appCategoryId
     * @param autoOffTime
     * @param createTime
     * @param simpleDate
     * @param limitType
     * @return
     */
    DubboResult<Integer> updateMainPushAppItem(Long appId, String maxApplyComm, String appTags,
                                               String appCategoryId, String autoOffTime, String createTime, Long simpleDate, String limitType);

    /**
     * 接入方->在售商品->同步按钮操作使用
     *
     * @param sourceType
     * @param relationId
     * @param deleted
     * @return
     */
    DubboResult<List<AppItemDto>> findAllBySourceTypeAndRelationIdAndDeleted(int sourceType, long relationId, Boolean deleted);

    /**
     * @description: 限量发行商品分页列表
     * @param:
     * @return:
     */
    DubboResult<Page<AppItemDto>> findPublishItemLimit(Map<String, Object> params);

    /**
     * 限量发行列表
     * 接入方->在售商品->虚拟商品管理->限量发行使用
     *
     * @param params
     * @return
     */
    DubboResult<Page<AppItemDto>> findByLimit(Map<String, Object> params);


    /**
     * 接入方->在售商品->暂未使用 根据抽奖设置中奖展示商品类型设置商品列表
     *
     * @param appId
     * @param prizeDetailTypes
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndInType(Long appId, String[] prizeDetailTypes);

    /**
     * 应用在售商品列表
     *
     * @param appId
     * @param operationsType
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByAppIdAndType(Long appId, String operationsType);

    /**
     * 应用关联商品数量
     *
     * @param appId
     * @return
     */
    DubboResult<Integer> findOnlineCount(Long appId);

    /**
     * 应用已售磬的在售商品数量
     *
     * @param appId
     * @return
     */
    DubboResult<Integer> getRemaining0Count(Long appId);


    /**
     * 自有平台优惠券接入应用关联
     *
     * @param activityId      运营平台活动ID
     * @param accessConfigId  接入配置ID
     * @param maxApplyComm    最大佣金比例
     * @return
     */
    DubboResult<Long> getOrAddAppItemId(
            String activityId,
            Long accessConfigId,
            Long maxApplyComm
    );

    /**
     * 应用所有虚拟商品暂用
     * 迅雷卡密虚拟商品列表
     *
     * @param appId
     * @return
     */
    DubboResult<List<AppItemDto>> findAllUpVirtaulAppItems(Long appId);

    /**
     * 批量删除
     *
     * @param appId
     * @param operator
     * @param appItemIds
     */
    DubboResult<Boolean> doBatchDel(Long appId, Long operator, List<Long> appItemIds);


    /**
     * 添加测试接入商品
     *
     * @param consumerId
     * @return
     */
    DubboResult<Long> addTestAppItem(Long consumerId);

    /**
     * 批量上架
     *
     * @param appId
     * @param operator
     * @param appItemIds
     * @return
     */
    DubboResult<Integer> bathcStandUp(Long appId, String operator, List<Long> appItemIds);

    /**
     * 上下架
     *
     * @param appId
     * @param appItemId
     * @param operator
     * @return
     */
    DubboResult<Boolean> standUpOrDown(Long appId, Long appItemId, String operator);

    /**
     * 显示管理排序
     *
     * @param appId
     * @param appItemIds
     * @return
     */
    DubboResult<Integer> sortClassifyAppItem(Long appId, List<Long> appItemIds);


    /**
     * 编辑接入商品
     *
     * @param appItemDto
     * @param maxApplyComm
     * @param unit
     * @param tags
     * @param operator
     * @param description
     * @param innerTitle
     * @return
     */
    DubboResult<Boolean> doUpdateOwnerObject(AppItemDto appItemDto, Integer maxApplyComm, Integer unit, String tags, String operator, String description, String innerTitle);

    /**
     * 查询应用的物理商品id
     *
     * @param appId
     * @return
     */
    DubboResult<List<Long>> findSelfAppItemIdsByAppId(Long appId, List<String> operationsTypes, Integer all);

    /**
     * 库跳转添加接入商品
     *
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<AppItemDto> selectItemStore(Long appId, Long itemId);


    /**
     * 开发者中心发布普通商品新增到自己商品库
     *
     * @return
     */
    DubboResult<AppItemDto> addItem2Myrepo(Long appId, Long itemId, Long price, Long stock);

    /**
     * 更新虚拟接入商品
     *
     * @param appItemDto
     * @param maxApplyComm
     * @param unit
     * @return
     */
    DubboResult<AppItemDto> doUpdateVirtual(AppItemDto appItemDto, Integer maxApplyComm, Integer unit, boolean b);

    /**
     * 删除
     *
     * @param appItemId
     * @return
     */
    DubboResult<Boolean> deleteAppItem(Long appId, Long appItemId);

    /**
     * 查询运费模板是否绑定商品
     *
     * @param templateId
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByExpressTemplateId(Long templateId);

    /**
     * 获取应用所有可用的虚拟商品
     *
     * @param appId
     * @return
     */
    DubboResult<List<AppItemDto>> findAllVirtualValid(Long appId);

    /**
     * 接入方->在售商品->虚拟商品管理
     * 普通页面进来 新数据表查询数据
     *
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<AppItemDto> findByAppIdAndItemId(Long appId, Long itemId);

    /**
     * 接入方->在售商品->非虚拟商品（普通激励）商品
     * 普通页面查询 新数据表查询数据
     *
     * @param params
     * @param from
     * @param size
     * @return
     */
    DubboResult<List<AppItemDto>> findAppItemLimit(Map<String, Object> params, int from, int size);

    /**
     * 总数
     *
     * @param params
     * @return
     */
    DubboResult<Long> findAppItemCount(Map<String, Object> params);

    /**
     * 开发者中心->在售商品->优惠券管理->普通商品Tab页 优惠券形式排序
     *
     * @param appId
     * @param classifyId
     * @param affectState
     * @param affectCount
     */
    DubboResult<Void> sortByAppItemIdAndRange(Long appId, Long classifyId, Integer affectState, Integer affectCount);

    /**
     * 下架使用 更新接入商品设置上下架商品使用
     *
     * @param appId
     * @param appItemId
     * @param toBeOnshelf
     * @param payLoadOverride
     */
    DubboResult<Void> setLimitNull(Long appId, Integer appItemId, String toBeOnshelf, Integer payLoadOverride);

    /**
     * 更新appItem
     *
     * @param appId
     * @return
     */
    DubboResult<Integer> updateAutoOffDateNull(Long appId);

    /**
     * 查询应用关联的接入商品
     *
     * @param recommendAppId
     * @param b
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByAppAndIsOwner(Long recommendAppId, Boolean b);

    /**
     * 抽奖场景专用 查询推荐应用有没有头奖商品的 接入应用id
     *
     * @param appId
     * @param itemIdList
     * @return
     */
    DubboResult<List<Long>> selectHasUpItems(List<Long> itemIdList, Long appId);

    /**
     * 创建自营平台券对应appItem
     * PCG商品兑换使用
     *
     * @param appItemDto
     */
    DubboResult<Boolean> doUpdateCoupon(AppItemDto appItemDto, String virtualCoverImg, String operator, String description, String couponDesc, String tenantId, String tenantName);

    /**
     * >优惠券列表 按出上架条件搜索列表本地商品
     * 一元券弹框的弹性消费可选列表中应用优惠券可选列表使用
     * <p>
     * 抽奖应用头部奖品使用
     *
     * @param appItemIdList
     * @param appId
     * @return
     */
    DubboResult<List<AppItemDto>> findAllByItemIdsAndAppId(List<Long> appItemIdList, Long appId);

    /**
     * >查询应用的在售商品
     * 抽奖应用头部奖品使用
     *
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);
}
