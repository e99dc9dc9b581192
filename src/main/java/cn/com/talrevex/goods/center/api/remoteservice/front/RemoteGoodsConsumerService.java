package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * goodsType is a raw int here. findConsumerExchangeCount2 differs from the first form only in
 * wrapping the count in DubboResult.
 */
public interface RemoteGoodsConsumerService {

    /**
     * 获取用户 已兑换商品数量
     *
     * @param goodsType     兑换来源
     * @param consumerId 消费者id
     * @param goodsId    商品id
     * @return 兑换数量
     */
    Integer findConsumerExchangeCount(int goodsType, long consumerId, long goodsId);

    /**
     * 获取用户 已兑换商品数量
     *
     * @param goodsType     兑换来源
     * @param consumerId 消费者id
     * @param goodsId    商品id
     * @return 兑换数量
     */
    DubboResult<Integer> findConsumerExchangeCount2(int goodsType, long consumerId, long goodsId);

    /**
     * 获取用户 已兑换商品数量
     *
     * @param goodsType     兑换来源
     * @param goodsIds   商品ids
     * @param consumerId 消费者id
     * @return 兑换数量
     */
    DubboResult<Map<Long, Integer>> findConsumerExchangeCounts(int goodsType, List<Long> goodsIds, long consumerId);
}
