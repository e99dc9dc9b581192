package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 商品中心应用侧商品Service接口
 */
public interface RemoteAppItemGoodsService {

    /**
     * 查询应用内商品
     *
     * @param appItemId 应用内商品ID
     * @return result 应用内商品DTO
     */
    DubboResult<AppItemDto> find(Long appItemId);

    /**
     * 根据应用和商品ID查询应用内商品
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     */
    DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);

    /**
     * @param appId
     * @param itemIds
     * @return
     */
    DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List<Long> itemIds);

    /**
     * 根据应用和商品ID查询应用内商品-上线的
     *
     * @param appId  应用ID
     * @param itemId 商品ID
     */
    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    /**
     * 找到该应用当前banner和icon位置所有可用的appItem，每个位置只会有一个
     *
     * @param appId
     * @return
     */
    DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> types);

    /**
     * 根据应用内商品ID列表查询应用内商品
     *
     * @param appItemIds 应用内商品ID列表
     * @return
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> appItemIds);

    /**
     * 通过sourceid 和 sourceType查询appItem表的ids
     *
     * @return
     */
    DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceId, List<Integer> sourceType);


    /**
     * Unlike findIDbySourceIdsAndSourceTypes, this also takes an appId and returns full DTOs
     * rather than ids.
     */
    DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes, Long appId);

    /**
     * 查询应用下发布的应用内商品
     */

    DubboResult<List<AppItemDto>> findByLimitCache(Long appId, Map<String, Object> params);


    /**
     * The result is an Integer inside DubboResult.
     */
    DubboResult<Integer> findAppMaxPayload(Long appId);


    /**
     * insert returns a Long, while update and delete below return a Boolean.
     */
    DubboResult<Long> insert(AppItemDto appItem);

    /**
     * 更新应用内商品
     *
     * @param appItem 应用内商品
     */
    DubboResult<Boolean> update(AppItemDto appItem);

    /**
     * 删除应用商品
     *
     * @param appId      应用ID
     * @param appItemId  应用内商品ID
     */
    DubboResult<Boolean> delete(Long appId, Long appItemId);


    /**
     * The batch delete returns an Integer, while the single delete above returns a Boolean.
     */
    DubboResult<Integer> deleteByIds(Long appId, List<Long> longList);

    /**
     * 修改应用内商品状态
     *
     * @param appId      应用ID
     * @param appItemId  应用内商品ID
     * @param buttonType 状态
     */
    DubboResult<Boolean> updateStatus(Long appId, Long appItemId, String buttonType);


    /**
     * This is the batch counterpart of updateStatus; it returns an Integer rather than a Boolean.
     */
    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> longList, String buyButtonTn);


    /**
     * 添加库存(积分)
     *
     * @param appId     应用ID
     * @param appItemId 应用内商品ID
     * @param count     数量
     */
    DubboResult<Boolean> appendStock(Long appId, Long appItemId, Long count);

    /**
     * 扣减库存(积分)
     *
     * @param appId     应用ID
     * @param appItemId 应用内商品ID
     * @param count     数量
     */
    DubboResult<Boolean> deductStock(Long appId, Long appItemId, Long count);


    /**
     * This is the list form of updateStatusByActivityId below; it takes no limit count.
     */
    DubboResult<Integer> updateStatusByActivityIds(String firstOrderShare, Boolean b, List<Long> privateProductActivityIds);


    /**
     * limitCount is a boxed Integer here, so null can be passed. The backend interface's method of
     * the same name takes a primitive int.
     */
    DubboResult<Integer> updateStatusByActivityId(String ppType, Boolean status, Long ppId,
                                                  Integer limitCount);


    /**
     * 批量更新应用内商品
     *
     * @param AppItems
     * @return
     */
    DubboResult<Boolean> updateItems(List<AppItemDto> AppItems);


}
