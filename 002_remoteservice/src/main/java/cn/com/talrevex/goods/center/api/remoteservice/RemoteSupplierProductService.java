/*
 * Declares a remote contract for reading and maintaining supplier products, exposed as a client
 * through the AdvancedFeignClient annotation. Fourteen methods wrap their result in DubboResult,
 * so callers must unwrap it. The four phone-bill lookups at the end return bare values instead.
 * Lookups are keyed by the supplier string plus a product id, face price, mobile, province or game
 * id. Insert returns a Long and update returns an Integer.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.SupplierProductDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.CheckForNull;

/**
 * 供应商商品接口
 */
@AdvancedFeignClient
public interface RemoteSupplierProductService {
    /**
     * 获取供应商商品
     *
     * @param supplier
     * @return
     */
    DubboResult<SupplierProductDto> findBySupplier(String supplier);


    /**
     * Same supplier key as findBySupplier, but this returns a wrapped list instead of one product.
     */
    DubboResult<List<SupplierProductDto>> findAllBySupplier(String supplier);

    /**
     * 获取供应商商品
     *
     * @param supplier
     * @param productId
     * @return
     */
    DubboResult<SupplierProductDto> findBySupplierAndProductId(String supplier, String productId);

    /**
     * 根据供应商 和面值 查找可用商品
     *
     * @param supplier
     * @param facePrice
     * @return
     */
    DubboResult<List<SupplierProductDto>> findBySupplierAndFacePrice(String supplier, Integer facePrice);

    /**
     * 根据手机号获取有库存的话费商品
     *
     * @param supplier
     * @param mobile
     * @return
     */
    DubboResult<List<SupplierProductDto>> findBySupplierAndMobile(String supplier, String mobile);

    /**
     * 根据手机号,省份获取有库存的话费商品
     *
     * @param mobile
     * @param province
     * @return
     */
    DubboResult<List<SupplierProductDto>> findBySupplierAndMobileAndProvince(String supplier, String mobile, String province);

    /**
     * The sort order is named only in the method; this contract states neither its direction nor
     * how ties are broken.
     */
    DubboResult<List<SupplierProductDto>> findAllBySupplierOrderByNameAndFacePrice(String supplier);

    /**
     * 依据省份和面值排序
     *
     * @param supplier
     * @return
     */
    DubboResult<List<SupplierProductDto>> findAllBySupplierOrderByProvinceAndFacePrice(String supplier);


    /**
     * 根据供应商获取游戏信息并排序
     *
     * @param supplier
     * @param gameId
     * @return
     */
    DubboResult<List<SupplierProductDto>> findAllBySupplierAndGameId(String supplier, String gameId);

    /**
     * This is the only lookup here keyed by a list of numeric ids and not by a supplier string.
     */
    DubboResult<List<SupplierProductDto>> findAllByIds(List<Long> ids);

    /**
     * 添加供应商商品
     *
     * @param supplierProduct
     * @return
     */
    DubboResult<Long> insert(SupplierProductDto supplierProduct);

    /**
     * 修改供应商商品
     *
     * @param supplierProduct
     * @return
     */
    DubboResult<Integer> update(SupplierProductDto supplierProduct);

    /**
     * 获取供应商商品
     *
     * @param id
     * @return
     */
    DubboResult<SupplierProductDto> find(Long id);

    /**
     * @Description:根据供应商和商品ID和手机号获取充值商品
     */
    DubboResult<SupplierProductDto> findBySupplierAndProductIdAndMobile(String supplier, String productId, String mobile);

    @CheckForNull
    SupplierProductDto findPuupPhoneBillProductByAppIdAndFacePriceAndMobile(Long appId, Integer facePrice, String mobile);

    /**
     * This is keyed only by appId and returns a plain list of strings with no DubboResult wrapper.
     */
    List<String> findPuupPhoneBillRate(Long appId);

    @CheckForNull
    SupplierProductDto findXuanJiePhoneBillProductByAppIdAndFacePriceAndMobile(Long appId, Integer facePrice, String mobile);

    SupplierProductDto findXiangShangPhoneBillProductByAppIdAndFacePriceAndMobile(Long appId, Integer facePrice, String mobile);
}
