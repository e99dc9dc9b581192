/*
 * Declares storage operations for goods batches, addressed by a goods type enum and goods id plus
 * a batch id. A batch carries a coupon type, a start and end day, and a stock id. Inserting
 * returns the batch id as a Long, and the status, date, stock and delete operations take that id
 * back.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.enums.CouponType;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;

import java.util.Date;
import java.util.List;

public interface GoodsBatchDao {
	Long insert(GoodsTypeEnum gtype, Long gid, CouponType couponType, Date startDay, Date endDay, Long stockId);

	GoodsBatchEntity select(Long id);

	List<GoodsBatchEntity> selectNotDeletedByGtypeGid(GoodsTypeEnum gtype, long gid);

	List<GoodsBatchEntity> selectNotDeletedNotExpiredGtypeGid(GoodsTypeEnum gtype, long gid);

	/**
	 * Paired with updateImportingNo below, this sets or clears an importing flag on one batch and
	 * returns nothing.
	 */
	void updateImportingYes(Long id);

	void updateImportingNo(Long id);

	int updateStatusUsed(Long id);

	int updateStatusUsing(Long id);

	int updateStatusNotUsed(Long id);

	int deleteBatch(GoodsTypeEnum gtype, long gid, Long id);

	int updateStockId(GoodsTypeEnum gtype, long gid, Long id, Long stockId);

	GoodsBatchEntity selectByStartDayAndDay(GoodsTypeEnum gtype, long gid, Date startDay, Date endDay);

	int updateValidDate(long id, Date startDay, Date endDay);

	int updateBatchType(long gid, int batchType);

	int physicalDeleteBatch(GoodsTypeEnum gtype, long gid, Long id);

	List<GoodsBatchEntity> selectGoodsBatchs(GoodsTypeEnum gtype, List<Long> gids);

	List<GoodsBatchEntity> findAllNormalStockIsNull();
}
