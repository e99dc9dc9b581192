/*
 * Declares the operations on coupon retrieval log records: create one, move it to a failed, fully
 * successful or partly successful state, and read it back by id.
 */
package cn.com.talrevex.goods.center.biz.service;

import cn.com.talrevex.goods.center.biz.entity.GoodsCouponRetrieveLogEntity;

/**
 * 券码回收记录
 */
public interface GoodsCouponRetrieveLogService {

    Long create(GoodsCouponRetrieveLogEntity entity);

    void updateStatusFail(Long id);

    void updateStatusSuccess(Long id, String fileUrl, int recoveryAmount);

    void updateStatusPart(Long id, String fileUrl, int recoveryAmount);

    GoodsCouponRetrieveLogEntity find(Long id);
}
