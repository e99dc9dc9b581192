/*
 * A serializable holder of a coupon goods id, its name and an integer type code.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class AdvertCouponGoodsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private Integer type;
}
