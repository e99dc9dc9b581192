/*
 * Declares an insert of ItemStockConsumeEntity records and two int counts by item id, source and
 * creation date, one of which adds an app item id. It also declares a lookup by biz id and source.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.ItemStockConsumeEntity;

import java.util.Date;

public interface ItemStockConsumeDao {

    public int insert(ItemStockConsumeEntity itemStockConsume);

    public int countConsumeStockLock(Long itemId, String source, Date gmtCreate);

    public int countAppConsumeStockLock(Long itemId, String source, Long appItemId, Date gmtCreate);

    public ItemStockConsumeEntity findByBizIdAndSource(String bizId, String source);
}
