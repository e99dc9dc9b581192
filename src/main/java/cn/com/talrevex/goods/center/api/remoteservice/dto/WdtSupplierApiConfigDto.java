/*
 * Holds one supplier's API settings (seller and API accounts, secret, salt, shop number, version
 * plan) with creation and modification times, as a serializable transfer object.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so a new
 * field also changes equality and printed output.
 */
@Data
public class WdtSupplierApiConfigDto implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
    * 记录ID
    */
    private Long id;

    /**
    * supplier表中id
    */
    private Long supplierId;

    /**
    * 版本方案
    */
    private Integer versionPlan;

    /**
    * 卖家账号
    */
    private String sellerAccount;

    /**
    * 接口账号
    */
    private String apiAccount;

    /**
    * 接口密钥
    */
    private String appSecret;

    /**
    * 旺店通的salt
    */
    private String salt;

    /**
    * 旺店通对应店铺
    */
    private String shopNo;

    /**
    * 创建时间
    */
    private Date gmtCreate;

    /**
    * 修改时间
    */
    private Date gmtModified;
}
