/*
 * Lists the app items placed in one classify for one app. It reads the classify's relation rows,
 * keeps their non-null app item ids, and hands them, together with appId and goodsLabel, to
 * AppItemDao, which performs the app and label filtering.
 */
package cn.com.talrevex.goods.center.biz.bo.impl;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyRelationDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.biz.bo.AppItemClassifyRelationBO;
import cn.com.talrevex.goods.center.biz.dao.AppItemClassifyRelationDao;
import cn.com.talrevex.goods.center.biz.dao.item.AppItemDao;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

@Service("appItemClassifyRelationBO")
public class AppItemClassifyRelationBOImpl implements AppItemClassifyRelationBO {

    @Autowired
    private AppItemClassifyRelationDao appItemClassifyRelationDao;

    @Autowired
    private AppItemDao appItemDao;

    @Override
    public List<AppItemDto> findAppItemsWithClassifyPayLoad(Long appId, Long classifyId, String goodsLabel) {
        // 分类下的 app item, 按权重排序; 只取该应用的
        List<Long> appItemIds = appItemClassifyRelationDao.getByClassifyId(classifyId).stream()
                .map(AppItemClassifyRelationDto::getAppItemId).filter(Objects::nonNull).collect(Collectors.toList());
        // An empty classify returns an immutable empty list without calling AppItemDao, so the DAO
        // is never given an empty id list.
        if (appItemIds.isEmpty()) {
            return Collections.emptyList();
        }
        // The appId restriction and goodsLabel are both applied inside this DAO call; nothing
        // above filters by app, so passing another appId changes which of these ids survive.
        return appItemDao.findAppItemsByAppIdAndIds(appId, goodsLabel, appItemIds);
    }
}
