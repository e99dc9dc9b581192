package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;

import java.util.List;

/**
 * Lookups of app items and of the app ids linked to them. The two findAppIdsBy...ActivityId
 * methods take a category id, not an activity id, as their parameter names show. Id arguments are
 * boxed Long, so callers can pass null.
 */
public interface  AppItemDao {

    /**
     * 根据主键Id查询实体对象
     * @param appItemId
     * @return
     */
    AppItemDto find(Long appItemId);

    /**
     * 根据主键Id集合查询AppItemDto集合
     * @param appItemIds
     * @return
     */
    List<AppItemDto> findByIds(List<Long> appItemIds);

    /**
     * 根据应用ID和商品Id读取应用商品实体
     * @param appId 应用ID
     * @param itemId 商品ID
     * @return appItemDto
     */
    AppItemDto findByAppIdAndItemId(Long appId, Long itemId);

    /**
     * 查询需要处理的media内商品
     * @param mediaId
     * @return
     */
    List<AppItemDto> findhomeAppItemNeed(Long mediaId);

    /**
     * 根据商品类别ID, 商品状态, 查询上架的应用中店铺商品有效商品的应用ID
     * @param categoryId
     * @param status
     * @return
     */
    List<Long> findAppIdsByInActivityId(Long categoryId, Integer status);

    /**
     * 根据商品类别id，查询对应的商品的所有应用
     * @param categoryId
     * @return
     */
    List<Long> findAppIdsByActivityId(Long categoryId);

    /**
     * 根据商品Id集合查询对应的应用Id
     * @param itemIds
     * @return
     */
    List<Long> findAppIdByItemIds(List<Long> itemIds);

    /**
     * 查询有上下架限制的appItem
     * @param appId
     * @param appType
     * @param ids
     * @return
     */
    List<AppItemDto> findAppItemsByAppIdAndIds(Long appId,String appType,List<Long> ids);

    /**
     * 通过appItem的Ids取出不重复APPids
     * @param ids
     * @return
     */
    List<Long> findAppIdsByIds(List<Long> ids);
}
