/*
 * Serializable Lombok data class with no fields beyond serialVersionUID.
 */
package cn.com.talrevex.goods.open.api.dto.result.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderCreateResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
