/*
 * Remote service that returns the stock of one goods item, forwarding the goods type and id to
 * GoodsBackendBO and wrapping the answer as a success.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.RemoteGoodsBackendService;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsStockDto;
import cn.com.talrevex.goods.center.biz.bo.GoodsBackendBO;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remoteGoodsBackendService")
public class RemoteGoodsBackendServiceImpl implements RemoteGoodsBackendService {

    @Autowired
    private GoodsBackendBO goodsBackendBO;

    @Override
    public DubboResult<GoodsStockDto> findGoodsStock(GoodsTypeEnum goods, long goodsId) {
        // goodsId is a primitive long here, so a null id can't reach the BO.
        return DubboResult.successResult(goodsBackendBO.findGoodsStock(goods, goodsId));
    }
}
