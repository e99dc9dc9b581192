/*
 * Mutable app item row with fifteen fields; Lombok @Data generates getters, setters, equals,
 * hashCode and toString over all of them.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

@Data
public class AppItemEntity {

    private Long id;
    private Long appId;
    private Long itemId;
    private String type;
    private Integer opType;
    private Integer sourceType;
    private String status;
    private Boolean deleted;
    private Integer payload;
    private Long remaining;
    private Integer limitEverydayQuantity;
    private Date validEndDate;
    private Date autoOffDate;
    private Date gmtCreate;
    private Date gmtModified;
}
