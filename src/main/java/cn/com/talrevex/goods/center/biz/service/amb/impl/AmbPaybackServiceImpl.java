/*
 * Creates refund records for Alipay-paid sub-orders and asks the pay center to return the money.
 * Both public methods load the sub-order and its pay-channel order, insert a payback record with
 * status "wait", then call payCenterComsumerPayBack. That helper retries the remote call and
 * writes failures into the sub-order remark, and its exceptions are only logged by the callers.
 * createPayBackRecordAtMakeFail first resets the settle status and clears the order's fast-table
 * rows in one programmatic transaction, and refunds only a "success" pay-channel order.
 * createPayBackRecordAtPaySuccess skips those steps and that status check.
 */
package cn.com.talrevex.goods.center.biz.service.amb.impl;

import cn.com.talrevex.goods.center.biz.dao.amb.AmbAlipayPaybackDAO;
import cn.com.talrevex.goods.center.biz.dao.amb.AmbPaychannelOrdersDAO;
import cn.com.talrevex.goods.center.biz.dao.amb.AmbSubOrdersDAO;
import cn.com.talrevex.goods.center.biz.entity.amb.AmbAlipayPaybackEntity;
import cn.com.talrevex.goods.center.biz.entity.amb.AmbPaychannelOrdersEntity;
import cn.com.talrevex.goods.center.biz.entity.amb.AmbSubOrdersEntity;
import cn.com.talrevex.goods.center.biz.service.amb.AmbOrderFastService;
import cn.com.talrevex.goods.center.biz.service.amb.AmbPaybackService;
import cn.com.talrevex.paycenter.client.AmbPayCenterServiceClient;
import cn.com.talrevex.paycenter.client.RpcResult;
import cn.com.talrevex.paycenter.result.AmbResult;
import cn.com.talrevex.paycenter.service.AmbPayCenterService;
import cn.com.talrevex.service.domain.dataobject.OrdersDO;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Service
public class AmbPaybackServiceImpl implements AmbPaybackService {

    private static Logger log = LoggerFactory.getLogger(AmbPaybackServiceImpl.class);

    @Autowired
    private AmbAlipayPaybackDAO ambAlipayPaybackDAO;

    @Autowired
    private AmbSubOrdersDAO ambSubOrdersDAO;

    @Autowired
    private AmbOrderFastService ambOrderFastService;

    @Autowired
    private AmbPaychannelOrdersDAO ambPaychannelOrdersDAO;

    @Autowired
    private AmbPayCenterServiceClient ambPayCenterServiceClient;

    /**
     * Used only by createPayBackRecordAtMakeFail to run the settle-status reset and fast-table
     * removal as one transaction.
     */
    @Autowired
    private PlatformTransactionManager transactionManager;

    /**
     * 订单失败 原路返回
     * @param orders
     * @throws Exception
     */
    @Override
    public void createPayBackRecordAtMakeFail(OrdersDO orders) throws Exception {
        // The default definition uses PROPAGATION_REQUIRED, so this joins a transaction the caller
        // already has, or else starts a new one.
        DefaultTransactionDefinition def = new DefaultTransactionDefinition();
        TransactionStatus status = transactionManager.getTransaction(def);
        // Loaded before the try block; its pay-channel id decides after the commit whether any
        // refund happens.
        AmbSubOrdersEntity subOrder = ambSubOrdersDAO.findSubOrderById(orders.getSubOrderId());
        try{
            ambSubOrdersDAO.updateSettleStatusNoneBySubId(orders.getSubOrderId(), orders.getConsumerPayPrice());
            //删除加速表
            ambOrderFastService.removeOrderFastAtFinish(orders.getId());
        }catch (Exception e){
            // Spring rolls back, rather than commits, a status marked rollback-only, so the single
            // commit in finally covers both outcomes and the rethrown exception still propagates.
            status.setRollbackOnly();
            log.error("createPayBackRecordAtMakeFail:"+e);
            throw e;
        }finally {
            transactionManager.commit(status);
        }

        //如果子订单没有支付渠道id,说明没支付啊，no pay
        if(null==subOrder.getAmbPaychannelOrdersId()){
            return ;
        }else {
            // A missing pay-channel order, or any status other than "success", falls through to
            // the final return with no refund and no error.
            AmbPaychannelOrdersEntity paychannelOrder = ambPaychannelOrdersDAO.findById(subOrder.getAmbPaychannelOrdersId());
            //根据订单支付状态判断走那个接口,非成功状态不做任何操作
            if(null !=paychannelOrder &&"success".equals(paychannelOrder.getStatus())) {

                //累计的退款金额
                ambPaychannelOrdersDAO.updatePayBackMoneyByIdAndStatusSuccess(paychannelOrder.getId(), orders.getConsumerPayPrice());

                // 支付宝，退款
                if ("alipay".equals(paychannelOrder.getPaychannelType())) {

                    // Re-reads the same row already held in paychannelOrder, now after the
                    // refund-total update; only its trade number is used.
                    AmbPaychannelOrdersEntity ambPaychannelOrdersEntity= ambPaychannelOrdersDAO.findById(subOrder.getAmbPaychannelOrdersId());
                    AmbAlipayPaybackEntity ambAlipayPayback = new AmbAlipayPaybackEntity();
                    ambAlipayPayback.setAmbPaychannelOrderId(subOrder.getAmbPaychannelOrdersId());
                    ambAlipayPayback.setAmbSubOrderId(subOrder.getId());
                    ambAlipayPayback.setOrderId(orders.getId());
                    ambAlipayPayback.setTradeNo(ambPaychannelOrdersEntity.getTradeNum());
                    ambAlipayPayback.setRefundPrice(orders.getConsumerPayPrice());
                    // An audit status of "reject" gives the reason "audit rejected"; any other
                    // value, including null, gives "shipment cancelled".
                    if("reject".equals(orders.getAuditStatus())){
                        ambAlipayPayback.setReason("审核拒绝");
                    }else{
                        //发货取消
                        ambAlipayPayback.setReason("发货取消");
                    }
                    ambAlipayPayback.setOrderNum(orders.getOrderNum());
                    // "wait" marks the record as pending Alipay processing.
                    ambAlipayPayback.setStatus("wait");//待处理

                    //创建一条待支付宝处理的退款消息
                    ambAlipayPaybackDAO.createAlipayPayBackRecord(ambAlipayPayback);
                    // Pay-center failures are logged and swallowed, so the inserted record and the
                    // accumulated refund total stay in place and the method returns normally.
                    try {
                        payCenterComsumerPayBack(orders,subOrder);
                    }catch (Exception e1){
                        log.error("向支付中心  发起退款失败",e1);
                    }
                    return;
                } else {
                    // This throw comes after the transaction has committed and the refund total
                    // has been updated.
                    log.error("");
                    throw new Exception("支付类型有误");
                }
            }
         }
        return;
    }

    @Override
    public void createPayBackRecordAtPaySuccess(OrdersDO orders) throws Exception {
        // Both rows must exist; a null from either lookup is dereferenced on the next line and
        // throws NullPointerException.
        AmbSubOrdersEntity subOrder = ambSubOrdersDAO.findSubOrderById(orders.getSubOrderId());
        AmbPaychannelOrdersEntity ambPaychannelOrdersEntity= ambPaychannelOrdersDAO.findById(subOrder.getAmbPaychannelOrdersId());
        //支付宝，退款
        if ("alipay".equals(ambPaychannelOrdersEntity.getPaychannelType())) {
            AmbAlipayPaybackEntity ambAlipayPayback = new AmbAlipayPaybackEntity();
            ambAlipayPayback.setAmbPaychannelOrderId(subOrder.getAmbPaychannelOrdersId());
            ambAlipayPayback.setAmbSubOrderId(subOrder.getId());
            ambAlipayPayback.setOrderId(orders.getId());
            ambAlipayPayback.setTradeNo(ambPaychannelOrdersEntity.getTradeNum());
            ambAlipayPayback.setRefundPrice(orders.getConsumerPayPrice());
            ambAlipayPayback.setReason("加速表中不存在wait_pay状态的定单记录，直接还款，可能是30分钟支付超时！ ");
            ambAlipayPayback.setOrderNum(orders.getOrderNum());
            ambAlipayPayback.setStatus("wait");//待处理
            //创建一条待支付宝处理的退款消息
            ambAlipayPaybackDAO.createAlipayPayBackRecord(ambAlipayPayback);

            // As in the make-fail path, a failed refund call leaves the "wait" record and only
            // logs.
            try {
                payCenterComsumerPayBack(orders,subOrder);
            }catch (Exception e){
                log.error("支付中心退款异常",e);
            }
            return;
        }else{
            // Any non-Alipay channel is rejected before any record is written.
            throw new Exception("支付类型不正确");
        }
    }


    /**
     * 通知支付中心 退款
     * @param order
     * @param subOrder
     * @throws Exception
     */
    private void payCenterComsumerPayBack(OrdersDO order,AmbSubOrdersEntity subOrder) throws Exception {
        // Identifies the consumer, app and order source for the pay center; the developer, order
        // id and amount go as separate arguments.
        AmbPayCenterService.AmbPayParams ambPayParams = new AmbPayCenterService.AmbPayParams();
        ambPayParams.setConusmerId(order.getConsumerId());
        ambPayParams.setAppId(order.getAppId());
        ambPayParams.setOrdersSource(subOrder.getOrdersSource());

        Long developerId = order.getDeveloperId();
        Long orderId = order.getId();
        Long consumerPrice = order.getConsumerPayPrice();
        RpcResult<AmbResult> result = ambPayCenterServiceClient.consumerPayBack(developerId, orderId, consumerPrice,ambPayParams);
        // A false isOpSuccess means the call itself failed, as opposed to a business refusal,
        // which is checked below.
        if (!result.isOpSuccess()) {
            if (log.isInfoEnabled()) {
                log.info("ambPayCenterServiceClient.consumerPayBack exception developer_id "+developerId+" orderId "+orderId+" consumerPrice "+consumerPrice,result.getRpcException());
            }
            // Each retry first sleeps try_again_interval_time milliseconds; sleepUninterruptibly
            // keeps waiting through interrupts. If try_again_count were 2, at most three calls
            // would be made in total.
            for (int i = 0; i < OrdersDO.try_again_count; i++) {
                //重试
                Uninterruptibles.sleepUninterruptibly(OrdersDO.try_again_interval_time, TimeUnit.MILLISECONDS);
                result=ambPayCenterServiceClient.consumerPayBack(developerId, orderId, consumerPrice,ambPayParams);
                if (result.isOpSuccess()) {
                    break;
                }
                if (log.isInfoEnabled()) {
                    log.info(("call ambPayCenterServiceClient.consumerPayBack exception developId: " + developerId) + " try again " + i + ",orderId " + orderId);
                }
            }
            // Still failing after every retry: the reason is recorded on the sub-order and the
            // method throws.
            if (!result.isOpSuccess()) {
                if (log.isInfoEnabled()) {
                    log.info("call ambPayCenterServiceClient.consumerPayBack exception   developId: " + developerId+",orderId "+orderId,result.getRpcException());
                }
                // Prepends to the remark as loaded with the sub-order; a null remark becomes the
                // text "null" after the message.
                String remark = subOrder.getRemark();
                remark = "consumerPay用户支付成功后调用支付中心，网络异常！  " + remark;
                ambSubOrdersDAO.updateRemarkBySubId(subOrder.getId(), remark);//更新失败原因
                throw new Exception("调用支付中心，网络异常");
            }
        }
        // Reached when the call went through on the first try or a retry but the pay center
        // reported a business failure.
        if (result.isOpSuccess()&&!result.getResult().isBizSuccess()) {
            if (log.isInfoEnabled()) {
                log.info("ambPayCenterServiceClient.consumerPayBack is finall failed  developId: " + developerId+",orderId "+orderId,result.getResult().getErrorException());
            }
            // Records the failure reason the same way before throwing, so the remark update
            // persists even though callers swallow the exception.
            String remark = subOrder.getRemark();
            remark = "consumerPay用户支付成功后调用支付中心，支付中心反馈失败！  " + remark;
            ambSubOrdersDAO.updateRemarkBySubId(subOrder.getId(), remark);//更新失败原因
            throw new Exception("调用 支付中心，反馈失败");
        }
    }

}
