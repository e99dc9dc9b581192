package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 用户维度接口
 */
@AdvancedFeignClient()
public interface RemoteGoodsConsumerService {

    /**
     * 根据用户id、商品id查找用户兑换记录
     *
     * GoodsTypeEnum#VIRTUAL
     * GoodsTypeEnum#ALIPAY
     * GoodsTypeEnum#HUAFEI
     * GoodsTypeEnum#FLOW
     * GoodsTypeEnum#H5High
     * GoodsTypeEnum#COUPON_LIGHT
     */
    DubboResult<Integer> findConsumerExchangeCount2(int goodsType, long itemId, long consumerId);

    /**
     * 用户历史兑换次数
     * @param goodsType
     * @param goodsIds
     * @param consumerId
     * @return
     */
    DubboResult<Map<Long, Integer>> findConsumerExchangeCounts(int goodsType, List<Long> goodsIds, long consumerId);
}
