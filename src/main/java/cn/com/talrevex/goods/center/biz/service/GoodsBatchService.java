package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;

import java.util.Date;
import java.util.List;

/**
 * Batch statuses used by the implementations: 1 not used, 2 in use, 3 used, 4 deleted. A batch
 * belongs to one goods, identified by gtype and gid.
 */
public interface GoodsBatchService{
	public Long createNormalBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId);

	public Long createLinkBatch(GoodsTypeEnum gtype, long gid, Date start, Date end, Long stockId);
	
	public Long createRepeatBatch(GoodsTypeEnum gtype, long gid, Date start,Date end, Long stockId);
	
    /**
     * Returns batches that are not deleted and whose end day has not passed.
     */
    public List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum gtype, long gid);
    
    /**
     * Returns expired batches too, as long as they are not deleted.
     */
    public List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum gtype, long gid);

	public Boolean deleteBatch(GoodsTypeEnum gtype, long gid, Long batchId);
	
	public Boolean physicalDeleteBatch(GoodsTypeEnum gtype, long gid,
			Long batchId);

	public GoodsBatchEntity find(Long goodsBatchId);

    /**
     * Sums the remaining stock of the not-used and in-use batches among the unexpired ones.
     */
    public Long getSumBatchStock(GoodsTypeEnum gtype, long gid);

    public Long getSumBatchStockBatch(GoodsTypeEnum gtype, long gid);

    public Long getTotalAllBatchStock(GoodsTypeEnum gtype, long gid);

    public GoodsBatchEntity getUsingBatch(GoodsTypeEnum gtype, long gid);

    /**
     * These set status 3, 2 and 1 respectively.
     */
    public void markBatchStatusUsed(long batchId);

    public void markBatchStatusUsing(long batchId);

    public void markBatchStatusNotUsed(long batchId);

	public Boolean updateValidDate(GoodsTypeEnum gtype, long gid, long batchId, Date startDay, Date endDay);

	boolean updateGoodsType(GoodsTypeEnum gtype, long pcgId, int typeEnum);

	List<GoodsBatchEntity> findGoodsBatchs(GoodsTypeEnum gtype,List<Long> gids);

	/**
	 * 存在多个沿用的批次时，值沿用最新的批次，该方法进行沿用刷新
	 * @param gtype
	 * @param gid
	 */
    void refreshUsingBatch(GoodsTypeEnum gtype, long gid);

	/**
	 * 获取优惠券，优惠券使用分布式锁，此处获取券需要上锁
	 *
	 * @param gtype 商品类型
	 * @param gid 商品id
	 * @param batchId 批次id
	 * @param stock 优惠券id
	 * @return java.lang.Long
	 * @throws Exception
	 */
	Long retrieveGoodsBatch(GoodsTypeEnum gtype, Long gid, Long batchId, Long stock) throws Exception;

	/**
	 * 获取分布式锁
	 *
	 * @param goodsBatchId 批次id
     * @param gid 商品id
     * @param gtype 商品类型
	 * @return boolean
	 */
	boolean getBatchLock(Long goodsBatchId, Long gid, GoodsTypeEnum gtype);

	/**
	 * 释放分布式锁
	 *
	 * @param goodsBatchId 批次id
     * @param gid 商品id
     * @param gtype 商品类型
	 */
	void releaseBatchLock(Long goodsBatchId, Long gid, GoodsTypeEnum gtype);

	/**
	 * 根据相同生效与失效时间获取批次信息
	 * @param gtype
	 * @param gid
	 * @param validBeginDay
	 * @param validEndDay
	 * @return
	 */
	GoodsBatchEntity findByStartDayAndDay(GoodsTypeEnum gtype, Long gid, Date validBeginDay,
			Date validEndDay);
}
