/*
 * A minimal item descriptor with id, name and price, all kept as strings.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi;

import lombok.Data;

import java.io.Serializable;

@Data
public class ZYItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String itemId;
    private String itemName;
    private String itemPrice;
}
