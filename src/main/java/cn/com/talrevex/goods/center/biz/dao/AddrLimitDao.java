package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AddrLimitDto;

import java.util.List;

/**
 * Limits are read either by app item id or by limit plan id, and each has a list variant. Deletion
 * is scoped by app id as well as plan id.
 */
public interface AddrLimitDao {

    /**
     * 查询道具的地址限制
     *
     * @param appItemId 道具ID
     * @return
     */
    List<AddrLimitDto> findAddrLimitByAppItemId(Long appItemId);

    /**
     * 批量查询道具的地址限制
     *
     * @param appItemIdList 道具ID集合
     * @return
     */
    List<AddrLimitDto> findAddrLimitByAppItemIds(List<Long> appItemIdList);

    /**
     * 查询限制方案详情
     *
     * @param itemId 限制方案id
     * @return
     */
    List<AddrLimitDto> findAddrLimitByItemId(Long itemId);

    /**
     * 列表查询商品的限制方案
     *
     * @param itemIdList
     * @return
     */
    List<AddrLimitDto> findAddrLimitByItemIds(List<Long> itemIdList);

    /**
     * 查询商品的限制方案类型
     *
     * @return
     */
    Integer findTypeByAppItemId(Long appItemId);

    /**
     * 查询限制方案
     *
     * @param itemId
     * @return
     */
    Integer findTypeByItemId(Long itemId);

    /**
     * 批量插入AddrLimit信息
     *
     * @param list
     * @return
     */
    public int batchInsertAddrLimit(List<AddrLimitDto> list);

    /**
     * 删除某商品的地域方案信息
     *
     * @param itemId 地域方案id
     * @param appId  应用Id
     * @return
     */
    public int deleteAddrLimit(Long itemId, Long appId);

}
