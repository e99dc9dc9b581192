/*
 * Reads item-app specify records through ItemAppSpecifyDao and copies them into ItemAppSpecifyDto.
 * The query that returns ids passes the DAO's list straight through.
 */
package cn.com.talrevex.goods.center.biz.service.stock.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemAppSpecifyDto;
import cn.com.talrevex.goods.center.biz.dao.item.ItemAppSpecifyDao;
import cn.com.talrevex.goods.center.biz.service.stock.ItemAppSpecifyService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.List;

@Service("itemAppSpecifyService")
public class ItemAppSpecifyServiceImpl implements ItemAppSpecifyService {

    @Autowired
    private ItemAppSpecifyDao itemAppSpecifyDao;

    @Override
    public List<ItemAppSpecifyDto> findSpecifyByItemIdsAndAppId(List<Long> itemIds, Long appId) {
        if (itemIds == null || itemIds.isEmpty()) {
            // A null or empty item id list returns an empty list without querying the DAO.
            return new ArrayList<>();
        }
        return BeanUtils.copyList(itemAppSpecifyDao.findSpecifyByItemIdsAndAppId(itemIds, appId), ItemAppSpecifyDto.class);
    }

    @Override
    public ItemAppSpecifyDto findByItemIdAndAppId(Long itemId, Long appId) {
        // A single record is looked up by the (itemId, appId) pair and then copied.
        return BeanUtils.copy(itemAppSpecifyDao.findByItemIdAndAppId(itemId, appId), ItemAppSpecifyDto.class);
    }

    @Override
    public List<Long> findNOSpecify4App(Long appId) {
        // The ids are returned exactly as the DAO gives them, with no copying.
        return itemAppSpecifyDao.findNOSpecify4App(appId);
    }
}
