/*
 * Remote contract that, for one app id, returns the ids of items with no specify relation to it.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteItemAppSpecifyBackendService {

    /**
     * 查询应用未指定的商品id
     *
     * @return
     * @param appId
     */
    DubboResult<List<Long>> findNOSpecify4App(Long appId);
}
