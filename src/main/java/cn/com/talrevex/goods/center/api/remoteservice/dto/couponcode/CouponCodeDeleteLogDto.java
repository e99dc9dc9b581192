/*
 * An empty serializable transfer type; it declares only its serialVersionUID.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.couponcode;

import java.io.Serializable;

public class CouponCodeDeleteLogDto implements Serializable {

    private static final long serialVersionUID = 1L;
}
