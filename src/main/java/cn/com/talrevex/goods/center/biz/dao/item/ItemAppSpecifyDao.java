package cn.com.talrevex.goods.center.biz.dao.item;

import cn.com.talrevex.goods.center.biz.entity.ItemAppSpecifyEntity;

import java.util.Date;
import java.util.List;

public interface ItemAppSpecifyDao {

    public List<ItemAppSpecifyEntity> findSpecifyByItemIdsAndAppId(List<Long> itemIds, Long appId);

    public List<ItemAppSpecifyEntity> findAllByItemId(Long itemId);

    public void delete(Long id);

    public int reduceRemaining(Long itemId, Long specifyRemaining);

    public int increaseRemaining(Long itemId, Long specifyRemaining);

    public Long findSpecifyRemaining(Long itemId, Long appId);

    public List<Long> findNOSpecify4App(Long appId);

    public List<Long> findNOSpecify4AppNew(Long appId,Date date);

    public ItemAppSpecifyEntity findByItemIdAndAppId(Long appId, Long consumerId);

    public ItemAppSpecifyEntity findByItemIdAndAppIdLock(Long appId, Long consumerId);

    public void insert(ItemAppSpecifyEntity specify);

    public ItemAppSpecifyEntity find(Long consumerId);

    public void updateRemaining(Long itemId, Integer remaining);

    public List<Long> findItemSpecify(Long appId);



}
