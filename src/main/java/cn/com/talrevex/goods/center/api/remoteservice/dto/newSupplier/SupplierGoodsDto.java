/*
 * A serializable type with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.newSupplier;

import java.io.Serializable;

public class SupplierGoodsDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
