package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 应用内商品服务接口
 */
@AdvancedFeignClient()
public interface RemoteAppItemGoodsService {
    /**
     * 主键查找
     *
     * @param appItemId 应用内商品id
     * @return 应用AppItemDto实例
     */
    DubboResult<AppItemDto> find(Long appItemId);

    /**
     * 根据应用id和商品id唯一键获取应用内商品
     *
     * @param appId  应用id
     * @param itemId 商品id
     */
    DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);


    /**
     * 根据条件查询应用内的商品
     *
     * @param appId
     * @param itemIds
     * @return
     */
    DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List<Long> itemIds);

    /**
     * 根据条件查询在线的应用内的商品
     *
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    /**
     * 获取bannerIcon 应用商品
     *
     * @param appId     应用id
     * @param itemIds   商品
     * @return 应用商品列表
     */
    DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> itemIds);

    /**
     * 根据ids查找应用商品
     *
     * @param appItemIds 应用商品id列表
     * @return 应用商品列表
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> appItemIds);

    /**
     * 根据sourceIds (商品类型sourceType，商品id)
     *
     * @param sourceIds
     * @param sourceTypes
     * @return
     */
    DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes);

    /**
     * 根据sourceIds (商品类型sourceType，商品id) 与 appId
     *
     * @param sourceIds
     * @param sourceTypes
     * @param appId
     * @return
     */
    DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes, Long appId);

    /**
     * appId is passed beside the params map rather than inside it.
     */
    DubboResult<List<AppItemDto>> findByLimitCache(Long appId, Map<String, Object> params);

    /**
     * Returns one Integer per app, wrapped in DubboResult.
     */
    DubboResult<Integer> findAppMaxPayload(Long appId);

    /**
     * 插入应用内商品
     *
     * @param appItemDto 应用内商品Dto实例
     * @return 返回应用内商品id
     */
    DubboResult<Long> insert(AppItemDto appItemDto);

    /**
     * 更新应用内商品信息
     *
     * @param appItemDto 应用内商品Dto实例
     * @return 操作记录条数
     */
    DubboResult<Boolean> update(AppItemDto appItemDto);

    /**
     * 删除应用内商品
     *
     * @param appItemId 应用内商品id
     * @return 操作成功
     */
    DubboResult<Boolean> delete(Long appItemId, Long appId);

    /**
     * 批量删除应用内商品
     *
     * @param ids 应用内商品id列表
     * @return 操作记录条数
     */
    DubboResult<Integer> deleteByIds(Long appId, List<Long> ids);

    /**
     * 更新应用内商品状态
     *
     * @param appItemId 应用内商品id
     * @param status    应用内商品状态
     * @return 操作成功
     */
    DubboResult<Boolean> updateStatus(Long appItemId, Long appId, String status);

    /**
     * 根据应用内商品id列表更新状态
     *
     * @param status  应用内商品状态
     * @param idLIst  应用内商品id列表
     * @return 操作记录条数
     */
    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> idLIst, String status);

    /**
     * Counterpart of deductStock. Both tie the stock change to an orderId and report the outcome
     * as a Boolean.
     */
    DubboResult<Boolean> appendStock(Long appItemId, Long orderId, Long count);

    /**
     * The third argument sits in the same position as count in appendStock but is named account
     * here.
     */
    DubboResult<Boolean> deductStock(Long appItemId, Long orderId, Long account);

    /**
     * 通过活动id更新应用商品状态
     *
     * @param activityId
     * @param onShelf
     * @return
     */
    DubboResult<Integer> updateStatusByActivityIds(String activityId, Boolean onShelf, List<Long> appItemIds);

    /**
     * 批量上线应用商品
     *
     * @param activityId
     * @param onShelf
     * @return
     */
    DubboResult<Integer> updateStatusByActivityId(String activityId, Boolean onShelf, List<Long> appItemIds);

    /**
     * Takes a list of DTOs and returns a single Boolean for the whole batch, not one per item.
     */
    DubboResult<Boolean> updateItems(List<AppItemDto> app);
}
