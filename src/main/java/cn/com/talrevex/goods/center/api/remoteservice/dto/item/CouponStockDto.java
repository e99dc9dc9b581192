/*
 * Pair of flags returned by a coupon stock check: whether usable stock remains and whether an
 * alert notification should be sent.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;

/**
 * @Description 优惠券商品库存
 **/
public class CouponStockDto implements Serializable {
    private static final long serialVersionUID = -7645081273529627716L;
    /**
     * 是否有可用库存
     */
    private boolean hasStock;
    /**
     * 是否发送告警通知
     */
    private boolean sendNotify;

    /**
     * Leaves both flags false, the primitive default, until the setters are called.
     */
    public CouponStockDto() {
    }

    public CouponStockDto(boolean hasStock, boolean sendNotify) {
        this.hasStock = hasStock;
        this.sendNotify = sendNotify;
    }

    /**
     * Named getHasStock rather than isHasStock; the value is a primitive, so it is never null.
     */
    public boolean getHasStock() {
        return hasStock;
    }

    public void setHasStock(boolean hasStock) {
        this.hasStock = hasStock;
    }

    public boolean getSendNotify() {
        return sendNotify;
    }

    public void setSendNotify(boolean sendNotify) {
        this.sendNotify = sendNotify;
    }

}
