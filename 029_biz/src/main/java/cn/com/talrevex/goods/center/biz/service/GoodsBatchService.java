package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ACGStockDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.Date;
import java.util.List;

/**
 * Batch operations are keyed by goodsType plus gid; only find takes a batchId alone. There are
 * three batch kinds: normal, link and repeat-code, and each has its own create method. deleteBatch
 * is a logical delete, and physicalDeleteBatch removes the row. findNotDeletedBatchs returns
 * batches that are normal, used up or not yet effective. The status setters come in pairs: a
 * batchId-only overload, and a goodsType/gid/batchId overload documented as running without a
 * transaction. Stock totals come in three forms: getSumBatchStock, getSumBatchStockBatch from a
 * local cache, and getTotalAllBatchStock from the database.
 */
public interface GoodsBatchService {

	/**
	 * 创建无限制批次
	 * @param goodsType
	 * @param gid
	 * @param startDay
	 * @param endDay
	 * @param stock
	 * @return
	 */
	Long createNormalBatch(GoodsTypeEnum goodsType, long gid, Date startDay, Date endDay, Long stock);

	/**
	 * 创建链接型批次
	 * @param goodsType
	 * @param gid
	 * @param startDay
	 * @param endDay
	 * @param stock
	 * @return
	 */
	Long createLinkBatch(GoodsTypeEnum goodsType, long gid, Date startDay, Date endDay, Long stock);

	/**
	 * 创建编码重复型批次
	 * @param goodsType
	 * @param gid
	 * @param startDay
	 * @param endDay
	 * @param stock
	 * @return
	 */
	Long createRepeatBatch(GoodsTypeEnum goodsType, long gid, Date startDay, Date endDay, Long stock);

	/**
	 * 查找商品批次列表（非链接）
	 * @param goodsType
	 * @param gid
	 * @return
	 */
	List<GoodsBatchEntity> findNormalBatchs(GoodsTypeEnum goodsType, long gid);

	/**
	 * 查询未逻辑删除的批次列表（正常，已用完，未生效）
	 * @param goodsType
	 * @param gid
	 * @return
	 */
	List<GoodsBatchEntity> findNotDeletedBatchs(GoodsTypeEnum goodsType, long gid);

	/**
	 * 逻辑删除批次
	 * @param goodsType
	 * @param gid
	 * @param batchId
	 * @return
	 */
	Boolean deleteBatch(GoodsTypeEnum goodsType, long gid, Long batchId);

	/**
	 * 物理删除批次
	 * @param goodsType
	 * @param gid
	 * @param batchId
	 * @return
	 */
	Boolean physicalDeleteBatch(GoodsTypeEnum goodsType, long gid, Long batchId);

	/**
	 * 查找批次详细
	 * @param batchId
	 * @return
	 */
	GoodsBatchEntity find(Long batchId);

	/**
	 * 商品批次库存总和
	 * @param goodsType
	 * @param gid
	 * @return
	 */
	Long getSumBatchStock(GoodsTypeEnum goodsType, long gid);
	/**
	 * 商品批次库存总和 (本地缓存)
	 * @param goodsType
	 * @param gid
	 * @return
	 */
	Long getSumBatchStockBatch(GoodsTypeEnum goodsType, long gid);

	/**
	 * 兑换券库存总和(数据库查询)
	 * @param goodsType
	 * @param gid
	 * @return
	 */
	Long getTotalAllBatchStock(GoodsTypeEnum goodsType, long gid);

	/**
	 * 标记批次已用完
	 * @param batchId
	 */
	void markBatchStatusUsed(long batchId);

	/**
	 * 标记批次已用完（无事务）
	 * @param goodsType
	 * @param gid
	 * @param batchId
	 */
	void markBatchStatusUsed(GoodsTypeEnum goodsType, long gid, long batchId);

	/**
	 * 标记批次正常
	 * @param batchId
	 */
	void markBatchStatusUsing(long batchId);

	/**
	 * 标记批次正常（无事务）
	 * @param goodsType
	 * @param gid
	 * @param batchId
	 */
	void markBatchStatusUsing(GoodsTypeEnum goodsType, long gid, long batchId);

	/**
	 * 标记批次未使用（未生效）
	 * @param batchId
	 */
	void markBatchStatusNotUsed(long batchId);

	/**
	 * 修改批次有效期
	 * @param goodsType
	 * @param gid
	 * @param batchId
	 * @param startDay
	 * @param endDay
	 * @return
	 */
	Boolean updateValidDate(GoodsTypeEnum goodsType, long gid,long batchId, Date startDay, Date endDay);

	/**
	 * 修改商品oss类型(针对解锁商品继承账号的兑换码商品)
	 * @param goodsType
	 * @param gid
	 * @return
	 */
	boolean updateGoodsType(GoodsTypeEnum goodsType, long gid, int type);

	/**
	 * 查找商品批次列表
	 * @param goodsType
	 * @param gids
	 * @return
	 */
	List<GoodsBatchEntity> findGoodsBatchs(GoodsTypeEnum goodsType, List<Long> gids);

	/**
	 * 检索批次库存
	 * @param goodsType
	 * @param gid
	 * @param batchId
	 * @param stock
	 * @return
	 */
	Long retrieveGoodsBatch(GoodsTypeEnum goodsType, Long gid, Long batchId, Long stock) throws GoodsException;

	/**
	 * 根据生效，失效时间，批次编号查询批次(缓存)
	 * @param goodsType
	 * @param gid
	 * @param startDay
	 * @param endDay
	 * @return
	 */
	GoodsBatchEntity findByStartDayAndDay(GoodsTypeEnum goodsType, Long gid, Date startDay, Date endDay);

	/**
	 * 根据商品id，获取库存
	 * @param goodsType
	 * @param gids
	 * @return
	 */
	List<ACGStockDto> findStockByGids(GoodsTypeEnum goodsType, List<Long> gids);

	/**
	 * 根据商品id，获取库存
	 * @param goodsType
	 * @param gid
	 * @return
	 */
	ACGStockDto findStockByGid(GoodsTypeEnum goodsType,Long gid);

	/**
	 * 查询不返回兑换码的批次列表
	 * @param goodsType
	 * @param gids
	 * @return
	 */
	List<GoodsBatchDto> findBatchsNoCode(GoodsTypeEnum goodsType,List<Long> gids);

    /**
     * Takes a GoodsTypeEnum whatever the parameter name says, as refreshGoodsBatchsNow does; both
     * return a GoodsBatchEntity.
     */
    GoodsBatchEntity refreshGoodsBatchs(GoodsTypeEnum alicallbackCoupon, long gid);

    /**
     * 立马刷新缓存
     * @param alicallbackCoupon
     * @param gid
     * @return
     */
    GoodsBatchEntity refreshGoodsBatchsNow(GoodsTypeEnum alicallbackCoupon, long gid);
}
