/*
 * Remote service that forwards index item sorting and top-setting calls for an app to
 * DevCustomizedService. Each method turns a GoodsException into DubboResult.failResult; any other
 * exception is not caught and leaves the method.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.RemoteDevCustomizedBackendService;
import cn.com.talrevex.goods.center.biz.service.DevCustomizedService;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

@Service("remoteDevCustomizedBackendService")
public class RemoteDevCustomizedBackendServiceImpl implements RemoteDevCustomizedBackendService {

    @Autowired
    private DevCustomizedService devCustomizedService;

    @Override
    public DubboResult<Boolean> indexItemSort(Long appId, List<Long> itemIds) {
        try {
            return DubboResult.successResult(devCustomizedService.indexItemSort(appId, itemIds));
        } catch (GoodsException e) {
            // The message returned is getResultMessage, not getMessage, so callers see the
            // exception's result message text.
            return DubboResult.failResult(e.getResultMessage());
        }
    }

    @Override
    public DubboResult<Boolean> setTop4IndexItem(Long appId, Long itemId) {
        try {
            return DubboResult.successResult(devCustomizedService.setTop4IndexItem(appId, itemId));
        } catch (GoodsException e) {
            return DubboResult.failResult(e.getResultMessage());
        }
    }

    @Override
    public DubboResult<Boolean> cancelTop4IndexItem(Long appId, Long itemId) {
        try {
            return DubboResult.successResult(devCustomizedService.cancelTop4IndexItem(appId, itemId));
        } catch (GoodsException e) {
            return DubboResult.failResult(e.getResultMessage());
        }
    }
}
