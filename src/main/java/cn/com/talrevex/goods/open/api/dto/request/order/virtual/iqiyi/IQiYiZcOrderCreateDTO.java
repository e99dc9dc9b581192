/*
 * Holds the extra order-creation parameters for this product type, used as the ext of
 * BaseOrderCreateDTO; callSuper makes equals, hashCode and toString also call those of
 * BaseOrderCreateExtDTO.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual.iqiyi;

import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateExtDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class IQiYiZcOrderCreateDTO extends BaseOrderCreateExtDTO {

    private static final long serialVersionUID = 7022897259613176233L;

    private String mobile;
    private String encryptedMobile;
    private String partnerUserId;
}
