/*
 * Declares inserting a coupon retrieve log, updating its status, file url and recovered amount,
 * and finding a log by id.
 */
package cn.com.talrevex.goods.center.biz.dao;

import cn.com.talrevex.goods.center.biz.entity.GoodsCouponRetrieveLogEntity;

public interface GoodsCouponRetrieveLogDao {

    Long insert(GoodsCouponRetrieveLogEntity entity);

    int updateStatus(Long id, int status, String fileUrl, Integer recoveryAmount);

    GoodsCouponRetrieveLogEntity find(Long id);
}
