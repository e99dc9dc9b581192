/*
 * Serializable data class whose only member is serialVersionUID; Lombok supplies the rest.
 */
package cn.com.talrevex.goods.open.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoodsReturnDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
