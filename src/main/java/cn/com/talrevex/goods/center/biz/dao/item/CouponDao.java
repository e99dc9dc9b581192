/*
 * Declares storage for CouponEntity rows grouped by batch id. It covers locking and unlocking by
 * coupon id, batch insert and delete, code lookups, paged searches and counts, and reads named
 * ForUpdate.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.CouponEntity;

import java.util.List;
import java.util.Map;

public interface CouponDao {

    CouponEntity find(Long id);

    /**
     * 根据批量id查询coupon
     *
     * @param batchId
     * @return
     */
    CouponEntity findOneCouponByBatchId(Long batchId);

    /**
     * lockCoupon and unlockCoupon take a primitive long and return an int, so null ids cannot be
     * passed.
     */
    int lockCoupon(long couponId);

    int unlockCoupon(long couponId);

    int deleteByBatchId(long batchId);

    List<String> findAllCodeByBatchId(long couponId);

    void releaseCouponById(Long id);

    int batchInsertCoupon(List<CouponEntity> batchList);

    Integer batchDeleteCoupon(List<Long> deleteList);

    Integer deleteOneCoupon(Long couponId);

    Integer deleteCouponByBatch(Long couponBatchId);

    Integer ishavingCoupon(Long couponId);

    CouponEntity getOneCouponByBatchForUpdate(Long couponId);

    CouponEntity findOneByBatch(Long batchId);

    CouponEntity findByBatchAndCode(Long batchId, String talrevexCode);

    List<CouponEntity> findNoUsedByBatch(Long batchId, Integer pageSize);

    /**
     * The filter order here is appId, relationId, code, sourceId, status, while countCoupon takes
     * appId, sourceId, relationId, so the two Long ids swap places between the calls. beginLine
     * and endLine bound the page.
     */
    List<CouponEntity> searchCoupon(Long appId, Long relationId, String code, Long sourceId, String status, Integer beginLine, Integer endLine);

    Integer countCoupon(Long appId, Long sourceId, Long relationId);

    /**
     * Parameter order is relationId, itemId, appId, with appId last.
     */
    Integer countUsedCoupon(Long relationId, Long itemId, Long appId);

    Integer countByItemId(Long relationId);

    List<CouponEntity> findCouponList(List<Long> orderIdList);

    Integer countByCouponBatch(Long id);

    Integer noLockCountByBatchId(Long batchId);

    void insert(CouponEntity coupon);

    List<CouponEntity> findCouponByLimit(Map<String, Object> params);

    Long findCouponByCount(Map<String, Object> params);

    List<CouponEntity> findCouponByBatchAndTotal(Map<String, Object> params);

    /**
     * Takes a primitive long id and an int size.
     */
    List<CouponEntity> findCouponsForUpdate(long id, int size);

    /**
     * Takes two Long ids, id first and couponId second, so swapped arguments still compile.
     */
    int useCoupon(Long id,Long couponId);

    Integer asyncLockedCoupon(List<Long> couponIds);
}
