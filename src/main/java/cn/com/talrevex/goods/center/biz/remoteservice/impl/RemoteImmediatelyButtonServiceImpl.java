/*
 * Checks arguments for the immediately-button lookups and delegates them to
 * ImmediatelyButtonBackendBo, or to ItemService for the stored button value of an item. A missing
 * required argument raises RuntimeGoodsException with E0404004 inside the try, so it leaves
 * through the same catch as business errors: a warning is logged with all arguments and a fail
 * result carries the exception message. The three Bo-backed methods catch only
 * RuntimeGoodsException, so other exceptions reach the caller.
 */
package cn.com.talrevex.goods.center.biz.remoteservice.impl;

import cn.com.talrevex.dcommons.enums.GoodsTypeEnum;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ImmediatelyButtonDto;
import cn.com.talrevex.goods.center.api.remoteservice.front.RemoteImmediatelyButtonService;
import cn.com.talrevex.goods.center.biz.bo.ImmediatelyButtonBackendBo;
import cn.com.talrevex.goods.center.biz.service.item.ItemService;
import cn.com.talrevex.goods.center.common.ErrorCode;
import cn.com.talrevex.goods.center.common.RuntimeGoodsException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("remoteImmediatelyButtonService")
public class RemoteImmediatelyButtonServiceImpl implements RemoteImmediatelyButtonService {
    private static final Logger log = LoggerFactory.getLogger(RemoteImmediatelyButtonServiceImpl.class);

    @Resource
    private ImmediatelyButtonBackendBo immediatelyButtonBackendBo;

    @Resource
    private ItemService itemService ;

    @Override
    public DubboResult<String> selectImmediatelyButton(Long appId, GoodsTypeEnum goodsType, Long goodsId, String ip,
                                                       String ua, String goodsVersion, String platform) {
        try {
            // Only appId, goodsType, ip and ua are required; goodsId, goodsVersion and platform
            // may be null.
            if (appId == null || goodsType == null  || ip == null || ua == null) {
                throw new RuntimeGoodsException(ErrorCode.E0404004);
            }
            // goodsVersion reaches the Bo here; selectImmediatelyForPlatfrom has no such argument.
            String ret = immediatelyButtonBackendBo.selectImmediatelyButtonFromItem(appId,goodsType, goodsId, ip, ua,
                    goodsVersion, platform);
            return DubboResult.successResult(ret);
        } catch (RuntimeGoodsException e) {
            log.warn("selectImmediatelyButtonFromCoupon:appId=" + appId + ",goodsType=" + goodsType + ",goodsId= " +
                    goodsId + ",ip:" + ip + ",ua= " + ua + ",goodsVersion=" + goodsVersion + ",platform=" + platform, e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<String> selectImmediatelyButtonFromCoupon(Long appId,
                                                                 Long goodsId, Long batchId, String ip, String ua,String hdtoolFalg) {

        try {
            // Here goodsId, batchId and appId are required, while ip and ua are not checked.
            if (goodsId == null || batchId == null || appId == null) {
                throw new RuntimeGoodsException(ErrorCode.E0404004);
            }
            // hdtoolFalg is only logged; the Bo call does not receive it.
            String ret = immediatelyButtonBackendBo.selectImmediatelyButtonFromCoupon(appId, goodsId, batchId, ip, ua);
            return DubboResult.successResult(ret);
        } catch (RuntimeGoodsException e) {
            log.warn("selectImmediatelyButtonFromCoupon:appId=" + appId + ",goodsId=" + goodsId + ",batchId=" + batchId +
                    ",ip:" + ip + ",ua=" + ua + ",hdtoolFalg=" + hdtoolFalg, e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<ImmediatelyButtonDto> selectImmediatelyForPlatfrom(Long appId, GoodsTypeEnum goodsType, Long goodsId,
                                                                   String ip, String ua, String platform) {
        try {
            // Requires the same arguments as selectImmediatelyButton, but the result is a DTO
            // rather than a string.
            if (appId == null || goodsType == null ||  ip == null || ua == null) {
                throw new RuntimeGoodsException(ErrorCode.E0404004);
            }
            ImmediatelyButtonDto ret=immediatelyButtonBackendBo.selectImmediatelyForPlatfrom(appId,goodsType, goodsId, ip, ua, platform);
            return DubboResult.successResult(ret);
        } catch (RuntimeGoodsException e) {
            log.warn("selectImmediatelyForPlatFrom:appId=" + appId + ",goodsType=" + goodsType + ",goodsId=" + goodsId +
                    ",ip:" + ip + ",ua=" + ua + ",platform=" + platform, e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<Integer> findImmediatelyButtonById(Long itemId) {
        // The check runs before the try, so a null id returns the error code's description without
        // logging.
        if(itemId==null){
            return DubboResult.failResult(ErrorCode.E0404004.getDesc());
        }
        try {
            Integer bt=itemService.findImmediatelyButtonById(itemId);
            return DubboResult.successResult(bt);
        } catch (Exception e) {
            log.error("",e);
            return DubboResult.failResult(e.getMessage());
        }
    }
}
