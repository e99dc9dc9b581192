/*
 * Empty serializable base that bounds the ext type parameter of BaseOrderCreateDTO.
 */
package cn.com.talrevex.goods.open.api.dto.request.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseOrderCreateExtDTO implements Serializable {

    private static final long serialVersionUID =  3560637836978204433L;

}
