/*
 * Serializable holder for reservation-goods settings: an on/off switch plus the start and end of
 * the enabled period, each kept as a string in the week-plus-time form the field comments
 * describe.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import java.io.Serializable;

public class ReservationGoodsConfig implements Serializable {

    private static final long serialVersionUID = 1L;
    private Integer reservationGoodsSwitch; //是否开启预约类型商品1表示开启,0表示关闭
    private String reservationGoodsStartTime; //开启时间段开始
    private String reservationGoodsEndTime; //开启时间段结束,数据由星期加时间组成,如周一早上0点是1000：00：00,-1表示未设置，注意后面的星期天在前

    public Integer getReservationGoodsSwitch() {
        return reservationGoodsSwitch;
    }

    /**
     * Stores the value as given; nothing here restricts it to 1 or 0, so callers must.
     */
    public void setReservationGoodsSwitch(Integer reservationGoodsSwitch) {
        this.reservationGoodsSwitch = reservationGoodsSwitch;
    }

    public String getReservationGoodsStartTime() {
        return reservationGoodsStartTime;
    }

    public void setReservationGoodsStartTime(String reservationGoodsStartTime) {
        this.reservationGoodsStartTime = reservationGoodsStartTime;
    }

    public String getReservationGoodsEndTime() {
        return reservationGoodsEndTime;
    }

    public void setReservationGoodsEndTime(String reservationGoodsEndTime) {
        this.reservationGoodsEndTime = reservationGoodsEndTime;
    }
}
