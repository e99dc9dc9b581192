package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemAppSpecifyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 应用指定的自建商品
 */
public interface RemoteItemAppSpecifyService {

    /**
     * 获取指定应用的自建商品
     *
     * @param itemIds 商品id列表
     * @param appId   应用id
     * @return 该应用是否能用该自建商品
     */
    DubboResult<List<ItemAppSpecifyDto>> findSpecifyByItemIdsAndAppId(List<Long> itemIds, Long appId);
}
