/*
 * Remote facade over ItemExtraService for item extra data: lookup by one id, by a list of ids or
 * by name for admin use, plus insert and update. Each result is wrapped as a successful
 * DubboResult. No method catches exceptions, so service errors reach the remote caller as thrown
 * exceptions.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemExtraDto;
import cn.com.talrevex.goods.center.api.remoteservice.item.RemoteItemExtraService;
import cn.com.talrevex.goods.center.biz.service.item.ItemExtraService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RemoteItemExtraServiceImpl implements RemoteItemExtraService {

    @Resource
    private ItemExtraService itemExtraService;

    @Override
    public DubboResult<ItemExtraDto> findByItemId(Long itemId) {
        return DubboResult.successResult(itemExtraService.findByItemId(itemId));
    }

    @Override
    public DubboResult<List<ItemExtraDto>> findByItemIds(List<Long> itemIds) {
        return DubboResult.successResult(itemExtraService.findByItemIds(itemIds));
    }

    @Override
    public DubboResult<List<ItemExtraDto>> findByName4Admin(String name) {
        return DubboResult.successResult(itemExtraService.findByName4Admin(name));
    }

    @Override
    public DubboResult<Integer> insert(ItemExtraDto itemExtra) {
        // The Integer from the service's insert is passed through unchanged, so what it counts is
        // set by the service.
        return DubboResult.successResult(itemExtraService.insert(itemExtra));
    }

    @Override
    public DubboResult<Integer> update(ItemExtraDto itemExtra) {
        return DubboResult.successResult(itemExtraService.update(itemExtra));
    }
}
