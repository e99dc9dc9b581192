/*
 * Result type with no fields of its own; Lombok's equality and toString cover the parent's fields.
 */
package cn.com.talrevex.goods.open.api.dto.result.order.virtual;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WxCouponOrderResultDTO extends VirtualBaseOrderResultDTO {
}
