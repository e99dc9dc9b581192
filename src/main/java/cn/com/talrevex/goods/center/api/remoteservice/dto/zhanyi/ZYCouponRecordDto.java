/*
 * Holds a purchase's statement, the item id, name and price as strings, the purchase and expiry
 * times, the number of coupons bought and a file path.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.zhanyi;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 展翼优惠券购买记录
 */
@Data
public class ZYCouponRecordDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String statement;
    private String itemId;
    private String itemName;
    private String itemPrice;
    private Date timestamp;
    private Date expiredDate;
    private Integer couponCount;
    private String filePath;
}
