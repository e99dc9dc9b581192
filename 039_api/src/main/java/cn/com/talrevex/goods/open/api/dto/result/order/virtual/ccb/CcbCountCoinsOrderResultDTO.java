package cn.com.talrevex.goods.open.api.dto.result.order.virtual.ccb;

import cn.com.talrevex.goods.open.api.dto.result.order.virtual.VirtualBaseOrderResultDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 虚拟权益-建设银行点金币
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CcbCountCoinsOrderResultDTO extends VirtualBaseOrderResultDTO {

    /**
     * 活动开始时间
     */
    private String actStartTime;

    /**
     * 活动结束时间
     */
    private String actEndTime;

    /**
     * 红包状态
     */
    private String redPacketStatus;

    /**
     * 银行交易流水号
     */
    private String bankTrxNo;
}
