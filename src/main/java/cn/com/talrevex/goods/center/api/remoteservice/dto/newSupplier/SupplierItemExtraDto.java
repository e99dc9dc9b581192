/*
 * Serializable carrier that links an item id to a supplier SKU id and a supplier app id, returned
 * by selectSupplierItemExtra. The fields are boxed Longs that stay null until set. With no
 * serialVersionUID declared, Java derives one from the class shape.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.newSupplier;

import java.io.Serializable;

public class SupplierItemExtraDto implements Serializable {

    private Long itemId;

    private Long supplierSkuId;

    private Long supplierAppId;

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getSupplierSkuId() {
        return supplierSkuId;
    }

    public void setSupplierSkuId(Long supplierSkuId) {
        this.supplierSkuId = supplierSkuId;
    }

    public Long getSupplierAppId() {
        return supplierAppId;
    }

    public void setSupplierAppId(Long supplierAppId) {
        this.supplierAppId = supplierAppId;
    }
}
