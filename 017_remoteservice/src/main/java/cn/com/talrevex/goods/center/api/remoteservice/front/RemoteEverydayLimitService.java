package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 每日限量管理
 */
@AdvancedFeignClient()
public interface RemoteEverydayLimitService {

    /**
     * 补偿每日限量的库存
     */
    DubboResult<Void> rollbackEverydayLimit(Long appId, Long itemId);

    /**
     * 商户后台：查找商品每日限量的数量
     */
    DubboResult<Long> findEverydayLimitStock(ItemKeyDto itemKeyDto);

    /**
     * 尝试扣减商品每日限量的库存
     */
    DubboResult<Boolean> decrEverydayLimitStock(ItemKeyDto itemKeyDto);
}
