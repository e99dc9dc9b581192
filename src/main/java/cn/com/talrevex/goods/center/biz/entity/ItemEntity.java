/*
 * Lombok @Data item row plus one bit-flag test on opType.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

@Data
public class ItemEntity {

    private Long id;
    private String type;
    private Integer opType;
    private Boolean enable;
    private Boolean deleted;
    private Boolean autoRecommend;
    private Long remaining;
    private Integer limitEverydayQuantity;
    private Date validEndDate;
    private Date autoOffDate;
    private Date gmtCreate;
    private Date gmtModified;

    /**
     * A null opType gives false. For opType 5 (binary 101), index 2 masks 4 and returns true,
     * while index 1 masks 2 and returns false.
     */
    public boolean isOpTypeItem(int index) {
        return opType != null && (opType & (1 << index)) != 0;
    }
}
