package cn.com.talrevex.goods.open.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.request.order.BaseOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.ObjectOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.OrderCancelDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.OrderCompleteDTO;
import cn.com.talrevex.goods.open.api.dto.request.order.OrderConfirmDTO;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

/**
 * 开放订单处理接口
 */
@Validated
@AdvancedFeignClient
public interface RemoteOrderOpenObjectService {

    /**
     * 下单，返回订单Id
     *
     * @param baseOrderCreateDTO 需求方订单对象
     * @return 商品订单Id（不是需求方订单id）
     * @throws BizException 业务异常
     */
    String create(@Valid BaseOrderCreateDTO<ObjectOrderCreateDTO> baseOrderCreateDTO) throws BizException;


    /**
     * 订单确认
     *
     * @param orderConfirmDTO 订单确认信息
     * @throws BizException 不存在的订单、已取消的订单、其他异常 BizException
     */
    void confirm(@Valid OrderConfirmDTO orderConfirmDTO) throws BizException;

    /**
     * 订单完成
     *
     * @param orderCompleteDTO 订单完成信息
     * @throws BizException 不存在的订单、已取消的订单、其他异常 BizException
     */
    void complete(@Valid OrderCompleteDTO orderCompleteDTO) throws BizException;

    /**
     * 取消订单
     *
     * @param orderCancelDTO 订单信息
     * @throws BizException 不存在的订单、已取消的订单、其他异常 BizException
     */
    void cancel(@Valid OrderCancelDTO orderCancelDTO) throws BizException;

}
