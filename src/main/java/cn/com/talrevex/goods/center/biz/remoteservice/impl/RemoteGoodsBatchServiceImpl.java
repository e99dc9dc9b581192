/*
 * Remote service for coupon batches of goods. Each method ending in Api accepts the GoodsTypeEnum
 * from cn.com.talrevex.api.enums, converts it through toGoodsType by its gtype value, and calls
 * the matching method that takes the dcommons enum, so both paths share one body. Lookups for many
 * goods group their batches by goods id through groupByGid, while lookups for one goods return the
 * list from GoodsBatchCouponBackendBO. Recovery starts with retrieveGoodsBatch, and
 * queryRetrieveRet reads its log through GoodsCouponRetrieveLogService.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodCouponRetrieveLogDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteGoodsBatchService;
import cn.com.talrevex.goods.center.biz.bo.GoodsBatchCouponBackendBO;
import cn.com.talrevex.goods.center.biz.entity.GoodsBatchEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsBatchService;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponRetrieveLogService;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 前台券码批次: 批次列表交给 GoodsBatchCouponBackendBO, 批次查询和券码回收交给 GoodsBatchService.
 * retrieveGoodsBatch 的第三、四个参数是批次 id 和回收数量.
 */
@Service("remoteGoodsBatchService")
public class RemoteGoodsBatchServiceImpl implements RemoteGoodsBatchService {

    private static final Logger LOGGER = LoggerFactory.getLogger(RemoteGoodsBatchServiceImpl.class);

    @Autowired
    private GoodsBatchCouponBackendBO goodsBatchCouponBackendBO;
    @Autowired
    private GoodsBatchService goodsBatchService;
    @Autowired
    private GoodsCouponRetrieveLogService goodsCouponRetrieveLogService;

    /**
     * The mapping goes by the numeric gtype, so both enums must use the same gtype codes; a null
     * goodsType throws NullPointerException at getGtype.
     */
    private static GoodsTypeEnum toGoodsType(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType) {
        return GoodsTypeEnum.getGoodsTypeEnum(goodsType.getGtype());
    }

    /** 按商品 id 分组 */
    private static Map<Long, List<GoodsBatchDto>> groupByGid(List<GoodsBatchEntity> batchs) {
        // HashMap keeps no key order, and a goods id with no batches gets no entry at all, so
        // callers must treat a missing key as an empty list. For batches with gid 7, 7 and 9, the
        // map holds 7 with two DTOs and 9 with one, in input order.
        Map<Long, List<GoodsBatchDto>> ret = new HashMap<>();
        for (GoodsBatchEntity e : batchs) {
            ret.computeIfAbsent(e.getGid(), gid -> new ArrayList<>()).add(BeanUtils.copy(e, GoodsBatchDto.class));
        }
        return ret;
    }

    @Override
    public DubboResult<Map<Long, List<GoodsBatchDto>>> findGoodsBatchs(GoodsTypeEnum goodsType, List<Long> goodsIds) {
        return DubboResult.successResult(groupByGid(goodsBatchService.findGoodsBatchs(goodsType, goodsIds)));
    }

    @Override
    public DubboResult<Map<Long, List<GoodsBatchDto>>> findGoodsBatchsApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, List<Long> goodsIds) {
        return findGoodsBatchs(toGoodsType(goodsType), goodsIds);
    }

    @Override
    public DubboResult<List<GoodsBatchDto>> findGoodsBatch(GoodsTypeEnum goodsType, Long goodsId) {
        return DubboResult.successResult(goodsBatchCouponBackendBO.findBatchs(goodsType, goodsId));
    }

    @Override
    public DubboResult<List<GoodsBatchDto>> findGoodsBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId) {
        return findGoodsBatch(toGoodsType(goodsType), goodsId);
    }

    @Override
    public DubboResult<List<GoodsBatchDto>> findGoodsBatchNow(GoodsTypeEnum goodsType, Long goodsId) {
        return DubboResult.successResult(goodsBatchCouponBackendBO.findBatchsNow(goodsType, goodsId));
    }

    @Override
    public DubboResult<List<GoodsBatchDto>> findGoodsBatchNowApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId) {
        return findGoodsBatchNow(toGoodsType(goodsType), goodsId);
    }

    /** 答回收记录的 id, 用 queryRetrieveRet 看回收结果 */
    @Override
    public DubboResult<Long> retrieveGoodsBatch(GoodsTypeEnum goodsType, Long goodsId, Long batchId, Long count) {
        try {
            // Any exception, checked or not, becomes a fail result carrying its message. Only a
            // warning with e.getMessage() is logged, with no stack trace; a null message logs as
            // "retrieveGoodsBatch failed: null".
            return DubboResult.successResult(goodsBatchService.retrieveGoodsBatch(goodsType, goodsId, batchId, count));
        } catch (Exception e) {
            LOGGER.warn("retrieveGoodsBatch failed: " + e.getMessage());
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<Long> retrieveGoodsBatchApi(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId, Long batchId, Long count) {
        return retrieveGoodsBatch(toGoodsType(goodsType), goodsId, batchId, count);
    }

    @Override
    public DubboResult<GoodCouponRetrieveLogDto> queryRetrieveRet(Long retrieveLogId) {
        return DubboResult.successResult(BeanUtils.copy(goodsCouponRetrieveLogService.find(retrieveLogId), GoodCouponRetrieveLogDto.class));
    }

    @Override
    public Long findBatchIdByStartDayAndDay(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, Long goodsId, Date startDay, Date day) {
        // Returns the bare id rather than a DubboResult, and null when no batch matches.
        GoodsBatchEntity batch = goodsBatchService.findByStartDayAndDay(toGoodsType(goodsType), goodsId, startDay, day);
        return batch == null ? null : batch.getId();
    }

    @Override
    public GoodsBatchDto findById(Long id) {
        // Unlike most methods here, this returns the GoodsBatchDto directly, with no DubboResult
        // wrapper.
        return BeanUtils.copy(goodsBatchService.find(id), GoodsBatchDto.class);
    }

    @Override
    public Map<Long, List<GoodsBatchDto>> findGoodsBatchsNotDeleted(cn.com.talrevex.api.enums.GoodsTypeEnum goodsType, List<Long> goodsIds) {
        // Makes one findNotDeletedBatchs call per goods id and merges the results before grouping,
        // so three ids cost three service calls. An empty goodsIds gives an empty map, and a null
        // list throws NullPointerException at the loop.
        List<GoodsBatchEntity> batchs = new ArrayList<>();
        for (Long goodsId : goodsIds) {
            // toGoodsType runs once for each id; with an empty list it never runs, so a null
            // goodsType only fails when goodsIds has entries.
            batchs.addAll(goodsBatchService.findNotDeletedBatchs(toGoodsType(goodsType), goodsId));
        }
        return groupByGid(batchs);
    }
}
