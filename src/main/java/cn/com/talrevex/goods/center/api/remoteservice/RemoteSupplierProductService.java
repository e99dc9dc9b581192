/*
 * Declares remote lookups and writes for supplier product records, found by supplier combined with
 * product id, face price, mobile, province or game id, or by record id. Most results come wrapped
 * in DubboResult. The lookups keyed by app id return bare values, and three of the four phone-bill
 * product lookups are marked @CheckForNull, so callers must handle null.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SupplierProductDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.CheckForNull;

@AdvancedFeignClient
public interface RemoteSupplierProductService {
    /**
     * Returns a single product, while findAllBySupplier returns a list for the same supplier key.
     */
    DubboResult<SupplierProductDto> findBySupplier(String supplier);

    DubboResult<List<SupplierProductDto>> findAllBySupplier(String supplier);

    DubboResult<SupplierProductDto> findBySupplierAndProductId(String supplier, String productId);

    DubboResult<List<SupplierProductDto>> findBySupplierAndFacePrice(String supplier, Integer facePrice);

    DubboResult<List<SupplierProductDto>> findBySupplierAndMobile(String supplier, String mobile);

    DubboResult<List<SupplierProductDto>> findBySupplierAndMobileAndProvince(String supplier, String mobile, String province);

    DubboResult<List<SupplierProductDto>> findAllBySupplierOrderByNameAndFacePrice(String supplier);

    DubboResult<List<SupplierProductDto>> findAllBySupplierOrderByProvinceAndFacePrice(String supplier);

    DubboResult<List<SupplierProductDto>> findAllBySupplierAndGameId(String supplier, String gameId);

    DubboResult<List<SupplierProductDto>> findAllByIds(List<Long> ids);

    /**
     * insert yields a Long and update an Integer, both wrapped in DubboResult.
     */
    DubboResult<Long> insert(SupplierProductDto supplierProductDto);

    DubboResult<Integer> update(SupplierProductDto supplierProductDto);

    DubboResult<SupplierProductDto> find(Long id);

    DubboResult<SupplierProductDto> findBySupplierAndProductIdAndMobile(String supplier, String productId, String mobile);

    @CheckForNull
    SupplierProductDto findPuupPhoneBillProductByAppIdAndFacePriceAndMobile(Long appId, Integer facePrice, String mobile);

    /**
     * Keyed by app id alone and returns a bare list of strings rather than a product.
     */
    List<String> findPuupPhoneBillRate(Long appId);

    @CheckForNull
    SupplierProductDto findXuanJiePhoneBillProductByAppIdAndFacePriceAndMobile(Long appId, Integer facePrice, String mobile);

    SupplierProductDto findXiangShangPhoneBillProductByAppIdAndFacePriceAndMobile(Long appId, Integer facePrice, String mobile);

    @CheckForNull
    SupplierProductDto findKaChiPhoneBillProductByAppIdAndFacePriceAndMobile(Long appId, Integer facePrice, String mobile);
}
