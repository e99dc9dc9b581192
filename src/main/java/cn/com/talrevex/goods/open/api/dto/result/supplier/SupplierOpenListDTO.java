/*
 * Serializable list result class, Lombok-generated, holding nothing but serialVersionUID.
 */
package cn.com.talrevex.goods.open.api.dto.result.supplier;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierOpenListDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
