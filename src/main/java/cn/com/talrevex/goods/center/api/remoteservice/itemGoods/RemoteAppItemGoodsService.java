package cn.com.talrevex.goods.center.api.remoteservice.itemGoods;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 开发者自有权益 远程接口
 */
public interface RemoteAppItemGoodsService {

    /**
     * 根据id获取开发者自有权益
     * @param id 权益ID
     */
    DubboResult<AppItemDto> find(Long id);

    /**
     * 根据开发者自有的权益ID集合获取权益详情
     * @param ids 权益ID集合
     */
    DubboResult<List<AppItemDto>> findByIds(List<Long> ids);

    /**
     * 新增权益
     * @param appItemDto 权益实体
     */
    DubboResult<Long> insert(AppItemDto appItemDto);

    /**
     * 更新权益
     * @param appItemDto 权益实体
     */
    DubboResult<Boolean> update(AppItemDto appItemDto);

    /**
     * 删除权益
     * @param appId 开发者id
     * @param id 权益ID
     */
    DubboResult<Boolean> delete(Long appId, Long id);

    /**
     * 根据权益ID集合删除开发者自有权益
     * @param appId 开发者id
     * @param ids 权益ID集合
     */
    DubboResult<Integer> deleteByIds(Long appId, List<Long> ids);

    /**
     * 根据权益ID更新权益上下架状态
     * @param id 权益ID
     * @param status INIT:待上架、ON_SHELF:上架、OFF_SHELF:下架
     */
    DubboResult<Boolean> updateStatus(Long appId, Long id, String status);

    /**
     * 根据权益ID集合更新权益上下架状态
     * @param ids 权益ID集合
     * @param status INIT:待上架、ON_SHELF:上架、OFF_SHELF:下架
     */
    DubboResult<Integer> updateStatusByIds(Long appId, List<Long> ids, String status);


    /**
     * 追加权益库存，增加权益可用库存
     *
     * @param id          权益id
     * @param appId       开发者id
     * @param amount      增加库存数量
     */
    DubboResult<Boolean> appendStock(Long appId, Long id, Long amount);


    /**
     * 扣除权益库存，减少权益可用库存
     *
     * @param id          权益id
     * @param appId       开发者id
     * @param amount      扣除库存数量
     */
    DubboResult<Boolean> deductStock(Long appId, Long id, Long amount);
}
