/*
 * Declares a Feign remote client that returns the supplier list matching a supplier name; its
 * public calls pass through the open-API permission aspect.
 */
package cn.com.talrevex.goods.open.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.open.api.dto.result.supplier.SupplierOpenListDTO;

import java.util.List;

import org.springframework.validation.annotation.Validated;

@Validated
@AdvancedFeignClient
public interface RemoteSupplierOpenService {

    /**
     * 按名称查询供应商列表
     *
     * @param name 供应商名称
     * @return 供应商列表
     */
    List<SupplierOpenListDTO> findByName(String name);

}
