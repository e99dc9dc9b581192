package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.PreStockDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 预备库存(高转商品)
 * 主要是基于活动id以及自建商品id的预备库存实现
 */
public interface RemotePreStockService {

    /**
     * 查询预备库存数量
     *
     * @param itemIds 自建商品id
     * @param activityId 活动id
     * @return 预备库存数量
     */
    DubboResult<List<PreStockDto>> findAllPreStock(List<Long> itemIds, Long activityId);

}
