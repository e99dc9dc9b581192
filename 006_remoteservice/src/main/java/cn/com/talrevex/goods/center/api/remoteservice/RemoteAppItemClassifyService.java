/*
 * Declares two remote calls taking an app item classify id: fetch its classify DTO, or delete its
 * relations to app items.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.AppItemClassifyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * app商品分类Service
 */
public interface RemoteAppItemClassifyService {

    DubboResult<AppItemClassifyDto> find(Long classifyId);

    DubboResult<Integer> deleteRelationAppItem(Long classifyId);
}
