package cn.com.talrevex.goods.center.biz.service.amb;

/**
 * Keeps the fast table in step with after-sale state; each do call is one transition for a
 * sub-order.
 */
public interface AmbPostsaleOrderFasterService {

    /**
     * 用户提交售后申请，子订单完成后调用
     * @param orderId
     * @param subOrderId
     */
    void addOrUpdateOrderInfoFaster(Long orderId,Long subOrderId) throws Exception;

    /**
     * 退款中
     */
    void doRefunding(Long subOrderId);

    /**
     * 拒绝售后
     * @param subOrderId
     */
    void doReject(Long subOrderId);

    /**
     * 用户取消售后
     * @param subOrderId
     */
    void doCancel(Long subOrderId);

    /**
     * 同意售后
     * @param subOrderId
     */
    void doAgree(Long subOrderId);

    /**
     * 已返款
     * @param subOrderId
     */
    void doSuccess(Long subOrderId);
}
