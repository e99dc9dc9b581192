/*
 * Declares the remote contract for supplier products, with every call's outcome wrapped in a
 * DubboResult. Most queries are keyed by a supplier string; find and findAllByIds work from
 * numeric ids instead.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.goods.center.api.remoteservice.dto.SupplierProductDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 供应商商品
 */

public interface RemoteSupplierProductsService {

    /**
     * Takes the same argument as findAllBySupplier but yields one record rather than a list.
     */
    public DubboResult<SupplierProductDto> findBySupplier(String supplier);

    public DubboResult<List<SupplierProductDto>> findAllBySupplier(String supplier);

    public DubboResult<SupplierProductDto> findBySupplierAndProductId(String supplier, String productId);

    /**
     * Adds a mobile argument to the supplier and product id taken by findBySupplierAndProductId.
     */
    public DubboResult<SupplierProductDto> findBySupplierAndProductIdAndMobile(
            String supplier, String productId, String mobile);

    public DubboResult<List<SupplierProductDto>> findBySupplierAndFacePrice(String supplier, Integer facePrice);

    public DubboResult<List<SupplierProductDto>> findBySupplierAndMobileAndProvince(String supplier, String mobile, String province);

    public DubboResult<List<SupplierProductDto>> findBySupplierAndMobile(String supplier, String mobile);

    public DubboResult<List<SupplierProductDto>> findAllBySupplierOrderByNameAndFacePrice(String supplier);

    public DubboResult<List<SupplierProductDto>> findAllBySupplierOrderByProvinceAndFacePrice(String supplier);

    public DubboResult<List<SupplierProductDto>> findAllBySupplierAndGameId(String supplier, String gameId);

    public DubboResult<List<SupplierProductDto>> findAllByIds(List<Long> ids);

    /**
     * Unlike the phone-bill insert, this yields no record, so callers get nothing back beyond the
     * outcome.
     */
    public DubboResult<Void> insert(SupplierProductDto supplierProduct);

    public DubboResult<Void> update(SupplierProductDto supplierProduct);

    public DubboResult<SupplierProductDto> find(Long id);

}
