/*
 * Feign client for virtual WeChat coupon orders: a caller places an order, confirms it, looks up
 * the outcome by goods order ID, and can submit an asynchronous retry. Each method returns a
 * result DTO rather than void or a bare ID. Being under the remoteservice package, its public
 * calls are intercepted by OpenApiPermissionAspect.
 */
package cn.com.talrevex.goods.open.api.remoteservice.virtual;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.OrderConfirmDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.virtual.WxCouponOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.virtual.WxCouponOrderRetryDTO;
import cn.com.talrevex.goods.open.api.dto.result.BaseResultDTO;
import cn.com.talrevex.goods.open.api.dto.result.order.OrderCreateResultDTO;
import cn.com.talrevex.goods.open.api.dto.result.order.virtual.WxCouponOrderResultDTO;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

@Validated
@AdvancedFeignClient
public interface RemoteOrderOpenWxCouponService {

    /**
     * 下单
     *
     * @param orderCreateDTO 虚拟商品：微信分享券下单参数
     * @return 订单请求结果
     */
    OrderCreateResultDTO create(@Valid BaseOrderCreateDTO<WxCouponOrderCreateDTO> orderCreateDTO);


    /**
     * 订单确认
     *
     * @param orderConfirmDTO 订单确认
     * @return 订单请求结果
     */
    BaseResultDTO confirm(@Valid OrderConfirmDTO orderConfirmDTO);

    /**
     * 下单结果查询
     *
     * @param orderId 商品订单ID
     * @return 查询结果
     */
    WxCouponOrderResultDTO findOrderResult(String orderId);


    /**
     * 订单异步重试
     *
     * @param orderRetryDTO 订单异步重试参数
     * @return 重试信息提交结果
     */
    BaseResultDTO asyncRetry(WxCouponOrderRetryDTO orderRetryDTO);
}
