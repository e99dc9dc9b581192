/*
 * Serializable result data class, empty besides serialVersionUID; Lombok supplies methods.
 */
package cn.com.talrevex.goods.open.api.dto.result;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
