/*
 * Spring service that deletes an app item's classify relations by passing the app item id straight
 * to the DAO and returning its Integer result unchanged, with no checks or caching of its own.
 */
package cn.com.talrevex.goods.center.biz.service.impl;

import cn.com.talrevex.goods.center.biz.dao.AppItemClassifyRelationDao;
import cn.com.talrevex.goods.center.biz.service.AppItemClassifyRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AppItemClassifyRelationServiceImpl implements AppItemClassifyRelationService {

    @Resource
    private AppItemClassifyRelationDao appItemClassifyRelationDao;

    @Override
    public Integer deleteRelationAppItem(Long appItemId) {
        return appItemClassifyRelationDao.deleteRelationAppItem(appItemId);
    }

}
