/*
 * Remote client that finds an item by id and toggles its enable flag; both calls are deprecated.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 应用信息服务接口
 */
@AdvancedFeignClient()
public interface RemoteItemGoodsService {
    /**
     * Placed before the Javadoc, this annotation still deprecates find.
     */
    @Deprecated
    /**
     * 根据商品ID查询dto->item对象
     */
    DubboResult<ItemDto> find(Long itemId);

    /**
     * item表更新enable状态
     */
    @Deprecated
    DubboResult<Boolean> updateEnable(Long id, boolean enable);


}
