/*
 * Passes recommendation lookups straight to ItemAutoRecommendDao and returns its lists of item
 * ids. For the two queries that take a deleted flag, the DAO receives the negation of that flag.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.biz.dao.item.ItemAutoRecommendDao;
import cn.com.talrevex.goods.center.biz.service.item.ItemAutoRecommendService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

@Service("itemAutoRecommendService")
public class ItemAutoRecommendServiceImpl implements ItemAutoRecommendService {

    @Autowired
    private ItemAutoRecommendDao itemAutoRecommendDao;

    @Override
    public List<Long> findItemAutoRecommendNoSpecify(Boolean enable, Boolean deleted) {
        // Negating deleted unboxes it, so a null deleted throws NullPointerException.
        return itemAutoRecommendDao.findItemAutoRecommendNoSpecify(enable, !deleted);
    }

    @Override
    public List<Long> findItemSpecify(Long appId) {
        return itemAutoRecommendDao.findItemSpecify(appId);
    }

    @Override
    public List<Long> findItemAppTagsMasking(Long appId) {
        return itemAutoRecommendDao.findItemAppTagsMasking(appId);
    }

    @Override
    public List<Long> findItemInApp(Long appId, Boolean enabled, Boolean deleted) {
        // Same rule as above: the DAO gets !deleted, and a null deleted fails on unboxing.
        return itemAutoRecommendDao.findItemInApp(appId, enabled, !deleted);
    }
}
