package cn.com.talrevex.goods.open.api.dto.result.order.virtual.alipay;

import cn.com.talrevex.goods.open.api.dto.result.order.virtual.VirtualBaseOrderResultDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 支付宝上账户的实体参数
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class AlipayCountCoinsOrderResultDTO extends VirtualBaseOrderResultDTO{
    /**
     * 必填
     * 支付宝上的发奖结果
     */
    private String triggerResult;
    /**
     * 必填
     * 三方领域内的奖品id
     */
    private String prizeId;

    /**
     * 必填
     * 奖品名称
     */
    private String prizeName;

    /**
     * 必填
     * 支付宝上的活动id
     */
    private Long campLogId;

    /**
     * 必填
     * 支付宝上的奖励id
     */
    private Long prizeLogId;

    /**
     * 必填
     * 小程序的活动id
     */
    private Long campId;

    /**
     * 选填
     * 奖品枚举，支付宝发奖的类别
     */
    private String prizeFlag;

    /**
     * 选填
     * 扩展字段
     */
    private String extendField;

    /**
     * 选填
     * 奖品展现名称
     */
    private String displayName;

    /**
     * 选填
     * 重复触发标识
     */
    private String repeatTriggerFlag;

    /**
     * 选填
     * 外部奖品id。即三方id
     */
    private String outPrizeId;

    /**
     * 选填
     * prize_flag为AR时数据
     */
    private AlipayCountCoinsPrizeCustomDisplayInfoDto prizeCustomDisplayInfo;
}
