package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineAttributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;

import java.util.List;
import java.util.Map;

/**
 * Remote contract for app-specific SKUs. The parse helpers reBuildSkuInfo, getSkuList,
 * getAttribute and findSkuShowName work on names and lists passed in, not on stored ids.
 * isCouponSkuCheck decides whether a coupon SKU list must contain a zero-stock entry. The coupon
 * variant returns a skuId map, while the plain update returns a count.
 */
@AdvancedFeignClient
public interface RemoteAppItemSkuService {

    /**
     * 获取商品的规格列表（手机端也需要用到）
     */
    List<AppItemSkuDto> findSkuListByAppItemId(Long appItemId);

    /**
     * 根据商品ID列表查询规格表信息
     *
     * @param itemIdList 商品id列表
     * @return 规格信息
     */
    List<AppItemSkuDto> findSkuByItemIdList(List<Long> itemIdList);

    /**
     * sku保存(APP专属)
     *
     * @param appItemSkuDto
     * @return
     */
    Integer saveSku(AppItemSkuDto appItemSkuDto);

    /**
     * 批量sku保存(APP专属)
     */
    Integer batchSaveSku(List<AppItemSkuDto> appItemSkuDtoList);

    /**
     * 根据商品ID挂起sku
     */
    Integer deleteSkuByAppItemId(Long appItemId);

    /**
     * 重构sku信息
     */
    List<String> reBuildSkuInfo(String skuName);

    /**
     * sku
     */
    List<RedefineSkuDto> getSkuList(List<AppItemSkuDto> list);

    /**
     * sku属性
     */
    List<RedefineAttributeDto> getAttribute(List<AppItemSkuDto> list);

    /**
     * 根据多个sku Id批量查询redefineValue
     * return sku封装好的对象集合
     */
    List<RedefineSkuDto> findSkuRedefineValue(List<Long> list);

    /**
     * 更新sku信息
     *
     * @param itemId           商品Id
     * @param skuList          商品sku相关信息
     * @param isCouponSkuCheck 优惠券SKU是否必须含有库存为0的sku                                  true-必须 false-无所谓
     * @throws BizException 业务异常
     */
    int batchUpdateSkuByAppItemId(Long itemId, List<AppItemSkuDto> skuList, boolean isCouponSkuCheck) throws BizException;

    /**
     * 更新优惠券sku信息，并返回skuId映射
     *
     * @param itemId           商品Id
     * @param skuList          商品sku相关信息
     * @param isCouponSkuCheck 优惠券SKU是否必须含有库存为0的sku              true-必须 false-无所谓
     * @return skuId映射
     * @throws BizException 业务异常
     */
    Map<Long, Long> batchUpdateCouponSkuByAppItemId(Long itemId, List<AppItemSkuDto> skuList, boolean isCouponSkuCheck) throws BizException;

    /**
     * 根据ID查询sku信息
     *
     * @param skuId skuId
     * @return sku信息
     */
    AppItemSkuDto findSkuById(Long skuId);

    /**
     * 提取SKU展示名称
     */
    String findSkuShowName(String skuName);
}
