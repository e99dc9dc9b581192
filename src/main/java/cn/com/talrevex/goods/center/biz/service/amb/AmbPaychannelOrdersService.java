package cn.com.talrevex.goods.center.biz.service.amb;

import cn.com.talrevex.service.domain.dataobject.OrdersDO;

/**
 * Creates the pay-channel order for one sub-order, with a channel type such as alipay.
 */
public interface AmbPaychannelOrdersService {

    /**
     *
     * @param order 子订单
     * @param payChannelType alipay
     * @return
     * @throws Exception
     */
    int createAmbPayChannelOrder(OrdersDO order,String payChannelType)  throws Exception;
}
