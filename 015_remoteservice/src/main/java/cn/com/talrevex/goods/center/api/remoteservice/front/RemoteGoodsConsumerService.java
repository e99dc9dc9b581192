package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * Per-user exchange counts for goods. findConsumerExchangeCount is deprecated;
 * findConsumerExchangeCount2 also counts exchanges still in progress and returns its value wrapped
 * in DubboResult.
 */
public interface RemoteGoodsConsumerService {
    /**
     *获取该用户对某个商品的兑换次数
     * @param goodsType
     * @param consumerId
     * @param relationId
     * @return
     */
    @Deprecated
    public Integer findConsumerExchangeCount(int goodsType, long consumerId, long relationId);

    /**
     *获取该用户对某个商品的兑换次数,包括兑换中
     * @param goodsType
     * @param consumerId
     * @param relationId
     * @return
     */
    public DubboResult<Integer> findConsumerExchangeCount2(int goodsType, long consumerId, long relationId);
    /**
     * 查询用户某个商品类型群对应商品的兑换次数
     * @param goodsType
     * @param relationIds 商品id
     * @param buyerId
     * @return 返回的key是商品id，value为次数
     */
    public DubboResult<Map<Long,Integer>> findConsumerExchangeCounts(int goodsType, List<Long> relationIds, long buyerId);

}
