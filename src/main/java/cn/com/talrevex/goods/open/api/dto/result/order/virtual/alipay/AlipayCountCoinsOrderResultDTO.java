/*
 * Data holder for one Alipay prize-draw result, layered on the shared virtual-order result fields;
 * Lombok generates accessors, and equals, hashCode and toString also cover superclass fields.
 */
package cn.com.talrevex.goods.open.api.dto.result.order.virtual.alipay;

import cn.com.talrevex.goods.open.api.dto.result.order.virtual.VirtualBaseOrderResultDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 支付宝达量豆任务-过程 中奖返回信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlipayCountCoinsOrderResultDTO extends VirtualBaseOrderResultDTO {
    /**
     * Fixed serialization identifier; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -341414504342211997L;

    /**
     * 兑换请求结果
     */
    private String triggerResult;

    private String prizeId;

    private String prizeName;

    private String campLogId;

    /**
     * 红包请求流水ID
     */
    private String prizeLogId;

    /**
     * 达量豆活动ID
     */
    private String actId;

    /**
     * 兑换请求结果
     * 支付宝兑奖结果码
     */
    private String prizeFlag;

    /**
     * 扩展字段
     * 该字段结构为数组，数据项与活动配置bizParam中1~n字段对应，比如："[\"100\",\"2\"]" 此时bizParam1:"100" bizParam2:"2"
     */
    private String extendField;

    /**
     * 展示名称
     * 在toC测展示的名字，由活动后台配置
     */
    private String displayName;

    /**
     * 重复触达标识
     * 如果重复触达，触达的奖励信息就与上次触达的奖品信息一致
     */
    private String repeatTriggerFlag;

    private String outPrizeId;

    /**
     * Nested object, so Lombok's equals and hashCode depend on that class's own equality.
     */
    private AlipayCountCoinsPrizeCustomDisplayInfoDto prizeCustomDisplayInfo;
}
