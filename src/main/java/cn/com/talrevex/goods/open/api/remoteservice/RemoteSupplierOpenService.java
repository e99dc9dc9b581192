package cn.com.talrevex.goods.open.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.result.supplier.SupplierOpenListDTO;

import java.util.List;

import org.springframework.validation.annotation.Validated;

/**
 * @Description 供应商服务
 */
@AdvancedFeignClient
@Validated
public interface RemoteSupplierOpenService {


    /**
     * 根据供应商名称进行模糊查询
     * @param supplierName 供应商名称
     */
    List<SupplierOpenListDTO> findByName(String supplierName);
    /**
     * 根据供应商名称进行模糊查询
     * @param spuTypeId 商品类型id
     * @param supplierName 供应商名称
     */
    List<SupplierOpenListDTO> findBySpuTypeName(Integer spuTypeId, String supplierName);

    /**
     * 根据供应商IDs进行查询
     * @param supplierIds 供应商IDs
     */
    List<SupplierOpenListDTO> findByIds(List<Long> supplierIds);

    /**
     * 根据供应商ID进行查询
     * @param supplierId 供应商ID
     */
    SupplierOpenListDTO findById(Long supplierId);
}
