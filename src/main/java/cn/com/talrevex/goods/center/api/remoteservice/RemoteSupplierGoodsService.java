/*
 * Declares a remote client contract for supplier goods keyed by supplier SKU ids. It covers
 * lookup, batch create and update from SupplierDTO lists, deletion, and reading item links.
 * Create, update and delete return Boolean and declare Exception, so callers must handle both a
 * false result and a thrown failure.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.newSupplier.SupplierGoodsDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.newSupplier.SupplierItemExtraDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.supplier.SupplierDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSupplierGoodsService {

    public List<SupplierGoodsDto> findBySupplierSkuId(List<Long> skuIds);


    Boolean createItem(List<SupplierDTO> list) throws Exception;

    Boolean updateItem(List<SupplierDTO> list) throws Exception;

    Boolean deleteItems(List<Long> supplierSkuIds) throws Exception;


    /**
     * This declares BizException, narrower than the Exception thrown by the write methods.
     */
    List<SupplierItemExtraDto> selectSupplierItemExtra(List<Long> supplierSkuIds) throws BizException ;

}
