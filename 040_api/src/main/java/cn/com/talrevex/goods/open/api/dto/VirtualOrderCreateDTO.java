/*
 * Order-creation request for virtual goods, which fixes the SPU type to the virtual code and
 * carries a required holder for the recharge account.
 */
package cn.com.talrevex.goods.open.api.dto;

import cn.com.talrevex.goods.common.enums.goods.SpuType;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class VirtualOrderCreateDTO extends BaseOrderCreateDTO{

    private static final long serialVersionUID = -1762220264607849981L;

    /**
     * Always returns the virtual code; no field backs it, so this subclass cannot report another
     * type.
     */
    @Override
    public Integer getSpuType() {
        return SpuType.VIRTUAL.code();
    }

    /**
     * Delivery data for a virtual item, kept as a separate serializable object.
     */
    public static class OrderVirtualInfo implements Serializable {
        private static final long serialVersionUID = -4571802054609489714L;
        /**
         *  充值账号
         */
        private String accountInfo;

        public String getAccountInfo() {
            return accountInfo;
        }

        public void setAccountInfo(String accountInfo) {
            this.accountInfo = accountInfo;
        }
    }

    /**
     * 必填
     */
    @NotNull(message = "【虚拟商品收货信息】不能为空")
    private OrderVirtualInfo orderVirtualInfo;

    /**
     * A null value here fails bean validation with the message above when a validator checks this
     * DTO.
     */
    public OrderVirtualInfo getOrderVirtualInfo() {
        return orderVirtualInfo;
    }

    public void setOrderVirtualInfo(OrderVirtualInfo orderVirtualInfo) {
        this.orderVirtualInfo = orderVirtualInfo;
    }
}
