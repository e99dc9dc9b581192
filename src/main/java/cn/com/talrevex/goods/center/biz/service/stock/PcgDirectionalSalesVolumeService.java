package cn.com.talrevex.goods.center.biz.service.stock;

import cn.com.talrevex.goods.center.biz.entity.GoodsDirectionalConfigEntity;

import java.util.List;
import java.util.Map;

/**
 * A null count, or a missing map entry in the batch call, means the cache is not initialised yet.
 * Fetch the value from the stock service instead of treating it as zero.
 */
public interface PcgDirectionalSalesVolumeService {
    /**
     * 获得单个定向工具计划 今日出售已出售的数量
     * @param itemId pcg商品id
     * @param appId 定向工具id
     * @return 已出售订单数，Null值表示缓存未初始化过 需要去库存服务获取
     */
    Long findSaleCountToday(long itemId, long appId);

    /**
     * 批量获取定向计划 已出售订单数
     * @return 已出售订单数 map中缺失的（value为null）key表示需要去库存服务获取该key表示的数据的最新库存
     */
    Map<String, Long> findSaleCountTodayBatch(List<GoodsDirectionalConfigEntity> directionalConfigs);
    /**
     * 确认售出成功 已售订单计数+1
     * @param itemId itemId
     * @param appId appId
     * @param orderId 订单号
     * @return true订单售出订单数量++成功完成
     */
    boolean addSaleToday(long itemId, long appId,String orderId,int userLevel);

    /**
     * 取消订单
     */
    boolean rollbackSale(long itemId, long appId,String orderId);
}
