package cn.com.talrevex.goods.center.api.remoteservice.itemGoods;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 兑吧权益远程调用接口
 */
public interface RemoteTalrevexItemGoodsService {

    /**
     * 根据id获取兑吧权益
     * @param id 兑吧权益ID
     */
    DubboResult<ItemDto> find(Long id);

    /**
     * 根据兑吧权益ID集合获取权益详情
     * @param ids 权益ID集合
     */
    DubboResult<List<ItemDto>> findByIds(List<Long> ids);

    /**
     * 新增权益
     * @param itemDto 权益实体
     */
    DubboResult<Long> insert(ItemDto itemDto);

    /**
     * 更新权益
     * @param itemDto 权益实体
     */
    DubboResult<Boolean> update(ItemDto itemDto);

    /**
     * 删除权益
     * @param id 权益ID
     */
    DubboResult<Boolean> delete(Long id);

    /**
     * 更新权益上下架状态
     * @param id 权益ID
     * @param enable true-上架，false-下架
     */
    DubboResult<Boolean> updateEnable(Long id, Boolean enable);

    /**
     * 追加权益库存，增加权益总库存
     *
     * @param id          权益id
     * @param amount      增加库存数量
     */
    DubboResult<Boolean> appendStock(Long id, Long amount);


    /**
     * 扣除权益库存，减少权益总库存
     *
     * @param id          权益id
     * @param amount      扣除库存数量
     */
    DubboResult<Boolean> deductStock(Long id, Long amount);

    /**
     * 查询当前兑吧可推荐的兑吧权益列表
     * @param appId 开发者id
     */
    DubboResult<List<ItemDto>> findAutoRecommend(Long appId);

}
