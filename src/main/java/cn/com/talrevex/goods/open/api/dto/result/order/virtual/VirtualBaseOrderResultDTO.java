/*
 * Serializable base result class with Lombok methods and only a serialVersionUID.
 */
package cn.com.talrevex.goods.open.api.dto.result.order.virtual;

import java.io.Serializable;

import lombok.Data;

@Data
public class VirtualBaseOrderResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
