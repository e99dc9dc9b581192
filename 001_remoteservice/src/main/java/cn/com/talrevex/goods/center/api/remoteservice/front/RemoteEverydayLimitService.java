package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 每日限购
 */
@AdvancedFeignClient
public interface RemoteEverydayLimitService {

    /**
     * 回滚每日限购量
     *
     * @param consumerId 消费者ID
     * @param orderId    订单ID
     */
    public DubboResult<Void> rollbackEverydayLimit(Long consumerId, Long orderId);



    /**
     * 查询每日限购量，如果是小于0. 则是在没有限购
     *
     * @param itemKeyDto
     * @return
     */
    public DubboResult<Long> findEverydayLimitStock(ItemKeyDto itemKeyDto);



    /**
     * 减去每日限购量(原子操作) 判断是否让进行下去,如果减去之前是大于0的,则返回true
     *
     * @param itemKeyDto
     * @return
     */
    public DubboResult<Boolean> decrEverydayLimitStock(ItemKeyDto itemKeyDto);



    /**
     * 批量查询每日限购量列表
     *
     * @param itemIds
     * @return
     */
    public Map<Long, Integer> findEverydayLimitStockList(List<ItemKeyDto> itemIds);

}
