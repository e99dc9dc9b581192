/*
 * A serializable holder of Long-keyed Boolean flags that mark whether the everyday limit is
 * checked, passed to consumeBatchStockWithNumAndUid.
 */
package cn.com.talrevex.goods.center.api.remoteservice.param;

import java.io.Serializable;
import java.util.Map;

public class StockBizCheckParam implements Serializable {

    private static final long serialVersionUID = -1L;

    /**
     * This field is package-private with no initializer, so it is null until
     * setNeedCheckEverydayLimit is called.
     */
    Map<Long, Boolean> needCheckEverydayLimit;

    public Map<Long, Boolean> getNeedCheckEverydayLimit() {
        return needCheckEverydayLimit;
    }

    public void setNeedCheckEverydayLimit(Map<Long, Boolean> needCheckEverydayLimit) {
        this.needCheckEverydayLimit = needCheckEverydayLimit;
    }
}
