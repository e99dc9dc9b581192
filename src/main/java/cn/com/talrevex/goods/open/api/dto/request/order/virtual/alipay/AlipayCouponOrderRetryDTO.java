/*
 * Retry request with no fields of its own; the Lombok annotations make equals, hashCode and
 * toString include the parent's fields.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual.alipay;

import cn.com.talrevex.goods.open.api.dto.request.order.virtual.VirtualBaseOrderRetryDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlipayCouponOrderRetryDTO extends VirtualBaseOrderRetryDTO {
}
