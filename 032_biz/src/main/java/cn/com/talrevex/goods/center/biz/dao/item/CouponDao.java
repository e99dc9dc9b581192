/*
 * Declares, without implementing, the data operations on CouponEntity records. Records are found
 * by coupon id, by batch id, or by batch id plus code. Bulk inserts and deletes, counts and row
 * updates are also declared. All of these are abstract, so the queries, locking and transactions
 * come from the implementing class.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.CouponEntity;
import cn.com.talrevex.service.domain.vo.CouponCountVO;

import java.util.List;
import java.util.Map;

public interface CouponDao {

	public CouponEntity find(Long id);
	
	public CouponEntity findOneCouponByBatchId(Long batchId);
	
	/**
	 * The id is a primitive long, as in unlockCoupon and deleteByBatchId, so a caller holding a
	 * null Long gets a NullPointerException on unboxing before the call.
	 */
	public int lockCoupon(long id);
	
	public int unlockCoupon(long id);
	
	public int deleteByBatchId(long batchId);
	
	public List<String> findAllCodeByBatchId(long batchId);

	public void releaseCouponById(Long flushId);

	public void batchInsertCoupon(List<CouponEntity> couponEntities);

	public Integer batchDeleteCoupon(List<Long> ids);

	public Integer deleteOneCoupon(Long flushId);

	public Integer deleteCouponByBatch(Long batchId);

	public Integer ishavingCoupon(Long batchId);
	
	public CouponEntity getOneCouponByBatchForUpdate(Long batchId);
	
	public CouponEntity findOneByBatch(Long batchId);

	public CouponEntity findByBatchAndCode(Long batchId, String code);
	
	public List<CouponEntity> findNoUsedByBatch(Long batchId, Integer limit);

	public List<CouponEntity> searchCoupon(Long itemId, Long appItemId, String code, Long orderId, String used, Integer limit, Integer start);
	
	public Integer countCoupon(Long itemId, Long appItemId, Long batchId);
	
	public Integer countUsedCoupon(Long itemId, Long appItemId, Long batchId);

	public Integer countByItemId(Long itemId);

	public List<CouponEntity> findCouponList(List<Long> ids);
	
	public Integer countByCouponBatch(Long batchId);

	public Integer noLockCountByBatchId(Long batchId);

	/**
	 * Filters arrive in an untyped map, so the required keys and value types are fixed only by the
	 * implementation; findCouponByCount and findCouponByBatchAndTotal take the same kind of map.
	 */
	public List<CouponEntity> findCouponByLimit(Map<String,Object> map);

	public Long findCouponByCount(Map<String,Object> map);
	
	public List<CouponCountVO> countByItemIds(List<Long> items);

	public List<CouponEntity> findCouponByBatchAndTotal(Map<String, Object> map);

    List<CouponEntity> findCouponsForUpdate(long batchId,int length);

	int useCoupon(Long couponId, Long consumerId);

	public Integer asyncLockedCoupon(List<Long> ids);
}
