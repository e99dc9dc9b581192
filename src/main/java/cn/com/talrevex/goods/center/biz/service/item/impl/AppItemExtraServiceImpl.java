/*
 * Reads and writes the extra data of an app item through AppItemExtraDao, keyed by app item id.
 * Each method returns the DAO's result unchanged, and insertOrUpdateByAppItemId chooses between
 * insert and update by looking the row up first.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.goods.center.biz.dao.AppItemExtraDao;
import cn.com.talrevex.goods.center.biz.entity.AppItemExtraEntity;
import cn.com.talrevex.goods.center.biz.service.item.AppItemExtraService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("appItemExtraService")
public class AppItemExtraServiceImpl implements AppItemExtraService {

    @Autowired
    private AppItemExtraDao appItemExtraDao;

    @Override
    public AppItemExtraEntity findByAppItemId(Long appItemId) {
        return appItemExtraDao.findByAppItemId(appItemId);
    }

    @Override
    public int insert(AppItemExtraEntity appItemExtra) {
        return appItemExtraDao.insert(appItemExtra);
    }

    @Override
    public int updateByAppItemId(AppItemExtraEntity appItemExtra) {
        return appItemExtraDao.updateByAppItemId(appItemExtra);
    }

    @Override
    public int deleteByAppItemId(Long appItemId) {
        return appItemExtraDao.deleteByAppItemId(appItemId);
    }

    @Override
    public int insertOrUpdateByAppItemId(AppItemExtraEntity appItemExtra) {
        // Check and write are two separate calls. If two callers both find no row, both attempt an
        // insert.
        if (appItemExtraDao.findByAppItemId(appItemExtra.getAppItemId()) == null) {
            return appItemExtraDao.insert(appItemExtra);
        }
        return appItemExtraDao.updateByAppItemId(appItemExtra);
    }
}
