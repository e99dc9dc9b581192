/*
 * Declares a per-order table with one row kind per order stage: waiting for payment, waiting for
 * receipt, received, waiting for after-sale, after agreement, and a maximum time. Each create
 * method takes the order, sub-order and app ids plus an expiry value for that stage, and each
 * returns an int. Each remove method is keyed only by order id. lock and findByOrderIdAndType
 * return a single entity for an order, the latter filtered by a type string.
 */
package cn.com.talrevex.goods.center.biz.service.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbOrderFastEntity;

import java.util.Date;

public interface AmbOrderFastService {

    /**
     * 创建加速表
     * @param orderId
     * @param subOrderId
     * @param appId
     * @param paySuccessTime
     */
    int createOrderFastWaitPay(Long orderId,Long subOrderId,Long appId,Long expireIn7Day,Date paySuccessTime);

    int createOrderFastWaitReceive(Long orderId,Long subOrderId,Long appId,Long expireIn7DayAfterExpressTime);

    int createOrderFastReceived(Long orderId,Long subOrderId,Long appId,Long expireIn7DayAfterReceiveTime);

    int createOrderFastWaitPostsale(Long orderId,Long subOrderId,Long appId,Long expireIn7DayAfterFinished );

    int createOrderFastAfterAgree(Long orderId,Long subOrderId,Long appId,Long expireIn3Day );

    int createOrderFastMaxTime(Long orderId,Long subOrderId,Long appId,Long expireIn30Day );

    /**
     * 删除加速表
     * @param orderId
     */
    int removeOrderFastWaitPay(Long orderId);

    int removeOrderFastWaitReceive(Long orderId);

    int removeOrderFastReceived(Long orderId);

    int removeOrderFastWaitPostsale(Long orderId);

    int removeOrderFastAfterAgree(Long orderId);

    int removeOrderFastMaxTime(Long orderId);

    /**
     * AmbPaybackServiceImpl calls this when an order fails, inside the same transaction that
     * resets the sub-order's settle status.
     */
    int removeOrderFastAtFinish(Long orderId);

    AmbOrderFastEntity lock(Long orderId);

    AmbOrderFastEntity findByOrderIdAndType(Long orderId,String type);

}
