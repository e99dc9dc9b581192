package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;

import java.util.Date;
import java.util.List;

/**
 * GoodsBatchRedisService implements this by caching each goods' not-deleted batch list in Redis.
 * Writes made through that bean clear the cached list after the database call, and reads may serve
 * the cached list for up to an hour.
 */
public interface GoodsBatchService {

    /**
     * 创建普通批次
     * @param gtype
     * @param gid
     * @return
     */
    public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay);

    /**
     * 创建连接类商品批次
     * @param gtype
     * @param gid
     * @param stockId
     * @return
     */
    public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay, Long stockId);

    /**
     * 创建驴券商品批次
     * @param gtype
     * @param gid
     * @param stockId
     * @return
     */
    public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay, Long stockId);


    /**
     * 读取商品未过期的批次
     * @param gtype
     * @param gid
     * @return
     */
    public List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum gtype, long gid);

    /**
     * 查找商品的所有未删除批次,包括过期的
     * @param gtype
     * @param gid
     * @return
     */
    public List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum gtype, long gid);

    /**
     * 删除批次
     * @param gtype
     * @param gid
     * @param batchId
     * @return
     */
    public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId);

    /**
     * 物理删除批次
     * @param gtype
     * @param gid
     * @param batchId
     * @return
     */
    public Boolean physicalDeleteBatch(GoodsTypeEnum gtype, long gid, Long batchId);

    /**
     * 补充批次的库存id
     * @param gtype
     * @param gid
     * @param goodsBatchId
     * @param stockId
     * @return
     */
    public Boolean fillStockId(GoodsTypeEnum gtype, long gid, long goodsBatchId, long stockId);

    /**
     * Looks up a batch by id alone. The Redis-backed implementation passes this straight to the
     * database and never uses the cache.
     */
    public GoodsBatchEntity find(Long goodsBatchId);

    /**
     * 获取所有批次的总库存,不包括过期的;
     * @param gtype
     * @param gid
     * @return
     */
    public Long getSumBatchStock(GoodsTypeEnum gtype, long gid);

    /**
     * 获取所有批次的总库存,包括过期的,也包括库存为0的(说明库存未同步)
     * @param gtype
     * @param gid
     * @return
     */
    public Long getTotalAllBatchStock(GoodsTypeEnum gtype, long gid);

    /**
     * 获取使用中的批次
     * @param gid
     * @return
     */
    public GoodsBatchEntity getUsingBatch(GoodsTypeEnum gtype, long gid);

    /**
     * 更新批次的状态为"已使用"
     * @param batchId
     */
    public void markBatchStatusUsed(long batchId);

    /**
     * 更新批次的状态为"使用中"
     * @param batchId
     */
    public void markBatchStatusUsing(long batchId);

    /**
     * 更新批次的状态为"未使用"
     * @param batchId
     */
    public void markBatchStatusNotUsed(long batchId);

    /**
     * The Redis-backed implementation clears the cache under the given goodsTypeEnum and gid, so
     * these must be the batch's own goods or its old list stays cached.
     */
    public Boolean updateValidDate(GoodsTypeEnum goodsTypeEnum, long gid, long goodsBatchId, Date startDay, Date endDay) ;
    
    public boolean updateGoodsType(GoodsTypeEnum goodsTypeEnum, long gid, int goodsType);
    
    public List<GoodsBatchEntity> findGoodsBatchs(GoodsTypeEnum goodsTypeEnum, List<Long> batchIds);


}
