/*
 * Declares data operations on CouponBatchEntity records, looked up by an item id, an app item id
 * or both, and by validity start and end dates. Alongside these lookups it declares updates of an
 * active flag and of remaining counts that return row counts. It also declares calls that set or
 * clear a batch id stored against an item or an app item.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.CouponBatchEntity;

import java.util.Date;
import java.util.List;

public interface CouponBatchDao {

    public void insert(CouponBatchEntity couponBatch);

    public int update(CouponBatchEntity couponBatch);

    public CouponBatchEntity find(Long id);

    public CouponBatchEntity findForUpdate(Long id);

    public CouponBatchEntity findItemNextBatch(Long itemId);
    public CouponBatchEntity findAppItemNextBatch(Long itemId);

    public CouponBatchEntity findItemMaxValidEndDateBatch(Long itemId);

    public CouponBatchEntity findAppItemMaxValidEndDateBatch(Long appItemId);
    /**
     * from and to are boxed Integers, so a null value can reach the implementation here.
     */
    public int updateActiveAndRemaining(Long id, Integer from, Integer to);

    public int updateActive(Long id, Integer active);

    public CouponBatchEntity findItemBatchByValidStartDateAndValidEndDate(Long itemId, Date start, Date end);
    public CouponBatchEntity findAppItemBatchByValidStartDateAndValidEndDate(Long appItemId, Date start, Date end);

    public CouponBatchEntity findLastBatchByItemId(Long itemId);

    public List<CouponBatchEntity> findAllBatch(Long itemId, Long appItemId, String belongs);

    /**
     * Takes no arguments and returns nothing, so the implementation alone decides which rows
     * change; selectIdsOfNewOverDueBatch is the matching read that returns Long ids.
     */
    public void updateAllNewOverDueBatch();
    public List<Long> selectIdsOfNewOverDueBatch();
    public void setItemBatchEmpty(Long itemId);

    public int setItemBatchId(Long itemId, Long batchId);

    public int setAppItemBatchId(Long itemId, Long batchId);

    public  void setAppItemBatchEmpty(Long appItemId);

    public CouponBatchEntity findBatchByValidEndDate(Long itemId, Long appItemId, Date validEndDate);

    public CouponBatchEntity findBatchByValidStartDateAndValidEndDate(Long itemId, Long appItemId, Date validStartDate, Date validEndDate);
    public Date getMaxValidEndDate(Long itemId, Long appItemId);
    public Date getMinValidEndDate(Long itemId,Long appItemId);
    public Integer countAllRemaining(Long itemId, Long appItemId);
    public Integer deleteBatchRecord(Long id);
    public Integer turnbackCouponBatchRemaining(Long id);
    public Integer reduceCouponBatchRemaining(Long id);
    public Integer countBatchRemaining(Long id);
    public List<CouponBatchEntity> findBatchInIds(List<Long>ids);
    public List<CouponBatchEntity> findAllBatchSimple(Long itemId);
    public Long findBatchNum(Long itemId);
    /**
     * count is a primitive int while batchId is a Long, so a null count cannot be passed.
     */
    public Integer asyncUpdateBatchStock(Long batchId, int count);

}
