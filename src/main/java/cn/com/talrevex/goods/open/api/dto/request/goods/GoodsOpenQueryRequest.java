/*
 * Serializable query request with Lombok accessors and no fields beyond serialVersionUID.
 */
package cn.com.talrevex.goods.open.api.dto.request.goods;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoodsOpenQueryRequest implements Serializable {

    private static final long serialVersionUID = 1L;
}
