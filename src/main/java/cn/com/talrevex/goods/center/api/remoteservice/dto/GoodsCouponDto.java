/*
 * A serializable coupon code entry that belongs to a goods batch and to a goods identified by
 * gtype and gid, holding its code, password, link and status.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsCouponDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long goodsCouponId;
    private Long goodsBatchId;
    private Integer gtype;
    private Long gid;
    private String code;
    private String password;
    private String link;
    private Integer status;
}
