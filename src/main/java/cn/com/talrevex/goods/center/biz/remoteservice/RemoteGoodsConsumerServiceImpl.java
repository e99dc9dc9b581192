/*
 * Answers remote queries about how many times a consumer has exchanged goods by delegating to
 * GoodsLimitRecordService, returning a single count either bare or wrapped in a DubboResult, or a
 * per-goods map for a batch.
 */
package cn.com.talrevex.goods.center.biz.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteGoodsConsumerService;
import cn.com.talrevex.goods.center.biz.entity.GoodsLimitRecordEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsLimitRecordService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Service("remoteGoodsConsumerService")
public class RemoteGoodsConsumerServiceImpl implements RemoteGoodsConsumerService {

    @Autowired
    private GoodsLimitRecordService goodsLimitRecordService;

    @Override
    public Integer findConsumerExchangeCount(int gtype, long consumerId, long gid) {
        // The service takes the goods id before the consumer id, the reverse of this method's
        // parameters.
        return goodsLimitRecordService.findCount(gtype, gid, consumerId);
    }

    @Override
    public DubboResult<Integer> findConsumerExchangeCount2(int gtype, long consumerId, long gid) {
        return DubboResult.successResult(goodsLimitRecordService.findCount(gtype, gid, consumerId));
    }

    @Override
    public DubboResult<Map<Long, Integer>> findConsumerExchangeCounts(int gtype, List<Long> gids, long consumerId) {
        // Every requested gid starts at 0, so goods with no record still appear; repeated gids
        // share one key.
        Map<Long, Integer> counts = new HashMap<>();
        for (Long gid : gids) {
            counts.put(gid, 0);
        }
        // Found counts overwrite the zeros, e.g. gids [5, 7] with one record for 5 at count 2 give
        // {5=2, 7=0}.
        for (GoodsLimitRecordEntity record : goodsLimitRecordService.findCounts(gtype, gids, consumerId)) {
            counts.put(record.getGid(), record.getCount());
        }
        return DubboResult.successResult(counts);
    }
}
