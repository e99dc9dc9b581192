package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 虚实商品限购服务
 */
public interface RemoteGoodsLimitRecordService {

    /**
     * 查询该用户最近限购时间 内的次数
     * @param goodsId
     * @param userId
     * @return
     */
    DubboResult<Integer> findCount(int goodsType, long goodsId, long userId);

    /**
     * 添加限购 记录
     * @param goodsId
     * @param userId
     * @return
     */
    DubboResult<Void> addRecord(int goodsType, long goodsId, long userId);

    /**
     * 回滚限购记录
     * @param goodsId
     * @param userId
     * @return
     */
    DubboResult<Void> rollbackRecord(int goodsType, long goodsId, long userId);
}
