/*
 * Creates and reads third-party channel payment orders by id; going by their names, the
 * channel-name and trade-number updates apply to rows still waiting for payment, and the
 * refund-amount update to successful ones.
 */
package cn.com.talrevex.goods.center.biz.dao.amb;

import cn.com.talrevex.goods.center.biz.entity.amb.AmbPaychannelOrdersEntity;

/**
 * 三方渠道支付表
 */
public interface AmbPaychannelOrdersDAO {

    int createAmbPayChannelOrder(AmbPaychannelOrdersEntity entity);

    /**
     * 支付完成后更新 出渠道名称
     */
    int updatePayChannel4SuccessByIdAndWaitPay(Long id, String payChannel);

    /**
     * 支付完成后更新 出三方交易号称
     */
    int updatePayChannelTradeNumByIdAndWaitPay(Long id, String payChannelTradeNum);

    /**
     * 更新三方渠道支付 退款成功金额
     */
    int updatePayBackMoneyByIdAndStatusSuccess(Long id, Long payBackMoney);

    AmbPaychannelOrdersEntity findById(Long id);
}
