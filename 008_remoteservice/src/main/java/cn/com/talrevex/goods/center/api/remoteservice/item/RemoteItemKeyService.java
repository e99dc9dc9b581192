package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 应用商品与自建商品中间的联系
 */
public interface RemoteItemKeyService {

    /***
     * 根据应用id跟应用商品id 获取商品关系对象
     */
    DubboResult<ItemKeyDto> findItemKey(Long appId, Long itemId, Long appItemId);

    /**
     * @param appItemIds 应用侧商品Id
     * @param appId      应用id
     * @return 映射关系
     */
    DubboResult<List<ItemKeyDto>> findItemKeyByAppItemIds(List<Long> appItemIds, Long appId);

    /**
     * 商品库存查询（活动外）
     */
    DubboResult<Long> findStock(ItemKeyDto itemKey);

    /**
     * 活动外商品库存扣减<br>
     *
     * @param itemKey     item的查询条件
     * @param bizId       业务id 活动属性的orderNo
     * @param idempotent_ 唯一键(每次兑换随机生成) 活动属性的requestId
     * @return 是否成功
     */
    DubboResult<Boolean> consumeStock(ItemKeyDto itemKey, String bizId, String idempotent_);

    /**
     * 活动外商品库存回退<br>
     *
     * @param itemKey     item的查询条件
     * @param bizId       业务id 活动属性的orderNo
     * @param idempotent_ 唯一键(每次兑换随机生成) 活动属性的requestId
     * @return 是否成功
     */
    DubboResult<Boolean> rollbackStock(ItemKeyDto itemKey, String bizId, String idempotent_);
}
