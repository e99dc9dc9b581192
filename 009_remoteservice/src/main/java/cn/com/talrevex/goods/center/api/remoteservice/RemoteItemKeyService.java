/*
 * Declares one Dubbo call that returns home-page recommended items as ItemKeyDto entries, given a
 * maxResult argument.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteItemKeyService {
    /**
     * 查找主页商品推荐
     */
    DubboResult<List<ItemKeyDto>> findHomeItemKey(Long maxResult);
}
