package cn.com.talrevex.goods.center.biz.service.stock;

/**
 * 拼场景 定向 销售数量分桶
 */
public interface PcgDirectionalSalesVolumeService {

    /**
     * 获取 今日定向销售量
     * @param appId
     * @param goodsId
     * @return
     */
    Long findSaleCountToday(long appId, long goodsId);

    /**
     * 销量增加
     * @param appId
     * @param goodsId
     * @param orderNum
     * @param willSaleCount
     * @return
     */
    boolean addSaleToday(long appId,long goodsId,String orderNum,int willSaleCount);

    /**
     * 回滚销量
     * @param appId
     * @param goodsId
     * @param orderNumKey
     * @return
     */
    boolean rollbackSale(long appId, long goodsId, String orderNumKey);
}
