/*
 * Wraps AppItemDao for reading, inserting, updating, deleting, status, stock, expiry and payload
 * changes of app items. Single-item writes become booleans by testing for an affected row count
 * above zero, while batch and bulk writes return the DAO's count as is. findByIds skips the query
 * for a null or empty id list.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.biz.dao.item.AppItemDao;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;
import cn.com.talrevex.goods.center.biz.service.item.AppItemService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 开发者商品: 参数按调用方实际传入的含义, decrStock 传 (appId, appItemId); 库存按开发者商品 id 增减
 */
@Service("appItemService")
public class AppItemServiceImpl implements AppItemService {

    @Autowired
    private AppItemDao appItemDao;

    @Override
    public AppItemEntity find(Long id) {
        return appItemDao.find(id);
    }

    @Override
    public List<AppItemEntity> findByIds(List<Long> ids) {
        // Null or empty ids give a new empty list without a query, so callers may pass either.
        if (ids == null || ids.isEmpty()) {
            return new ArrayList<>();
        }
        return appItemDao.findByIds(ids);
    }

    @Override
    public AppItemEntity findByAppIdAndItemId(Long appId, Long itemId) {
        return appItemDao.findByAppIdAndItemId(appId, itemId);
    }

    @Override
    public Long insert(AppItemEntity item) {
        appItemDao.insert(item);
        // The new id is read back from item after the insert, relying on the DAO to set the
        // generated key on it.
        return item.getId();
    }

    @Override
    public Boolean update(AppItemEntity item) {
        // True when at least one row changed; zero rows, as for an id that matches nothing, gives
        // false.
        return appItemDao.update(item) > 0;
    }

    @Override
    public Boolean delete(Long appId, Long itemId) {
        return appItemDao.delete(appId, itemId) > 0;
    }

    @Override
    public Integer deleteByIds(Long appId, List<Long> itemIds) {
        return appItemDao.deleteByIds(appId, itemIds);
    }

    @Override
    public Boolean updateStatus(Long appId, Long itemId, String status) {
        return appItemDao.updateStatus(appId, itemId, status) > 0;
    }

    @Override
    public Integer updateStatusByIds(Long appId, List<Long> itemIds, String status) {
        return appItemDao.updateStatusByIds(appId, itemIds, status);
    }

    @Override
    public Boolean decrStock(Long appId, Long appItemId) {
        // False means the DAO reported no changed row, so the caller learns whether the decrement
        // took effect.
        return appItemDao.decrStock(appItemId) > 0;
    }

    @Override
    public Boolean incrStock(Long id) {
        return appItemDao.incrStock(id) > 0;
    }

    @Override
    public Boolean appendStock(Long appItemId, Long quantity, Long appId) {
        // quantity is passed through without a sign or range check here; true means at least one
        // row changed.
        return appItemDao.appendStock(appItemId, quantity) > 0;
    }

    @Override
    public Boolean deductStock(Long appItemId, Long quantity, Long appId) {
        // Same test as appendStock; false means the deduction changed no row.
        return appItemDao.deductStock(appItemId, quantity) > 0;
    }

    @Override
    public int updateRemainingAndvalidEndDate(Long appItemId, Long quantity, Date validEndDate) {
        return appItemDao.updateRemainingAndvalidEndDate(appItemId, quantity, validEndDate);
    }

    @Override
    public int updateExpiedAppItem(Long appId) {
        // Returns the DAO's affected row count instead of a boolean, so callers can see how many
        // rows were changed for the app.
        return appItemDao.updateExpiedAppItem(appId);
    }

    @Override
    public int updateExpiedAppItemById(Long id) {
        return appItemDao.updateExpiedAppItemById(id);
    }

    @Override
    public int findAppMaxPayload(Long appId) {
        return appItemDao.findAppMaxPayload(appId);
    }

    @Override
    public List<Long> findTopAppItemIdsDescByPayload(Long appId) {
        return appItemDao.findTopAppItemIdsDescByPayload(appId);
    }

    @Override
    public int updateAppItemPayload(Long appId, Long appItemId, Integer payload) {
        // Returns the affected row count; payload is passed through without a check.
        return appItemDao.updateAppItemPayload(appItemId, appId, payload);
    }

    @Override
    public int updateOfflineAppItem4Disable(Long appId) {
        return appItemDao.updateOfflineAppItem4Disable(appId);
    }
}
