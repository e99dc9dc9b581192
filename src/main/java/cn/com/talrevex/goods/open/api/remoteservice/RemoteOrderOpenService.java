package cn.com.talrevex.goods.open.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.ObjectOrderCreateDTO;
import cn.com.talrevex.goods.open.api.dto.OrderCancelDTO;
import cn.com.talrevex.goods.open.api.dto.OrderCompleteDTO;
import cn.com.talrevex.goods.open.api.dto.OrderConfirmDTO;
import cn.com.talrevex.goods.open.api.dto.VirtualOrderCreateDTO;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

@Validated
@AdvancedFeignClient
public interface RemoteOrderOpenService {

    /**
     * 实物下单
     *
     * @param objectOrderCreateDTO 参数
     * @return requestNo
     * @throws BizException 业务异常
     */
    String objectCreate(@Valid ObjectOrderCreateDTO objectOrderCreateDTO) throws BizException;

    /**
     * 虚拟下单
     *
     * @param virtualOrderCreateDTO 参数
     * @return requestNo
     * @throws BizException 业务异常
     */
    String virtualCreate(@Valid VirtualOrderCreateDTO virtualOrderCreateDTO) throws BizException;

    /**
     * 确认购买
     *
     * @param orderConfirmDTO 参数
     * @throws BizException 业务异常
     */
    void confirm(@Valid OrderConfirmDTO orderConfirmDTO) throws BizException;

    /**
     * 完成购买
     *
     * @param orderCompleteDTO 参数
     * @throws BizException 业务异常
     */
    void complete(@Valid OrderCompleteDTO orderCompleteDTO) throws BizException;

    /**
     * 取消购买
     *
     * @param orderCancelDTO 参数
     * @throws BizException 业务异常
     */
    void cancel(@Valid OrderCancelDTO orderCancelDTO) throws BizException;
}
