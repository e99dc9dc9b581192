package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 券码批次. batchType: 0 常规, 1 链接, 2 兑换码; status: 1 未使用, 2 使用中, 3 已使用, 4 已删除
 */
@Data
public class GoodsBatchEntity {

    private Long id;
    private Integer gtype;
    private Long gid;
    private Integer batchType;
    private Integer status;
    private Date startDay;
    private Date endDay;
    private Long stockId;
    private Boolean importing;
    private Date gmtCreate;
    private Date gmtModified;
}
