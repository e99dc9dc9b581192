/*
 * Stand-in for the stock center's API: StockDto, a stock's remaining and total count.
 */
package cn.com.talrevex.stock.service.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class StockDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long stock;
    private Long totalStock;
}
