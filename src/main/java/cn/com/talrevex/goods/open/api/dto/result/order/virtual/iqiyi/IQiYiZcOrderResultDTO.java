/*
 * Subclass of VirtualBaseOrderResultDTO with no fields of its own; callSuper makes equals,
 * hashCode and toString go through the parent's versions.
 */
package cn.com.talrevex.goods.open.api.dto.result.order.virtual.iqiyi;

import cn.com.talrevex.goods.open.api.dto.result.order.virtual.VirtualBaseOrderResultDTO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class IQiYiZcOrderResultDTO extends VirtualBaseOrderResultDTO {
}
