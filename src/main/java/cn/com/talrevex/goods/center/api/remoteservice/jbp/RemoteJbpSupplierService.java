package cn.com.talrevex.goods.center.api.remoteservice.jbp;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.jbp.CStockDecrementResultDto;

import java.util.List;

/**
 * 设置中台的中文编码接口
 * 供应商-或B端-库存增加【刷码或刷货成功调用】
 * C端-设置库存【交易中心下单前的库存设置调用】
 * C端-库存回滚【交易中心回库存的方式调用】
 */
@AdvancedFeignClient()
public interface RemoteJbpSupplierService {

    /**
     * 增加商品的外部商品编码
     * @param itemId
     * @param productCode
     * @param productType
     * @return
     */
    boolean setProductCode(Long itemId, String productCode, int productType);

    /**
     * 根据商品ID获取外部商品编码
     * @param itemId
     * @return
     */
    String getProductCode(Long itemId);

    /**
     * 根据外部商品编码和商品ID查询商品版本信息
     * @param itemId
     * @param skuId
     * @return
     */
    String getStockAndVersion(Long itemId, Long skuId);


    /**
     * B端供应商增加库存，刷码刷货调用
     * @param itemId
     * @param skuId
     * @param productNum
     * @return
     */
    Long bIncrementStock(Long itemId, Long skuId, Integer productNum);


    /**
     * c端 减库存--下单前判断库存是否够、交易中心下单前减库存调用
     * @param  itemId
     * @param skuId
     * @param num
     * @param orderId
     * @return
     */
    CStockDecrementResultDto cDecrementStock(Long itemId, List<Long> skuId, Integer num, Long orderId);



}
