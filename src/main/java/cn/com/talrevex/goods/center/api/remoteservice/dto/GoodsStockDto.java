/*
 * Pairs a goods, given as a GoodsTypeEnum and gid, with its current stock and its total stock.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import lombok.Data;

import java.io.Serializable;

@Data
public class GoodsStockDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private GoodsTypeEnum gtype;
    private Long gid;
    private Long stock;
    private Long totalStock;
}
