package cn.com.talrevex.goods.open.api.remoteservice.virtual;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.OrderConfirmDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.virtual.alipay.AlipayCountCoinsOrderCreateDto;
import cn.com.talrevex.goods.open.api.dto.request.order.virtual.alipay.AlipayCountCoinsOrderRetryDTO;
import cn.com.talrevex.goods.open.api.dto.result.BaseResultDTO;
import cn.com.talrevex.goods.open.api.dto.result.order.OrderCreateResultDTO;
import cn.com.talrevex.goods.open.api.dto.result.order.virtual.alipay.AlipayCountCoinsOrderResultDTO;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

/**
 * 虚拟权益-支付宝点金币service
 */
@AdvancedFeignClient
@Validated
public interface RemoteOrderOpenAlipayCountCoinsService {

    /**
     * 建立点金币订单
     * @param orderCreateDTO
     * @return
     */
    OrderCreateResultDTO create(@Valid BaseOrderCreateDTO<AlipayCountCoinsOrderCreateDto> orderCreateDTO);

    /**
     * 阻塞调用红包接口
     * @param orderConfirmDTO
     * @return
     */
    BaseResultDTO confirm(@Valid OrderConfirmDTO orderConfirmDTO);

    /**
     * 异步调用点金币红包接口
     * @param retryDTO
     * @return
     */
    BaseResultDTO asyncRetry(AlipayCountCoinsOrderRetryDTO retryDTO);

    /**
     * 查询点金币订单详情
     * @param bizId
     * @return
     */
    AlipayCountCoinsOrderResultDTO findOrderResult(String bizId);
}
