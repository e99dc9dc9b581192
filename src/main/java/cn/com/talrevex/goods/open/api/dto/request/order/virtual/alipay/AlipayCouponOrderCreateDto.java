/*
 * Adds no fields to BaseOrderCreateExtDTO; callSuper makes equals, hashCode and toString run the
 * parent's versions as part of their own.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual.alipay;

import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateExtDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class AlipayCouponOrderCreateDto extends BaseOrderCreateExtDTO {
}
