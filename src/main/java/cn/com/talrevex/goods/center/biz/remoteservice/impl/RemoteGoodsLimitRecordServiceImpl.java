/*
 * Exposes the per-user goods limit records over Dubbo by passing each call straight to
 * GoodsLimitRecordService and wrapping the outcome as a successful DubboResult. Nothing here
 * catches exceptions, so a service failure reaches the caller as an exception, not as a failed
 * result.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteGoodsLimitRecordService;
import cn.com.talrevex.goods.center.biz.service.GoodsLimitRecordService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remoteGoodsLimitRecordService")
public class RemoteGoodsLimitRecordServiceImpl implements RemoteGoodsLimitRecordService {

    @Autowired
    private GoodsLimitRecordService goodsLimitRecordService;

    @Override
    public DubboResult<Integer> findCount(int goodsType, long goodsId, long userId) {
        return DubboResult.successResult(goodsLimitRecordService.findCount(goodsType, goodsId, userId));
    }

    @Override
    public DubboResult<Void> addRecord(int goodsType, long goodsId, long userId) {
        goodsLimitRecordService.addRecord(goodsType, goodsId, userId);
        // The service call returns nothing, so success carries a null value.
        return DubboResult.successResult(null);
    }

    @Override
    public DubboResult<Void> rollbackRecord(int goodsType, long goodsId, long userId) {
        goodsLimitRecordService.rollbackRecord(goodsType, goodsId, userId);
        return DubboResult.successResult(null);
    }
}
