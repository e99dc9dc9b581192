/*
 * Declares remote queries over goods batches, plus batch retrieval and reading a retrieval log.
 * Each deprecated method takes the dcommons GoodsTypeEnum and has an Api-suffixed twin taking
 * cn.com.talrevex.api.enums.GoodsTypeEnum with the same other parameters.
 */
package cn.com.talrevex.goods.center.api.remoteservice.front;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodCouponRetrieveLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteGoodsBatchService {
    @Deprecated
    public DubboResult<Map<Long, List<GoodsBatchDto>>> findGoodsBatchs(GoodsTypeEnum goodsType, List<Long> goodsIds);

    /**
     * Returns the batches per goods id as a map keyed by Long.
     */
    public DubboResult<Map<Long, List<GoodsBatchDto>>> findGoodsBatchsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, List<Long> goodsIds);

    @Deprecated
    public DubboResult<List<GoodsBatchDto>> findGoodsBatch(GoodsTypeEnum goodsType, Long goodsId);

    public DubboResult<List<GoodsBatchDto>> findGoodsBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId);

    @Deprecated
    public DubboResult<List<GoodsBatchDto>> findGoodsBatchNow(GoodsTypeEnum goodsType, Long goodsId);
    public DubboResult<List<GoodsBatchDto>> findGoodsBatchNowApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId);

    @Deprecated
    public DubboResult<Long> retrieveGoodsBatch(GoodsTypeEnum goodsType, Long goodsId, Long batchId, Long count);

    /**
     * count is a boxed Long, and the outcome comes back as a DubboResult<Long>.
     */
    public DubboResult<Long> retrieveGoodsBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId, Long batchId, Long count);

    public DubboResult<GoodCouponRetrieveLogDto> queryRetrieveRet(Long retrieveLogId);

    /**
     * Returns a plain Long rather than a DubboResult and takes two Date arguments.
     */
    Long findBatchIdByStartDayAndDay(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date day);

    GoodsBatchDto findById(Long id);
	
	/**
	 * Unlike the other finders, this one returns the map unwrapped and reports failure through
	 * BizException.
	 */
	Map<Long,List<GoodsBatchDto>> findGoodsBatchsNotDeleted(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, List<Long> goodsIds) throws BizException;
}
