package cn.com.talrevex.goods.open.api.dto.result.order.virtual.ccb;

import cn.com.talrevex.goods.open.api.dto.result.order.virtual.VirtualBaseOrderResultDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 建行乐惠通账户的实体参数
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class CcbCountCoinsOrderResultDTO extends VirtualBaseOrderResultDTO {
    /**
     *  必填
     *  营销业务开始日期
     */
    private String bsnSStTm;

    /**
     * 必填
     * 营销业务结束日期
     */
    private String bsnSEdTm;

    /**
     * 微信红包发送状态代码
     */
    private String wltRdPktStCd;
    /**
     * 银行交易流水号
     */
    private String bnkJrnlNo;
}
