/*
 * Serializable Lombok data class in the request package, empty besides serialVersionUID.
 */
package cn.com.talrevex.goods.open.api.dto.request.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderCancelDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
