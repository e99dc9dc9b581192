package cn.com.talrevex.goods.center.biz.service.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsBatchDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.common.GoodsException;

import java.util.Date;
import java.util.List;

public interface ItemCouponGoodsService {
    GoodsCouponDto takeCoupon(ItemKeyDto itemKey, Long batchId, String aid2);

    Boolean completeCoupon(ItemKeyDto itemKey, Long orderId, long num);

    Boolean rollbackCoupon(ItemKeyDto itemKey, Long orderId, String aid2);

    GoodsCouponDto findCoupon(ItemKeyDto itemKey, Long orderId);

    GoodsBatchDto findCurrentBatch(ItemKeyDto itemKey);

    GoodsBatchDto findCouponBatch(ItemKeyDto itemKey, Long sourceId);

    Long importCouponNormal(final ItemKeyDto itemKey, final Long appId, final Date startTime, final Date endTime, final String betchName) throws GoodsException;

    boolean importCouponLink(final ItemKeyDto itemKey, final Long appId, final Date startTime, final Date endTime, final String successCount, Long dbId) throws GoodsException;

    boolean importCouponRepeat(final ItemKeyDto itemKey, final Long appId, final Date startTime, final Date endTime, final String successCount, String failCount, Long dbId) throws GoodsException;

    List<GoodsCouponDto> pageSearchByBatchIdAndStatus(GoodsCouponQueryParamDto param);
}
