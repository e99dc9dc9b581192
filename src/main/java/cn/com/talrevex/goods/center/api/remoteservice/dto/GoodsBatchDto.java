/*
 * A serializable view of one coupon batch of a goods, identified by gtype and gid. It carries the
 * batch type, status, validity days, stock id and stock counters, plus a link, code and password.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class GoodsBatchDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Integer gtype;
    private Long gid;
    private Integer batchType;
    private Integer status;
    private Date startDay;
    private Date endDay;
    private Long stockId;
    private Long stock;
    private Long totalStock;
    private String link;
    private String code;
    private String password;
}
