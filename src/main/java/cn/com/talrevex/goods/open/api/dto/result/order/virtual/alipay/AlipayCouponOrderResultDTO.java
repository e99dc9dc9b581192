/*
 * Holds an Alipay coupon order result on top of the shared virtual order result fields: the
 * activity and its order, the issued voucher, the receiving account and message, and amounts in
 * fen. Lombok generates accessors, and equals, hashCode and toString that also cover the
 * superclass fields.
 */
package cn.com.talrevex.goods.open.api.dto.result.order.virtual.alipay;

import cn.com.talrevex.goods.open.api.dto.result.order.virtual.VirtualBaseOrderResultDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 支付宝优惠券开放api的dto类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlipayCouponOrderResultDTO extends VirtualBaseOrderResultDTO {

    /**
     * Fixed serialization version; changing it makes Java deserialization reject instances written
     * with the old value.
     */
    private static final long serialVersionUID = 7995149188293773341L;

    /**
     * 支付宝优惠券活动id
     */
    private String activityId;

    /**
     * 支付宝优惠券活动订单id
     */
    private String activityOrderId;

    /**
     * 类型：<br>
     * <li>SIMPLE 无门槛 </li>
     * <li>THRESHOLD 有门槛</li>
     */
    private String discountType;

    /**
     * 优惠门槛（单位:分）该字段为0即代表无门槛
     */
    private Long discountThresholdAmt;

    /**
     * 优惠值（单位:分）
     */
    private Long discountValue;

    /**
     * 发放金额（单位:分）
     */
    private Long sendAmount;

    /**
     * 券id
     */
    private String voucherId;

    /**
     * 支付宝账号
     */
    private String accountNo;

    /**
     * 发放的留言内容
     */
    private String body;


}
