package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Per-app home page ordering and pinning. DevCustomizedConstants documents the pin count and the
 * sort-number floor for pinned items.
 */
public interface RemoteDevCustomizedBackendService {

    /**
     * 开发者中心，首页商品排序
     * @param appId
     * @param itemIds
     * @return
     */
    DubboResult<Boolean> indexItemSort(Long appId, List<Long> itemIds);

    /**
     * 首页商品置顶
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<Boolean> setTop4IndexItem(Long appId, Long itemId);

    /**
     * 首页商品取消置顶
     * @param appId
     * @param itemId
     * @return
     */
    DubboResult<Boolean> cancelTop4IndexItem(Long appId, Long itemId);

}
