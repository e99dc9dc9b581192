/*
 * Serves item-key lookups as a remote service by handing each call to ItemKeyBo and wrapping
 * whatever it returns in a success DubboResult; no exception is caught here. The classify query
 * first loads app items through AppItemClassifyRelationBO, then passes them to ItemKeyBo for
 * conversion into keys.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteItemKeyService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.bo.AppItemClassifyRelationBO;
import cn.com.talrevex.goods.center.biz.bo.item.ItemKeyBo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name remoteItemKeyService and marked deprecated, yet each method still
 * delegates to the business objects.
 */
@Service("remoteItemKeyService")
@Deprecated
public class RemoteItemKeyServiceImpl implements RemoteItemKeyService {

    @Autowired
    private ItemKeyBo itemKeyBo ;

    @Autowired
    private AppItemClassifyRelationBO appItemClassifyRelationBO ;

    @Override
    public DubboResult<List<ItemKeyDto>> findHomeItemKey(Long appId) {

        return DubboResult.successResult(itemKeyBo.findHomeItemKeyCacheList(appId));
    }

    @Override
    public DubboResult<List<ItemKeyDto>> getBatchItemKeyByAppItemIds(List<Long> appItemIds) {
        return DubboResult.successResult(itemKeyBo.getBatchItemKeyByAppItemIds(appItemIds));
    }

    @Override
    public DubboResult<ItemKeyDto> getItemKey(Long appItemId) {
        return DubboResult.successResult(itemKeyBo.getItemKey(appItemId));
    }

    @Override
    public DubboResult<ItemKeyDto> getItemKey(Long appId, Long itemId) {
        // Looks the key up by the app and item id pair, unlike the overload above that takes one
        // app-item id.
        return DubboResult.successResult(itemKeyBo.getItemKey(appId, itemId));
    }

    @Override
    public DubboResult<List<ItemKeyDto>> findItemKeysWithClassifyPayLoad(Long appId, Long classifyId,String status) {
        // Items are filtered by app, classify and status first; the list then goes to the
        // transform unchecked, even when empty.
        List<AppItemDto> appItems = appItemClassifyRelationBO.findAppItemsWithClassifyPayLoad(appId,classifyId,status);
        return DubboResult.successResult(itemKeyBo.transformAppItemList(appItems)) ;
    }
}
