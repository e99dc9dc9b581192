package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Reads and writes on app items, answering with a DubboResult except where noted. delete takes
 * (appItemId, appId), two Longs, so swapped arguments still compile. deleteByIds and
 * updateStatusByIds put appId first. updateStatus takes a String status, while
 * updateStatusByActivityIds and updateStatusByActivityId take a Boolean. appendStock and
 * deductStock take the amount as a boxed Long, which may be null.
 * batchUpdateItemByAppIdAndTypeAndSourceRelationId and updateItemByAppIdAndTypeAndSourceRelationId
 * return void, so no DubboResult reports their outcome. updateStatusByActivityId has the same
 * signature as the method of that name in RemoteAppItemGoodsBackendService.
 */
@AdvancedFeignClient
public interface RemoteAppItemGoodsService {

 

    /**
     * 根据appItemId查询
     * @param appItemId 应用商品ID
     * @return AppItemDto
     */
    public DubboResult<AppItemDto> find(Long appItemId);

    /**
     * 根据appId和itemId获取appItem
     * @param appId 应用ID
     * @param itemId 商品ID
     * @return
     */
    public DubboResult<AppItemDto> findByAppAndItem(Long appId, Long itemId);

    /**
     * 根据appId和多个itemId查询
     * @param appId appId
     * @param itemIds itemId列表
     * @return List<AppItem>
     */
    public DubboResult<List<AppItemDto>> findByAppAndItems(Long appId,List<Long> itemIds);

    /**
     * 根据应用和商品id获取上架的商品.
     * @param appId
     * @param itemId
     * @return
     */
    public DubboResult<AppItemDto> findByAppAndItemOnline(Long appId, Long itemId);

    /**
     * 根据条件获取上线的banner图的头像列表
     * @param appId
     * @param itemId
     * @return
     */
    public DubboResult<List<AppItemDto>> findBannerIconAppItemByCache(Long appId, List<Long> itemId);

    /**
     * 根据应用商店ids获取应用商店
     * @param ids
     * @return List
     */
    public DubboResult<List<AppItemDto>> findByIds(List<Long> ids);





    /**
     * 根据sourceIds和sourceTypes获取itemIds
     * @param sourceIds
     * @param sourceTypes
     * @return
     */
    public DubboResult<List<Long>> findIDbySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes);

    /**
     * 根据sourceType和sourceId查询
     *
     * @param sourceIds  sourceIds
     * @param sourceTypes sourceTypes
     * @param appId appId
     * @return List<AppItemDto>
     */
    public DubboResult<List<AppItemDto>> findBySourceIdsAndSourceTypes(List<Long> sourceIds, List<Integer> sourceTypes, Long appId);

    /**
     * 根据条件查找应用商品缓存
     * @param appId
     * @param conditions key and value
     * @return List<AppItemDto>
     */
    public DubboResult<List<AppItemDto>> findByLimitCache(Long appId, Map<String,Object> conditions);


    /**
     * 查找应用可以设置的最大载荷.
     * @param appId
     * @return
     */
    public DubboResult<Integer> findAppMaxPayload(Long appId);

    //-----------------------------------------------------增删改------------------------------------------------------------



    /**
     * 新增应用商店
     * @param dto AppItemDto
     * @return 应用商店ID
     */
    public DubboResult<Long> insert(AppItemDto dto);

    /**
     * 修改商品.
     * @param dto
     */
    public DubboResult<Boolean> update(AppItemDto dto);

    /**
     * 根据应用商店ID和appId删除商品[逻辑删除] 供自营使用
     * @param appItemId setting id
     *  @param appId appId
     */
    public DubboResult<Boolean> delete(Long appItemId, Long appId);

    /**
     * 根据应用商店ids删除[批量删除] 供自营使用
     * @param appItemIds setting id集
     * @param appId     appId
     */
    public DubboResult<Integer> deleteByIds(Long appId, List<Long> appItemIds);

    /**
     * 修改商品状态
     * @param appItemId 应用商品id
     * @param operatorId 操作人
     * @param status 状态
     */
    public DubboResult<Boolean> updateStatus(Long appItemId, Long operatorId, String status);

    /**
     * 批量修改商品状态供自营使用
     * @param appId app ID
     * @param appItemIds 应用商品ids
     * @param status 状态
     */
    public DubboResult<Integer> updateStatusByIds(Long appId, List<Long> appItemIds, String status);

    /**
     * 追加库存
     *  @param appItemId 应用商店表id
     *  @param operatorId 操作者id
     * @param stock 库存
     */
    DubboResult<Boolean> appendStock(Long appItemId, Long operatorId, Long stock);

    /**
     * 扣减库存
     *  @param appItemId 应用商品id
     *  @param operatorId 操作者id
     * @param stock 库存
     */
    DubboResult<Boolean> deductStock(Long appItemId, Long operatorId, Long stock) ;

    /**
     * 修改商品的上架状态[是否让前台显示该商品]
     * @param activityName 类型
     * @param showOnSelf     上下架状态
     * @param activityId   类型ID
     * @return
     */
    public DubboResult<Integer> updateStatusByActivityIds(String activityName, Boolean showOnSelf, List<Long> activityId);


    /**
     * 修改商品的上下架状态.
     * @param sourceType
     * @param online
     * @param itemIds
     * @return
     */
    public DubboResult<Integer> updateStatusByActivityId(String sourceType, Boolean online, List<Long> itemIds);


    /**
     * 批量修改应用商店商品.
     * @param appItems
     * @return
     */
    public DubboResult<Boolean> updateItems(List<AppItemDto> appItems);

    /**
     * 根据appId，sourceType,sourceId批量更新
     * @param appItems
     */
    public void batchUpdateItemByAppIdAndTypeAndSourceRelationId(List<AppItemDto> appItems);

    /**
     * 根据appId，sourceType，sourceId更新
     * @param appItem
     */
    public void updateItemByAppIdAndTypeAndSourceRelationId(AppItemDto appItem);

}
