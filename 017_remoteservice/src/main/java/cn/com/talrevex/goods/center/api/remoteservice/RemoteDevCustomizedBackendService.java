package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * indexItemSort receives the home page order only as the order of appItemIds in the list; set and
 * cancel top each act on one item.
 */
@AdvancedFeignClient
public interface RemoteDevCustomizedBackendService {

    /**
     * 首页商品排序
     * @param appId
     * @param appItemIds
     * @return
     */
    DubboResult<Boolean> indexItemSort(Long appId, List<Long> appItemIds);

    /**
     * 首页商品置顶
     * @param appId
     * @param appItemId
     * @return
     */
    DubboResult<Boolean> setTop4IndexItem(Long appId, Long appItemId);

    /**
     * 首页商品取消置顶
     * @param appId
     * @param appItemId
     * @return
     */
    DubboResult<Boolean> cancelTop4IndexItem(Long appId, Long appItemId);

}
