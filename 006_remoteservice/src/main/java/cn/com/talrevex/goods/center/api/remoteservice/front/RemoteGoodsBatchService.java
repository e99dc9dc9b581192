package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodCouponRetrieveLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 券前端批次相关service
 **/
public interface RemoteGoodsBatchService {

    /**
     * 返回一批商品使用的券批次信息
     * @param type      商品类型
     * @param goodsIds  商品ids
     * @return key-商品id，value-商品使用的券批次
     */
    DubboResult<Map<Long, List<GoodsBatchDto>>> findGoodsBatchs(GoodsTypeEnum type, List<Long> goodsIds);

    /**
     * 返回单个商品使用的券批次信息
     * @param type      商品类型
     * @param goodsId   商品id
     * @return
     */
    DubboResult<List<GoodsBatchDto>> findGoodsBatch(GoodsTypeEnum type, Long goodsId);

    /**
     * 返回单个商品当前使用的券批次信息
     * @param type      商品类型
     * @param goodsId   商品id
     */
    DubboResult<List<GoodsBatchDto>> findGoodsBatchNow(GoodsTypeEnum type, Long goodsId);

    /**
     * retrieve 指定商品指定批次的券
     * @param type      商品类型
     * @param goodsId   商品id
     * @param batchId   批次id
     * @param retrieveNum 发多少张券
     * @return 拉券批次id
     */
    DubboResult<Long> retrieveGoodsBatch(GoodsTypeEnum type, Long goodsId, Long batchId, Long retrieveNum);

    /**
     * 查询拉券结果
     * @param retrieveLogId
     * @return
     */
    DubboResult<GoodCouponRetrieveLogDto> queryRetrieveRet(Long retrieveLogId);

}
