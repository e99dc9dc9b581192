/*
 * Lombok @Data row recording how many codes succeeded and how many failed in one goods batch
 * import.
 */
package cn.com.talrevex.goods.center.biz.entity;

import lombok.Data;

import java.util.Date;

/**
 * 券码导入记录
 */
@Data
public class GoodsBatchImportLogEntity {

    private Long id;
    private Long goodsBatchId;
    private Integer successCount;
    private Integer failCount;
    private Date gmtCreate;
    private Date gmtModified;
}
