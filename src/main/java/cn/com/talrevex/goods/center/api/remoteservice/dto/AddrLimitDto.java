/*
 * A plain serializable row that AddrLimitDaoImpl reads and batch inserts; a row may point at an
 * app item, an item or both, and its type holds one of the two list constants.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 商品地区限制: 省(proCode)及市(cityCode, "all" 为全省), 白名单或黑名单
 */
@Data
public class AddrLimitDto implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final Integer TYPE_WHITE_LIST = 1;
    public static final Integer TYPE_BLACK_LIST = 2;

    private Long appItemId;
    private Long itemId;
    private String proCode;
    private String cityCode;
    private Integer type;
}
