/*
 * Remote backend service for coupon goods. It pages a batch's coupons by status and imports
 * coupons in three forms: a normal file given by URL, a single link with a stock count, and a
 * repeated code and password with a stock count. Each method first checks its required arguments
 * and throws GoodsException with E0404004 when one is missing. It then delegates to
 * ItemCouponGoodsService. A GoodsException is logged at warn level and returned as a failed
 * DubboResult carrying its message.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.item;

import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.GoodsCouponQueryParamDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.goods.center.api.remoteservice.item.RemoteItemCouponGoodsBackendService;
import cn.com.talrevex.goods.center.biz.service.item.ItemCouponGoodsService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.GoodsException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RemoteItemCouponGoodsBackendServiceImpl implements RemoteItemCouponGoodsBackendService {
    private static final Logger LOGGER = LoggerFactory.getLogger(RemoteItemCouponGoodsBackendServiceImpl.class);

    @Autowired
    private ItemCouponGoodsService itemCouponGoodsService;

    @Override
    public DubboResult<List<GoodsCouponDto>> findPageByBatchIdAndStatus(GoodsCouponQueryParamDto param) {
        try {
            // Page number and page size are both required, and a null in either is rejected before
            // the service is called.
            if (param.getPageNum() == null || param.getPageSize() == null) {
                throw new GoodsException(ErrorCode.E0404004);
            }
            return DubboResult.successResult(itemCouponGoodsService.pageSearchByBatchIdAndStatus(param));
        } catch (GoodsException e) {
            LOGGER.warn("findPageByBatchIdAndStatus failed, {}", JSON.toJSONString(param), e);
            return DubboResult.failResult(e.getMessage());
        } catch (Exception e) {
            LOGGER.error("findPageByBatchIdAndStatus failed, {}", JSON.toJSONString(param), e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<Long> importCouponNormal(ItemKeyDto itemKeyDto, Long batchId, Date startDay, Date endDay, String fileUrl) {
        try {
            if (StringUtils.isEmpty(fileUrl) || !fileUrl.startsWith("http")) {
                throw new GoodsException(ErrorCode.E0404004);
            }
            Long importId = itemCouponGoodsService.importCouponNormal(itemKeyDto, batchId, startDay, endDay, fileUrl);
            return DubboResult.successResult(importId);
        } catch (GoodsException e) {
            LOGGER.warn("importCouponNormal: batchId=" + batchId + ",startDay:" + startDay + ",endDay:" + endDay + ",fileUrl:" + fileUrl + ":", e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<Boolean> importCouponLink(ItemKeyDto itemKeyDto, Long batchId, Date startDay, Date endDay, String link, Long stock) {
        try {
            // Only link and stock are checked. batchId, the dates and itemKeyDto go to the service
            // unchecked.
            if (StringUtils.isEmpty(link) || stock == null) {
                throw new GoodsException(ErrorCode.E0404004);
            }
            Boolean imp = itemCouponGoodsService.importCouponLink(itemKeyDto, batchId, startDay, endDay, link, stock);
            return DubboResult.successResult(imp);
        } catch (GoodsException e) {
            LOGGER.warn("importCouponLink: batchId=" + batchId + ", startDay:" + startDay + ", endDay:" + endDay + ",link:" + link + ",stock:" + stock + ":", e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<Boolean> importCouponRepeat(ItemKeyDto itemKeyDto, Long batchId, Date startDay, Date endDay, String code, String password, Long stock) {
        try {
            // Code and password must both be non-empty and stock non-null. A blank password alone
            // is enough to reject the call.
            if (StringUtils.isEmpty(code) || StringUtils.isEmpty(password) || stock == null) {
                throw new GoodsException(ErrorCode.E0404004);
            }
            Boolean imp = itemCouponGoodsService.importCouponRepeat(itemKeyDto, batchId, startDay, endDay, code, password, stock);
            return DubboResult.successResult(imp);
        } catch (GoodsException e) {
            // The log line includes code and stock but leaves the password out.
            LOGGER.warn("importCouponRepeat: batchId=" + batchId + ", startDay:" + startDay + ", endDay:" + endDay + ",code:" + code + ",stock:" + stock + ":", e);
            return DubboResult.failResult(e.getMessage());
        }
    }
}
