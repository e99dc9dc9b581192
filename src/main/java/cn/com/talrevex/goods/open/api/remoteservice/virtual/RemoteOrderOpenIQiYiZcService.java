package cn.com.talrevex.goods.open.api.remoteservice.virtual;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.OrderConfirmDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.virtual.iqiyi.IQiYiZcOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.virtual.iqiyi.IQiYiZcOrderRetryDTO;
import cn.com.talrevex.goods.open.api.dto.result.BaseResultDTO;
import cn.com.talrevex.goods.open.api.dto.result.order.OrderCreateResultDTO;
import cn.com.talrevex.goods.open.api.dto.result.order.virtual.iqiyi.IQiYiZcOrderResultDTO;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

/**
 * @Description 航旅-爱奇艺-芝诚
 */
@AdvancedFeignClient
@Validated
public interface RemoteOrderOpenIQiYiZcService {

    /**
     * 航旅爱奇艺芝诚渠道下单
     * @param request BaseOrderCreateDTO
     * @return OrderCreateResultDTO
     */
    OrderCreateResultDTO create(@Valid BaseOrderCreateDTO<IQiYiZcOrderCreateDTO> request);

    /**
     * 航旅爱奇艺芝诚渠道确认订单
     * @param request OrderConfirmDTO
     * @return BaseResultDTO
     */
    BaseResultDTO confirm(@Valid OrderConfirmDTO request);

    /**
     * 爱奇艺二次下单承接接口
     * @param request 二次下单参数
     * @return BaseResultDTO
     */
    BaseResultDTO asyncRetry(IQiYiZcOrderRetryDTO request);

    /**
     * 查询订单内容，获取二次下单信息
     * @param orderId 订单id
     * @return IQiYiZcOrderResultDTO
     */
    IQiYiZcOrderResultDTO findOrderResult(String orderId);
}
