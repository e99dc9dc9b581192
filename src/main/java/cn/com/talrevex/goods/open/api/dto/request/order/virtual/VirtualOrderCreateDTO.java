/*
 * Extension for virtual-goods orders, carried in BaseOrderCreateDTO.ext. It wraps the recipient's
 * account details in a nested OrderVirtualInfo, which validation requires to be non-null.
 */
package cn.com.talrevex.goods.open.api.dto.request.order.virtual;

import cn.com.talrevex.goods.common.dto.AccountInfo;
import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateExtDTO;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * 虚拟价值商品下单参数
 */
@Getter
@Setter
public class VirtualOrderCreateDTO extends BaseOrderCreateExtDTO {

    private static final long serialVersionUID = -1762220264607849981L;

    @NotNull(message = "【虚拟商品收货信息】不能为空")
    private OrderVirtualInfo orderVirtualInfo;



    /**
     * Nested holder for the account list; no constraint is placed on the list, so it may be null
     * or empty.
     */
    @Getter
    @Setter
    public static class OrderVirtualInfo implements Serializable {

        private static final long serialVersionUID = -4571802054609489714L;
        /**
         * 账户信息
         */
        private List<AccountInfo> accountInfoList;

    }
}
