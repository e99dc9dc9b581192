/*
 * One row that ties a platform item to a specific app, with the remaining stock reserved for that
 * app and its timestamps.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商品对应用的定向(指定)配置及定向库存
 */
@Data
public class ItemAppSpecifyDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long itemId;
    private Long appId;
    private Integer remaining;
    private Date gmtCreate;
    private Date gmtModified;
}
