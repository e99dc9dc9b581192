/*
 * Declares an int-returning insert of ItemStockSpecifyConsumeEntity records and a lookup by biz id
 * and source string.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.ItemStockSpecifyConsumeEntity;

public interface ItemStockSpecifyConsumeDao {

    public int insert(ItemStockSpecifyConsumeEntity stockSpecifyConsume);

    public ItemStockSpecifyConsumeEntity findByBizIdAndSource(String bizId, String source);

}
