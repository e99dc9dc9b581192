/*
 * Declares data operations on ItemAppSpecifyEntity records keyed by item id and app id. Reads
 * return whole entities or Long ids, remaining-count changes return an int, and insert, delete and
 * updateRemaining return nothing.
 */
package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.ItemAppSpecifyEntity;

import java.util.Date;
import java.util.List;

public interface ItemAppSpecifyDao {

    public List<ItemAppSpecifyEntity> findSpecifyByItemIdsAndAppId(List<Long> itemIds, Long appId);

    public List<ItemAppSpecifyEntity> findAllByItemId(Long itemId);

    public void delete(Long id);

    public int reduceRemaining(Long itemId, Long appId);

    public int increaseRemaining(Long itemId, Long appId);

    public Long findSpecifyRemaining(Long itemId, Long appId);

    public List<Long> findNOSpecify4App(Long appId);

    public List<Long> findNOSpecify4AppNew(Long appId,Date date);

    public ItemAppSpecifyEntity findByItemIdAndAppId(Long itemId, Long appId);

    /**
     * Has the same parameters and return type as findByItemIdAndAppId, so only the implementation
     * distinguishes the two.
     */
    public ItemAppSpecifyEntity findByItemIdAndAppIdLock(Long itemId, Long appId);

    public void insert(ItemAppSpecifyEntity specify);

    public ItemAppSpecifyEntity find(Long id);

    public void updateRemaining(Long id, Integer remaining);

    public List<Long> findItemSpecify(Long appId);



}
