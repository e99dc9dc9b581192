/*
 * Handles coupon-code stock for an item key. gtype and gid turn the key into a goods type and
 * goods id, and the work is passed to GoodsCouponBO, GoodsBatchCouponBackendBO and
 * GoodsCouponService. gtype and gid always look at the same side of the key, so every key-based
 * call addresses one consistent (type, id) pair; calls driven by couponId ignore the key. Results
 * come back copied into API DTOs with BeanUtils. The import methods create a new batch when
 * batchId is null and otherwise act on the batch given.
 */
package cn.com.talrevex.goods.center.biz.service.item.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.biz.bo.GoodsBatchCouponBackendBO;
import cn.com.talrevex.goods.center.biz.bo.GoodsCouponBO;
import cn.com.talrevex.goods.center.biz.entity.GoodsCouponEntity;
import cn.com.talrevex.goods.center.biz.service.GoodsCouponService;
import cn.com.talrevex.goods.center.biz.service.item.ItemCouponGoodsService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.Date;
import java.util.List;

/**
 * 自建商品的券码: 商品 key 有 item 时是兑吧商品(TALREVEX, gid 为 item id), 否则是应用自有商品(APP, gid 为 appItem id)
 */
@Service("itemCouponGoodsService")
public class ItemCouponGoodsServiceImpl implements ItemCouponGoodsService {

    @Autowired
    private GoodsBatchCouponBackendBO goodsBatchCouponBackendBO;
    @Autowired
    private GoodsCouponBO goodsCouponBO;
    @Autowired
    private GoodsCouponService goodsCouponService;

    private static GoodsTypeEnum gtype(ItemKeyDto itemKey) {
        // A key with a non-null item maps to TALREVEX even if it also carries an app item.
        return itemKey.getItem() != null ? GoodsTypeEnum.TALREVEX : GoodsTypeEnum.APP;
    }

    private static long gid(ItemKeyDto itemKey) {
        // When the item is null the app item must be present, or getId throws
        // NullPointerException.
        return itemKey.getItem() != null ? itemKey.getItem().getId() : itemKey.getAppItem().getId();
    }

    @Override
    public GoodsCouponDto takeCoupon(ItemKeyDto itemKey, Long consumerId, String bizId) {
        return BeanUtils.copy(goodsCouponBO.takeCoupon(gtype(itemKey), gid(itemKey), consumerId, bizId), GoodsCouponDto.class);
    }

    @Override
    public Boolean completeCoupon(ItemKeyDto itemKey, Long couponId, long orderId) {
        // The key is not used here; true comes back whenever completeCoupon returns without
        // throwing.
        goodsCouponBO.completeCoupon(couponId, orderId);
        return true;
    }

    @Override
    public Boolean rollbackCoupon(ItemKeyDto itemKey, Long couponId, String bizId) {
        // The rollback is identified by coupon id and biz id alone.
        return goodsCouponBO.rollbackCoupon(couponId, bizId);
    }

    @Override
    public GoodsCouponDto findCoupon(ItemKeyDto itemKey, Long couponId) {
        return BeanUtils.copy(goodsCouponBO.findCoupon(couponId), GoodsCouponDto.class);
    }

    @Override
    public GoodsBatchDto findCurrentBatch(ItemKeyDto itemKey) {
        return BeanUtils.copy(goodsCouponBO.findUsingBatch(gtype(itemKey), gid(itemKey)), GoodsBatchDto.class);
    }

    @Override
    public GoodsBatchDto findCouponBatch(ItemKeyDto itemKey, Long couponId) {
        GoodsCouponEntity coupon = goodsCouponBO.findCoupon(couponId);
        // A coupon that does not exist gives null without a batch query; otherwise the batch comes
        // from the coupon's goodsBatchId.
        return coupon == null ? null : BeanUtils.copy(goodsCouponBO.findBatch(coupon.getGoodsBatchId()), GoodsBatchDto.class);
    }

    /** 没给批次时先建一个普通批次, 再导入文件里的券码 (批次不存在是参数错误); 答导入记录的 id */
    @Override
    public Long importCouponNormal(ItemKeyDto itemKey, Long batchId, Date startTime, Date endTime, String fileUrl) throws GoodsException {
        if (batchId == null) {
            // The new batch is bound to the key's goods type and id and uses the given start and
            // end time; the import below then targets its id.
            batchId = goodsBatchCouponBackendBO.createNormalBatch(gtype(itemKey), gid(itemKey), startTime, endTime);
        } else if (goodsCouponBO.findBatch(batchId) == null) {
            // A supplied batch id must exist, or GoodsException with E0404004 is thrown before
            // anything is imported.
            throw new GoodsException(ErrorCode.E0404004);
        }
        return goodsBatchCouponBackendBO.importNormalCoupons(gtype(itemKey), gid(itemKey), batchId, fileUrl);
    }

    /** 没给批次时新建链接批次, 否则改该批次的链接, 库存按 stock 增减 */
    @Override
    public boolean importCouponLink(ItemKeyDto itemKey, Long batchId, Date startTime, Date endTime, String link, Long stock) throws GoodsException {
        if (batchId == null) {
            // Success here means the create call returned a non-null result.
            return goodsBatchCouponBackendBO.createLinkBatch(gtype(itemKey), gid(itemKey), startTime, endTime, link, stock) != null;
        }
        // For an existing batch the BO's own boolean is returned, and startTime and endTime are
        // not passed on.
        return goodsBatchCouponBackendBO.updateLinkBatch(gtype(itemKey), gid(itemKey), batchId, link, stock);
    }

    /** 没给批次时新建重复券码批次, 否则改该批次的券码和密码, 库存按 stock 增减 */
    @Override
    public boolean importCouponRepeat(ItemKeyDto itemKey, Long batchId, Date startTime, Date endTime, String code, String password, Long stock) throws GoodsException {
        if (batchId == null) {
            return goodsBatchCouponBackendBO.createRepeatBatch(gtype(itemKey), gid(itemKey), startTime, endTime, code, password, stock) != null;
        }
        // As with link batches, an existing batch gets only the new code, password and stock; the
        // dates are ignored.
        return goodsBatchCouponBackendBO.updateRepeatBatch(gtype(itemKey), gid(itemKey), batchId, code, password, stock);
    }

    @Override
    public List<GoodsCouponDto> pageSearchByBatchIdAndStatus(GoodsCouponQueryParamDto param) {
        // Page numbers start at 1. Example: pageNum 3 with pageSize 20 gives offset 40 and a limit
        // of 20.
        List<GoodsCouponEntity> list = goodsCouponService.findPageByStatus(gtype(param.getItemKey()), gid(param.getItemKey()), param.getBatchId(),
                param.getStatus(), (param.getPageNum() - 1) * param.getPageSize(), param.getPageSize());
        return BeanUtils.copyList(list, GoodsCouponDto.class);
    }
}
