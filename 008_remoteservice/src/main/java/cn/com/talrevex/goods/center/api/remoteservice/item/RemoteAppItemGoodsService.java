package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 对接前端应用的商品
 */
public interface RemoteAppItemGoodsService {

    /**
     * 商品查询
     *
     * @param appItemId 商品id
     * @return 商品dto
     */
    DubboResult<AppItemDto> find(Long appItemId);

    /**
     * 商品查询
     *
     * @param appItemIds 商品id集合
     * @return 商品dto集合
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> appItemIds);

    /**
     * 新增商品
     *
     * @param appItem 商品dto
     * @return 商品id
     */
    DubboResult<Long> insert(AppItemDto appItem);

    /**
     * 修改
     *
     * @param appItem 修改属性的条件
     * @return 是否修改成功
     */
    DubboResult<Boolean> update(AppItemDto appItem);

    /**
     * 删除
     *
     * @param appId     应用id
     * @param appItemId 商品id
     * @return 是否删除成功
     */
    DubboResult<Boolean> delete(Long appId, Long appItemId);

    /**
     * 批量删除
     *
     * @param appId      应用id
     * @param appItemIds 商品id集合
     * @return 删除条数
     */
    DubboResult<Integer> deleteByIds(Long appId, List<Long> appItemIds);

    /**
     * 更改状态
     *
     * @param appId     应用id
     * @param appItemId 商品id
     * @param status    状态
     * @return 更改是否成功
     */
    DubboResult<Boolean> updateStatus(Long appId, Long appItemId, String status);

    /**
     * 批量更改状态
     *
     * @param appId      应用id
     * @param appItemIds 商品id集合
     * @param status     状态
     * @return 更改条数
     */
    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> appItemIds, String status);

    /**
     * 增加库存
     *
     * @param appId     应用id
     * @param appItemId 商品id
     * @param amount    增加数量
     * @return 更改是否成功
     */
    DubboResult<Boolean> appendStock(Long appId, Long appItemId, Long amount);

    /**
     * 扣除库存
     *
     * @param appId     应用id
     * @param appItemId 商品id
     * @param amount    扣除数量
     * @return 更改是否成功
     */
    DubboResult<Boolean> deductStock(Long appId, Long appItemId, Long amount);

    /**
     * 批量修改状态通过（活动id, 是否虚拟商品）
     */
    DubboResult<Integer> updateStatusByActivityIds(String status, Boolean isVirtual, List<Long> ids);
}
