package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 商品相关远程调用接口
 */
public interface RemoteItemGoodsService {

    /**
     *  批量查询商品详情相关信息，给移动端使用
     * @param itemIds 商品id
     * @param appId 应用id
     * @param consumerId 用户id
     * @return
     */
    DubboResult<List<ElasticGiftsItemShowDto>> getItemsByElItemIds4Mobile(List<Long> itemIds,Long appId,Long consumerId);

    /**
     * 弹性空间_检测小程序订单是否可以回调，防止重复回调
     * @param appId
     * @param orderId
     * @return
     */
    DubboResult <Boolean> checkElasticTakeOrder(Long appId, Long orderId, Long itemId);

}
