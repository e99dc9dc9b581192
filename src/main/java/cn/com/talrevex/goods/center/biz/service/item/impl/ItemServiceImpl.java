/*
 * Wraps ItemDao and ItemAppSpecifyDao for item reads, writes and stock changes, mostly one DAO
 * call per method. Write methods turn the DAO's changed-row count into a boolean that is true when
 * at least one row changed. findStock prefers the directed remaining count for an app and falls
 * back to the item's own remaining.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemBaseDto;
import cn.com.talrevex.goods.center.biz.dao.item.ItemAppSpecifyDao;
import cn.com.talrevex.goods.center.biz.dao.item.ItemDao;
import cn.com.talrevex.goods.center.biz.entity.ItemEntity;
import cn.com.talrevex.goods.center.biz.service.item.ItemService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 商品: 减库存只在库存大于0时; findStock 对指定给应用(specifyId 即应用 id)的商品取定向库存
 */
@Service("itemService")
public class ItemServiceImpl implements ItemService {

    /**
     * The four ItemBaseDto type constants that isRechargeGoods matches against; Arrays.asList
     * gives a fixed-size list.
     */
    private static final List<String> RECHARGE_TYPES = Arrays.asList(ItemBaseDto.TypePhonebill, ItemBaseDto.TypePhoneflow,
            ItemBaseDto.TypeQB, ItemBaseDto.TypeAlipay);

    @Autowired
    private ItemDao itemDao;

    @Autowired
    private ItemAppSpecifyDao itemAppSpecifyDao;

    @Override
    public ItemEntity findCorrectStockItem(Long itemId) {
        // Does the same single lookup as find; nothing here adjusts stock.
        return itemDao.find(itemId);
    }

    @Override
    public ItemEntity find(Long itemId) {
        return itemDao.find(itemId);
    }

    @Override
    public List<ItemEntity> findByIds(List<Long> itemIds) {
        // A null or empty id list returns a new empty list without querying.
        if (itemIds == null || itemIds.isEmpty()) {
            return new ArrayList<>();
        }
        return itemDao.findAllByIds(itemIds);
    }

    @Override
    public Long insert(ItemEntity item) {
        // The returned id is only the new key if the insert writes it back into item; otherwise it
        // is whatever id the entity already held.
        itemDao.insert(item);
        return item.getId();
    }

    @Override
    public Boolean update(ItemEntity item) {
        // False when no row changed, for example when the id does not exist.
        return itemDao.update(item) > 0;
    }

    @Override
    public Boolean delete(Long itemId) {
        return itemDao.delete(itemId) > 0;
    }

    @Override
    public Boolean updateEnable(Long itemId, Boolean enable) {
        return itemDao.updateEnable(itemId, enable) > 0;
    }

    @Override
    public Long findStock(Long itemId, Long specifyId) {
        Long specifyRemaining = itemAppSpecifyDao.findSpecifyRemaining(itemId, specifyId);
        // A directed count wins even when it is 0; only a null, meaning no directed row for this
        // item and app, falls back. Example: directed 0 and item 50 returns 0, while no directed
        // row and item 50 returns 50.
        if (specifyRemaining != null) {
            return specifyRemaining;
        }
        ItemEntity item = itemDao.find(itemId);
        // An unknown item gives null, not 0, so callers must tell "no item" apart from "empty
        // stock".
        return item == null ? null : item.getRemaining();
    }

    @Override
    public Long findSpecifyRemaining(Long itemId, Long specifyId) {
        return itemAppSpecifyDao.findSpecifyRemaining(itemId, specifyId);
    }

    @Override
    public Boolean decrStock(Long itemId) {
        // False when the decrement changed no row, so callers must check the result before
        // treating a unit as taken.
        return itemDao.decrStock(itemId) > 0;
    }

    @Override
    public Boolean incrStock(Long id) {
        return itemDao.incrStock(id) > 0;
    }

    @Override
    public Boolean appendStock(Long itemId, Long quantity) {
        return itemDao.appendStock(itemId, quantity) > 0;
    }

    @Override
    public Boolean deductStock(Long itemId, Long quantity) {
        return itemDao.deductStock(itemId, quantity) > 0;
    }

    @Override
    public int updateRemainingAndvalidEndDate(Long itemId, Long quantity, Date validEndDate) {
        // Unlike the other writes, this returns the raw changed-row count rather than a boolean.
        return itemDao.updateRemainingAndvalidEndDate(itemId, quantity, validEndDate);
    }

    @Override
    public List<ItemEntity> findAutoRecommend(Long appId) {
        return itemDao.findAutoRecommend(appId);
    }

    @Override
    public Boolean isRechargeGoods(ItemEntity item) {
        // A null item throws NullPointerException; a null type gives false, because the list holds
        // no null.
        return RECHARGE_TYPES.contains(item.getType());
    }

    @Override
    public Integer findImmediatelyButtonById(Long itemId) {
        return itemDao.findImmediatelyButtonById(itemId);
    }
}
