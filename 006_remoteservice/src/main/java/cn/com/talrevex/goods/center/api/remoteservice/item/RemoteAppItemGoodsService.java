package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * delete, deleteByIds, updateStatus, updateStatusByIds, appendStock and deductStock all take appId
 * first, although their javadoc lists only the id. appId and id are both Long, so swapping them
 * compiles. findBySourceIdsAndSourceTypes accepts a null appId, per its own doc. The same-named
 * updateStatusByActivityId in the backend service takes an int sourceType, while this one takes an
 * Integer.
 */
public interface RemoteAppItemGoodsService {

    /**
     * 查询
     * @param id
     * @return
     */
    public DubboResult<AppItemDto> find(Long id);

    /**
     * 根据应用id和商品id查询应用下排期奖品
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);

    /**
     * 根据应用id和商品ids查询应用下排期奖品
     * @param appId
     * @param itemIds
     * @return
     */
    DubboResult<List<AppItemDto>> findByAppAndItems(Long appId, List<Long> itemIds);

    /**
     * 根据应用id和商品id查询应用下上架排期奖品
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);


    /**
     * APP首页轮播图广告位 手机图标广告位 使用
     * @param appId
     * @param sourceId
     * @return
     */
    DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> sourceId);

    /**
     * 批量查询
     * @param goodsIds      商品id
     * @return              商品列表
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> goodsIds);

    /**
     * 根据sourceId和sourceType查询appItem id
     * @param sourceIds
     * @param sourceTypes
     * @return
     */
    DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes);

    /**
     * 找到appItem 根据 sourceId和sourceType
     * @param sourceIds 必传
     * @param sourceType 必传
     * @param appId 可null
     * @return appItemDto
     */
    DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceType, Long appId);

    /**
     * 按条件查询接入商品
     * @param appId
     * @param paramsMap
     * @return
     */
    DubboResult<List<AppItemDto>> findByLimitCache(Long appId,Map<String,Object> paramsMap);

    /**
     * 应用下商品中累计限购最大的一个
     * @param appId
     * @return
     */
    DubboResult<Integer> findAppMaxPayload(Long appId);

    /**
     * 插入
     * @param dto
     * @return
     */
    public DubboResult<Long> insert(AppItemDto dto);

    /**
     * 更新
     * @param dto
     * @return
     */
    public DubboResult<Boolean> update(AppItemDto dto);

    /**
     * 删除
     * @param id
     * @return
     */
    DubboResult<Boolean> delete(Long appId, Long id);

    /**
     * 批量删除
     * @param ids
     * @return
     */
    DubboResult<Integer> deleteByIds(Long appId, List<Long> ids);

    /**
     * 上下架
     * @param id
     * @return
     */
    DubboResult<Boolean> updateStatus(Long appId, Long id, String operator);

    /**
     * 批量上下架
     * @param ids
     * @return
     */
    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> ids, String operator);
    /**
     * 增加库存
     * @param id
     * @param stock
     * @return
     */
    DubboResult<Boolean> appendStock(Long appId, Long id, Long stock);
    /**
     * 扣减库存
     * @param id
     * @param stock
     * @return
     */
    DubboResult<Boolean> deductStock(Long appId, Long id, Long stock);

    /**
     * 批量更新
     * @param activityId
     * @param status
     * @param appItemList
     * @return
     */
    DubboResult<Integer> updateStatusByActivityIds(String activityId, Boolean status, List<Long> appItemList);

    /**
     * 上下架功能
     * @param sourceId
     * @param status
     * @param appId
     * @param sourceType
     * @return
     */
    DubboResult<Integer> updateStatusByActivityId(String sourceId, Boolean status, Long appId, Integer sourceType);
}
