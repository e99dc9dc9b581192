package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.List;

/**
 * 商品数据访问接口
 */
public interface ItemDao {

    /**
     * 查询商品
     * @param id
     * @return
     */
    ItemEntity find(long id);

    /**
     * 查找关联改造活动版优惠券商品
     * @param ids
     * @return
     */
    List<ItemEntity> findLinkActivityCouponItemsByIds(List<Long> ids);

    /**
     * 查询所有商品
     * @param ids
     * @return
     */
    List<ItemEntity> findAllByIds(List<Long> ids);


    /**
     * 更新商品启用状态
     * @param id
     * @param enable
     *
     * @return
     */
    Integer updateEnable(Long id, Boolean enable);

    /**
     * 根据商品Id集合查询首页商品
     * @param itemIds
     * @return
     */
    List<ItemDto> findHomeItems(List<Long> itemIds);
}
