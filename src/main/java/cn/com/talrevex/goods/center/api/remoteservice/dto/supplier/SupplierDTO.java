/*
 * A serializable type with no fields beyond its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.supplier;

import java.io.Serializable;

public class SupplierDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
