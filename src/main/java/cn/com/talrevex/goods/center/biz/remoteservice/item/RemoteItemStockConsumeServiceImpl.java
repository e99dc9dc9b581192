/*
 * Remote hook that rolls back item stock consumed by a business operation. The operation is
 * identified by the pair of bizId and bizSource, and the call is delegated to ItemKeyStockService.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.item.RemoteItemStockConsumeService;
import cn.com.talrevex.goods.center.biz.service.item.ItemKeyStockService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class RemoteItemStockConsumeServiceImpl implements RemoteItemStockConsumeService {

    @Resource
    private ItemKeyStockService itemKeyStockService;

    @Override
    public DubboResult<Boolean> rollbackStock(String bizId, String bizSource) {
        // A false from the service still arrives as a successResult, so callers must check the
        // Boolean itself. Exceptions are not caught.
        return DubboResult.successResult(itemKeyStockService.rollbackStock(bizId, bizSource));
    }
}
