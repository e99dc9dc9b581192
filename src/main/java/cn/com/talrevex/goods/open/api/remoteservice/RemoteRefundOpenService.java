package cn.com.talrevex.goods.open.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.GoodsReturnDTO;
import cn.com.talrevex.goods.open.api.dto.RefundOrderCancelDTO;
import cn.com.talrevex.goods.open.api.dto.RefundOrderCreateDTO;

import javax.validation.Valid;

import org.springframework.validation.annotation.Validated;

/**
 * 退款相关
 */
@Validated
@AdvancedFeignClient
public interface RemoteRefundOpenService {

    /**
     * 申请退款
     *
     * @param refundOrderCreateDTO 退款单信息
     * @return 退款单Id
     * @throws BizException 重复退款或其他退款错误 BizException
     */
    String create(@Valid RefundOrderCreateDTO refundOrderCreateDTO) throws BizException;

    /**
     * 取消退款
     *
     * @param refundOrderCancelDTO 退款取消信息
     * @throws BizException 退款单错误 BizException
     */
    void cancel(@Valid RefundOrderCancelDTO refundOrderCancelDTO) throws BizException;

    /**
     * 退货
     *
     * @param goodsReturnDTO 退货信息
     * @throws BizException 退款单错误 BizException
     */
    void returnGoods(@Valid GoodsReturnDTO goodsReturnDTO) throws BizException;

}
