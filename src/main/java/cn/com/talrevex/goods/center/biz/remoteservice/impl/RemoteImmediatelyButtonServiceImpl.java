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
    public DubboResult<String> selectImmediatelyButton(Long gid, GoodsTypeEnum gtype, Long orderId, String userAgent,
                                                       String hdtoolFalg, String urlParameter, String embedClickurl) {
        try {
            if (gid == null || gtype == null  || userAgent == null || hdtoolFalg == null) {
                throw new RuntimeGoodsException(ErrorCode.E0404004);
            }
            String ret = immediatelyButtonBackendBo.selectImmediatelyButtonFromItem(gid,gtype, orderId, userAgent, hdtoolFalg,
                    urlParameter, embedClickurl);
            return DubboResult.successResult(ret);
        } catch (RuntimeGoodsException e) {
            log.warn("selectImmediatelyButtonFromCoupon:gid=" + gid + ",gtype=" + gtype + ",orderId= " +
                    orderId + ",userAgent:" + userAgent + ",hdtoolFalg= " + hdtoolFalg + ",urlParameter=" + urlParameter + ",embedClickurl=" + embedClickurl, e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<String> selectImmediatelyButtonFromCoupon(Long couponId,
                                                                 Long itemId, Long orderId, String urlParameter, String embedClickurl,String hdtoolFalg) {

        try {
            if (itemId == null || orderId == null || couponId == null) {
                throw new RuntimeGoodsException(ErrorCode.E0404004);
            }
            String ret = immediatelyButtonBackendBo.selectImmediatelyButtonFromCoupon(couponId, itemId, orderId, urlParameter, embedClickurl);
            return DubboResult.successResult(ret);
        } catch (RuntimeGoodsException e) {
            log.warn("selectImmediatelyButtonFromCoupon:couponId=" + couponId + ",itemId=" + itemId + ",orderId=" + orderId +
                    ",urlParameter:" + urlParameter + ",embedClickurl=" + embedClickurl + ",hdtoolFalg=" + hdtoolFalg, e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<ImmediatelyButtonDto> selectImmediatelyForPlatfrom(Long gid, GoodsTypeEnum gtype, Long orderId,
                                                                   String userAgent, String hdtoolFalg, String consunmerId) {
        try {
            if (gid == null || gtype == null ||  userAgent == null || hdtoolFalg == null) {
                throw new RuntimeGoodsException(ErrorCode.E0404004);
            }
            ImmediatelyButtonDto ret=immediatelyButtonBackendBo.selectImmediatelyForPlatfrom(gid,gtype, orderId, userAgent, hdtoolFalg, consunmerId);
            return DubboResult.successResult(ret);
        } catch (RuntimeGoodsException e) {
            log.warn("selectImmediatelyForPlatFrom:gid=" + gid + ",gtype=" + gtype + ",orderId=" + orderId +
                    ",userAgent:" + userAgent + ",hdtoolFalg=" + hdtoolFalg + ",consunmerId=" + consunmerId, e);
            return DubboResult.failResult(e.getMessage());
        }
    }

    @Override
    public DubboResult<Integer> findImmediatelyButtonById(Long itemId) {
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
