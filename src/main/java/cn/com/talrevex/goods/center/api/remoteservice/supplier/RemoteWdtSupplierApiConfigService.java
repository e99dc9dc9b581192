package cn.com.talrevex.goods.center.api.remoteservice.supplier;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.WdtSupplierApiConfigDto;

import java.util.List;

/**
 * 旺店通供应商API配置 远程服务
 */
@AdvancedFeignClient()
public interface RemoteWdtSupplierApiConfigService {

    /**
     * 查询供应商API配置
     *
     * @param id 供应商API配置id
     * @return 旺店通供应商API配置
     */
    WdtSupplierApiConfigDto findById(Long id);

    /**
     * 查询供应商API配置
     *
     * @param supplierId 供应商id
     * @return 旺店通供应商API配置
     */
    WdtSupplierApiConfigDto findBySupplierId(Long supplierId);


    /**
     * 查询供应商API配置
     *
     * @param supplierIds 供应商id
     * @return 旺店通供应商API配置
     */
    List<WdtSupplierApiConfigDto> findBySupplierIds(List<Long> supplierIds);

    /**
     * 查询所有供应商API配置
     *
     * @return 旺店通供应商API配置列表
     */
    List<WdtSupplierApiConfigDto> findAll();
}
