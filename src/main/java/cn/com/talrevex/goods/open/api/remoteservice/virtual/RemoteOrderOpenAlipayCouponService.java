package cn.com.talrevex.goods.open.api.remoteservice.virtual;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.OrderConfirmDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.virtual.alipay.AlipayCouponOrderCreateDto;
import cn.com.talrevex.goods.open.api.dto.request.order.virtual.alipay.AlipayCouponOrderRetryDTO;
import cn.com.talrevex.goods.open.api.dto.result.BaseResultDTO;
import cn.com.talrevex.goods.open.api.dto.result.order.OrderCreateResultDTO;
import cn.com.talrevex.goods.open.api.dto.result.order.virtual.alipay.AlipayCouponOrderResultDTO;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

/**
 * 虚拟权益-支付宝红包service
 */
@AdvancedFeignClient
@Validated
public interface RemoteOrderOpenAlipayCouponService {

    /**
     * 创建红包订单
     * @param orderCreateDTO
     * @return
     */
    OrderCreateResultDTO create(@Valid BaseOrderCreateDTO<AlipayCouponOrderCreateDto> orderCreateDTO);

    /**
     * 阻塞调用红包接口
     * @param orderConfirmDTO
     * @return
     */
    BaseResultDTO confirm(@Valid OrderConfirmDTO orderConfirmDTO);

    /**
     * 异步调用红包接口
     * @param retryDTO
     * @return
     */
    BaseResultDTO asyncRetry(AlipayCouponOrderRetryDTO retryDTO);

    /**
     * 查询订单结果数据
     * @param bizId
     * @return
     */
    AlipayCouponOrderResultDTO findOrderResult(String bizId);
}
