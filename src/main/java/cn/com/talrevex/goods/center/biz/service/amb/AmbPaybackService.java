package cn.com.talrevex.goods.center.biz.service.amb;

import cn.com.talrevex.service.domain.dataobject.OrdersDO;

/**
 * Refunds for failed orders and for payments that arrive after the order timed out.
 */
public interface AmbPaybackService {

    /**
     * 创建退款记录，订单失败时
     * @param mainOrder
     * @throws Exception
     */
    void createPayBackRecordAtMakeFail(OrdersDO mainOrder) throws Exception;

    /**
     * 定单超时取消的退款
     * @param orders
     * @throws Exception
     */
    void createPayBackRecordAtPaySuccess(OrdersDO orders) throws Exception;
}
