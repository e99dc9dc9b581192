/*
 * Creates sub-orders linking developers to orders and reads them by id or by a list of ids. Every
 * update targets one sub-order by id and changes one aspect: pay-channel order, settle status (the
 * none variant also sets a consumer refund amount), ship status, remark, after-sale order or
 * refund amount.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbSubOrdersEntity;

import java.util.List;

/**
 * 开发者与订单关联表
 */
public interface AmbSubOrdersDAO {

    int createSubOrders(AmbSubOrdersEntity subOrdersEntity);
    
    AmbSubOrdersEntity findSubOrderById(Long id);

    int updatePayChannelIdBySubId(Long id,Long payChannelId);

    int updateSettleStatusNoneBySubId(Long subOrderId, Long consumerPayBackPrice);

    int updateSettleStatusSettleBySubId(Long id);

    int updateSettleStatusWaitSettleBySubId(Long id);

    int updateShipStatus4WaitShip(Long subId);

    int updateShipStatus4Shiped(Long subId);

    int updateShipStatus4Received(Long subId);

    int updateShipStatus4ReceivedAtCreate(Long subId);

    int updateRemarkBySubId(Long subId,String remark);

    List<AmbSubOrdersEntity> findByIds(List<Long> subOrderIds);

    int updateAmbPostsaleOrderIdById(Long id,Long ambPostsaleOrdersId);

    int updateConsumerPayBackPriceById(Long id,Long consumerPayBackPrice);
}
