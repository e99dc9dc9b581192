/*
 * Order-creation payload for virtual goods: the SPU type is fixed to the virtual code rather than
 * set by the caller, and a non-null holder of account entries, such as a phone number to top up,
 * is required.
 */
package cn.com.talrevex.goods.open.api.dto;

import cn.com.talrevex.goods.common.dto.AccountInfo;
import cn.com.talrevex.goods.common.enums.goods.SpuType;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

public class VirtualOrderCreateDTO extends BaseOrderCreateDTO {

    private static final long serialVersionUID = -1762220264607849981L;

    /**
     * Always returns the virtual code, so this getter never reports another SPU type for these
     * requests.
     */
    @Override
    public Integer getSpuType() {
        return SpuType.VIRTUAL.code();
    }

    /**
     * 虚拟商品收货信息
     */
    @NotNull(message = "【虚拟商品收货信息】不能为空")
    private OrderVirtualInfo orderVirtualInfo;

    /**
     * 虚拟商品收货信息
     */
    public static class OrderVirtualInfo implements Serializable {
        private static final long serialVersionUID = -4571802054609489714L;
        /**
         * 账号信息，例如充值某个手机号
         */
        private List<AccountInfo> accountInfoList;

        public List<AccountInfo> getAccountInfoList() {
            return accountInfoList;
        }

        /**
         * The list is stored as passed and has no constraint annotation, so a null or empty list
         * is not rejected here.
         */
        public void setAccountInfoList(List<AccountInfo> accountInfoList) {
            this.accountInfoList = accountInfoList;
        }
    }

    public OrderVirtualInfo getOrderVirtualInfo() {
        return orderVirtualInfo;
    }

    public void setOrderVirtualInfo(OrderVirtualInfo orderVirtualInfo) {
        this.orderVirtualInfo = orderVirtualInfo;
    }
}
