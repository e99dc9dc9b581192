/*
 * A serializable platform item with its type, flag bits, automatic off-shelf date, remaining stock
 * and daily limit; ItemKeyBoImpl and ItemAutoRecommendBoImpl index these by id.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto.item;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 平台商品(item)
 */
@Data
public class ItemDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String type;
    /** 按位标记, 第 index 位见 ItemBaseDto.OpType* */
    private Integer opType;
    private Date autoOffDate;
    private Long remaining;
    /** 每日限量, null 或 -1 不限 */
    private Integer limitEverydayQuantity;

    /**
     * The same bit test as AppItemDto.isOpTypeAppItem: true only when opType is non-null and bit
     * index is set.
     */
    public boolean isOpTypeItem(int index) {
        return opType != null && (opType & (1 << index)) != 0;
    }
}
