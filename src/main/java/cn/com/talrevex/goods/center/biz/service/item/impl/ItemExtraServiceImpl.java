/*
 * Maps item extra records between ItemExtraEntity and ItemExtraDto around ItemExtraDao. Reads copy
 * entities out to DTOs, and writes copy the DTO into an ItemExtraEntity before calling the DAO.
 * Nothing is cached or checked here, so every result is what the DAO returns.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemExtraDto;
import cn.com.talrevex.goods.center.biz.dao.item.ItemExtraDao;
import cn.com.talrevex.goods.center.biz.entity.ItemExtraEntity;
import cn.com.talrevex.goods.center.biz.service.item.ItemExtraService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service("itemExtraService")
public class ItemExtraServiceImpl implements ItemExtraService {

    @Autowired
    private ItemExtraDao itemExtraDao;

    @Override
    public ItemExtraDto findByItemId(Long itemId) {
        return BeanUtils.copy(itemExtraDao.findByItemId(itemId), ItemExtraDto.class);
    }

    @Override
    public List<ItemExtraDto> findByItemIds(List<Long> itemIds) {
        if (itemIds == null || itemIds.isEmpty()) {
            // A null or empty id list returns an empty mutable list without querying the DAO.
            return new ArrayList<>();
        }
        return BeanUtils.copyList(itemExtraDao.findByItemIds(itemIds), ItemExtraDto.class);
    }

    @Override
    public List<ItemExtraDto> findByName4Admin(String name) {
        // The name is passed through unchanged; any matching rules belong to the DAO query.
        return BeanUtils.copyList(itemExtraDao.findByName4Admin(name), ItemExtraDto.class);
    }

    @Override
    public List<ItemExtraDto> findAll() {
        return BeanUtils.copyList(itemExtraDao.findAll(), ItemExtraDto.class);
    }

    @Override
    public int insert(ItemExtraDto itemExtra) {
        // The DAO's int result is returned as is, and update does the same.
        return itemExtraDao.insert(BeanUtils.copy(itemExtra, ItemExtraEntity.class));
    }

    @Override
    public int update(ItemExtraDto itemExtra) {
        return itemExtraDao.update(BeanUtils.copy(itemExtra, ItemExtraEntity.class));
    }
}
