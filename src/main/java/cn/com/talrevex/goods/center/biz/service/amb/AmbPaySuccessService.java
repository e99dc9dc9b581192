/*
 * Declares handling of a successful payment for an order id, source and status string, and a
 * verification step that reads an Alipay request and returns a Long.
 */
package cn.com.talrevex.goods.center.biz.service.amb;

import javax.servlet.http.HttpServletRequest;

public interface AmbPaySuccessService {

    public final static String PayStatusSuccess = "success";
    /**
     * 支付方式相关的，同步、异步
     * @param orderId
     * @param ordersSource
     * @param status
     */
    void processAtPaySuccess(String orderId,String ordersSource,String status)  throws Exception ;

    Long verifyAlipay(HttpServletRequest request) throws Exception;
}
