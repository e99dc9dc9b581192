/*
 * Holds free-form extra information for one app item, keyed by appItemId, with its creation and
 * modification times.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 应用内商品扩展属性
 */
@Data
public class AppItemExtraDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long appItemId;
    private String extraInfo;
    private Date gmtCreate;
    private Date gmtModified;
}
