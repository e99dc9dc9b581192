/*
 * Stores a name for a platform item, keyed by itemId, with its creation and modification times.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 商品扩展信息
 */
@Data
public class ItemExtraDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long itemId;
    private String name;
    private Date gmtCreate;
    private Date gmtModified;
}
