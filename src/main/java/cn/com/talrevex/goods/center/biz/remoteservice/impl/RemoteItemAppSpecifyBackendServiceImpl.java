/*
 * Dubbo entry that returns, for an app, the id list from ItemAppSpecifyService.findNOSpecify4App
 * wrapped as a success result.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.item.RemoteItemAppSpecifyBackendService;
import cn.com.talrevex.goods.center.biz.service.stock.ItemAppSpecifyService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteItemAppSpecifyBackendServiceImpl implements RemoteItemAppSpecifyBackendService {

	@Autowired
	private ItemAppSpecifyService itemAppSpecifyService;

	@Override
	public DubboResult<List<Long>> findNOSpecify4App(Long appId) {
		// There is no null check or catch: the service's list goes out as it is, and its
		// exceptions reach the caller.
		return DubboResult.successResult(itemAppSpecifyService.findNOSpecify4App(appId));
	}
}
