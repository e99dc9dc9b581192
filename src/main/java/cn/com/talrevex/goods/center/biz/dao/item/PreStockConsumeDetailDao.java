/*
 * Declares an insert and lookups of PreStockConsumeDetailEntity records, plus three Integer counts
 * keyed by a point id and date or by an item id.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.PreStockConsumeDetailEntity;

import java.util.Date;

public interface PreStockConsumeDetailDao {

    /**
     * Returns a PreStockConsumeDetailEntity rather than a row count.
     */
    PreStockConsumeDetailEntity insert(PreStockConsumeDetailEntity preStockConsumeDetail);

    PreStockConsumeDetailEntity find(Long id);

    PreStockConsumeDetailEntity findByBizIdAndPayAction(String bizId);

    Integer countSalesTimeByLock(Long pointId, Date updateDate);

    Integer countSalesTime(Long pointId, Date updateDate);

    Integer countSales(Long itemId);
}
