package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteGoodsConsumerService;
import cn.com.talrevex.goods.center.biz.service.GoodsLimitRecordService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("remoteGoodsConsumerService")
public class RemoteGoodsConsumerServiceImpl implements RemoteGoodsConsumerService {

    @Autowired
    private GoodsLimitRecordService goodsLimitRecordService;

    @Override
    public Integer findConsumerExchangeCount(int gtype, long gid, long consumerId) {
        return goodsLimitRecordService.findCount(gtype, gid, consumerId);
    }
}
