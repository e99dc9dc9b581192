/*
 * Declares the item contract for a goods center: loading items singly or by id list, inserting,
 * updating, deleting and enabling them, reading and changing stock, and choosing recommended items
 * per app id.
 */
package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.biz.entity.ItemEntity;

import java.util.Date;
import java.util.List;

public interface ItemService {

    public ItemEntity findCorrectStockItem(Long itemId);

    public ItemEntity find(Long itemId);

    public List<ItemEntity> findByIds(List<Long> itemIds);

    public Long insert(ItemEntity item);

    public Boolean update(ItemEntity item);

    public Boolean delete(Long itemId);

    public Boolean updateEnable(Long itemId, Boolean enable);

    public Long findStock(Long itemId, Long specifyId);

    public Long findSpecifyRemaining(Long itemId, Long specifyId);

    /**
     * Unlike deductStock, this takes no quantity, so how much it changes is left to the
     * implementation.
     */
    public Boolean decrStock(Long itemId);

    public Boolean incrStock(Long id);

    public Boolean appendStock(Long itemId, Long quantity);

    public Boolean deductStock(Long itemId, Long quantity);

    /**
     * Returns an int, not the Boolean the other stock updates return, and sets a valid end date
     * along with the quantity.
     */
    int updateRemainingAndvalidEndDate(Long itemId, Long quantity, Date validEndDate);

    public List<ItemEntity> findAutoRecommend(Long appId);

    Boolean isRechargeGoods(ItemEntity item);

    Integer findImmediatelyButtonById(Long itemId);

}
