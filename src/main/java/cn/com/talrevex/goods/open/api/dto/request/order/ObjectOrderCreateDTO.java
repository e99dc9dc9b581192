/*
 * Order-create request with no fields of its own; Lombok's equality and toString include the
 * parent's fields.
 */
package cn.com.talrevex.goods.open.api.dto.request.order;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ObjectOrderCreateDTO extends BaseOrderCreateExtDTO {
}
