/*
 * Carries a per-day stock limit for one app item. It can be built in one step with the
 * two-argument constructor, or field by field after the no-argument one.
 */
package cn.com.talrevex.goods.center.api.remoteservice.dto;

import java.io.Serializable;

/**
 * 每天限制库存
 */
public class EveryDayLimitStockDto implements Serializable{
    private static final long serialVersionUID = -5606097986575820294L;

    public EveryDayLimitStockDto(Long appItemId, Integer stock) {
        this.appItemId = appItemId;
        this.stock = stock;
    }

    /**
     * Leaves both fields null; it is needed because declaring the two-argument constructor removes
     * Java's implicit default one.
     */
    public EveryDayLimitStockDto() {
    }

    private Long appItemId;

    private Integer stock;

    public Long getAppItemId() {
        return appItemId;
    }

    public void setAppItemId(Long appItemId) {
        this.appItemId = appItemId;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }
}
