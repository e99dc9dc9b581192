/*
 * Serializable carrier for an SPU's sale fields, with getters, setters, equals, hashCode and
 * toString generated by Lombok @Data.
 */
package cn.com.talrevex.local.goods.center.api.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

@Data
@Accessors(chain = true)
public class SpuSaleDTO implements Serializable {
    private Long id;

    private Long spuId;

    private String spuName;

    private Integer spuType;

    private Long categoryId;

    private Long appId;

    private Long sourceAppId;

    private Integer lastAuditStatus;

    /**
     * Each price is held as a min and max pair of Long values.
     */
    private Long supplyPriceMin;

    private Long supplyPriceMax;

    private Long facePriceMin;

    private Long facePriceMax;

    private Long costPriceMin;

    private Long costPriceMax;

    private Integer shelfStatus;

    private Integer shelfSwitch;

    private Integer isUsable;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * Fixed version id lets serialized instances still deserialize after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

}
