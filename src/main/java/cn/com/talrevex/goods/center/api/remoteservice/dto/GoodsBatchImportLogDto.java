/*
 * Records one import run against a goods batch, counting how many rows succeeded and how many
 * failed.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsBatchImportLogDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long goodsBatchId;
    private Integer successCount;
    private Integer failCount;
}
