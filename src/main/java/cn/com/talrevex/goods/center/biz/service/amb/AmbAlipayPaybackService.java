package cn.com.talrevex.goods.center.biz.service.amb;

/**
 * Records an Alipay refund against a main order, a sub-order and a pay-channel order.
 */
public interface AmbAlipayPaybackService {

    /**
     * 支付宝，退款
     *
     * @param mainOrderId
     * @param subOrderId
     * @param paychannelOrderId
     */
    void insert(Long mainOrderId, Long subOrderId, Long paychannelOrderId);


}
