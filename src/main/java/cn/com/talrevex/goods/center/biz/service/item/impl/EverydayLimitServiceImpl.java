/*
 * Enforces a per-day sales cap on an item. The cap is the app item's limitEverydayQuantity when
 * that is set, and the item's otherwise. Each day's sales are kept in one row keyed by item id,
 * app item id and date. Callers either pass an ItemKeyDto, or pass (appId, itemId), which inApp
 * first resolves to an app item; both paths end in today(itemId, appItemId, create), which reads
 * the current day's row and, for writes, inserts a zero-sales row first. Remaining stock is the
 * cap minus today's sales, floored at 0, and -1 means there is no cap.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.dao.item.AppItemDao;
import cn.com.talrevex.goods.center.biz.dao.item.EverydayLimitDAO;
import cn.com.talrevex.goods.center.biz.entity.AppItemEntity;
import cn.com.talrevex.goods.center.biz.entity.EverydayLimitEntity;
import cn.com.talrevex.goods.center.biz.service.item.EverydayLimitService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Date;

/**
 * 每日限量: 限量取开发者商品的, 没有则取商品的 limitEverydayQuantity (null 或 -1 不限);
 * 当天销量一行一个 (商品, 开发者商品). 以 (appId, itemId) 查的是该应用里该商品的那一行
 */
@Service("everydayLimitService")
public class EverydayLimitServiceImpl implements EverydayLimitService {

    @Autowired
    private EverydayLimitDAO everydayLimitDAO;

    @Autowired
    private AppItemDao appItemDao;

    @Override
    public Boolean isEverydayLimit(ItemKeyDto itemKey) {
        Integer limit = limit(itemKey);
        // A cap of 0 still counts as limited, so such an item has no daily stock at all; a null or
        // negative cap means unlimited.
        return limit != null && limit >= 0;
    }

    @Override
    public Long findEverydayStock(ItemKeyDto itemKey) {
        if (!isEverydayLimit(itemKey)) {
            // -1 is the marker for "no daily cap", not a count.
            return -1L;
        }
        // Example: a cap of 10 with 12 recorded sales gives max(-2, 0) = 0, so stock never goes
        // negative.
        return (long) Math.max(limit(itemKey) - findEverydayLimitSales(itemKey), 0);
    }

    @Override
    public Boolean decrEeverydayStock(ItemKeyDto itemKey) {
        if (!isEverydayLimit(itemKey)) {
            return true;
        }
        // Creating the row here gives the first sale of the day a row to update.
        EverydayLimitEntity today = today(itemKey, true);
        // Returns false when today's sales have already reached the cap or when the DAO update
        // changes no row; the cap is resolved again through limit.
        return today.getSales() < limit(itemKey) && everydayLimitDAO.updateSales(today.getId(), 1) > 0;
    }

    @Override
    public Boolean incrEverydayStock(final ItemKeyDto itemKey) {
        // No row is created here, so if nothing was sold today there is nothing to roll back and
        // false is returned.
        EverydayLimitEntity today = today(itemKey, false);
        return today != null && everydayLimitDAO.rollbackSales(today.getId()) > 0;
    }

    @Override
    public Integer findEverydayLimitSales(Long appId, Long itemId) {
        // With no row for today the sales count is 0.
        return sales(inApp(appId, itemId, false));
    }

    @Override
    public Integer findEverydayLimitSales(ItemKeyDto itemKey) {
        return sales(today(itemKey, false));
    }

    @Override
    public boolean updateEverydaySales(Long appId, Long itemId, int sales) {
        // A missing row for today is inserted first, so the update always has a row id to target.
        return everydayLimitDAO.updateSales(inApp(appId, itemId, true).getId(), sales) > 0;
    }

    @Override
    public void rollbackEverydayLimit(Long appId, Long itemId) {
        EverydayLimitEntity today = inApp(appId, itemId, false);
        if (today != null) {
            everydayLimitDAO.rollbackSales(today.getId());
        }
    }

    private static Integer limit(ItemKeyDto itemKey) {
        Integer limit = itemKey.getAppItem() == null ? null : itemKey.getAppItem().getLimitEverydayQuantity();
        // The item's cap is used only when the app item gives none. Example: an app item cap of
        // null and an item cap of 5 gives 5; if both the item and the app item are null the result
        // is null, which means unlimited.
        return limit == null && itemKey.getItem() != null ? itemKey.getItem().getLimitEverydayQuantity() : limit;
    }

    private static Integer sales(EverydayLimitEntity today) {
        return today == null ? 0 : today.getSales();
    }

    private EverydayLimitEntity inApp(Long appId, Long itemId, boolean create) {
        // When no app item matches (appId, itemId), the row is looked up with a null app item id.
        AppItemEntity appItem = appItemDao.findByAppIdAndItemId(appId, itemId);
        return today(itemId, appItem == null ? null : appItem.getId(), create);
    }

    private EverydayLimitEntity today(ItemKeyDto itemKey, boolean create) {
        return today(itemKey.getItem() == null ? null : itemKey.getItem().getId(),
                itemKey.getAppItem() == null ? null : itemKey.getAppItem().getId(), create);
    }

    private EverydayLimitEntity today(Long itemId, Long appItemId, boolean create) {
        Date now = new Date();
        // The DAO decides how the row is matched to the current day, using this Date.
        EverydayLimitEntity today = everydayLimitDAO.find(itemId, appItemId, now);
        if (today == null && create) {
            today = new EverydayLimitEntity();
            today.setItemId(itemId);
            today.setAppItemId(appItemId);
            today.setDate(now);
            // A new row starts at 0 sales, stamped with the same moment used for the lookup.
            today.setSales(0);
            everydayLimitDAO.insert(today);
        }
        return today;
    }
}
