package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;

import java.util.List;
import java.util.Map;

/**
 * Remote contract for item-level SKUs, mirroring RemoteAppItemSkuService but without the coupon
 * zero-stock flag. batchUpdateCouponSkuByItemId returns a skuId map rather than a count.
 */
@AdvancedFeignClient
public interface RemoteItemSkuService {


    /**
     * 根据商品ID查询规格列表
     *
     * @param itemId 商品ID
     * @return 规格列表
     */
    List<ItemSkuDto> findSkuListByItemId(Long itemId);

    /**
     * 根据商品ID列表查询规格表信息
     *
     * @param itemIdList 商品id列表
     * @return 规格信息
     */
    List<ItemSkuDto> findSkuByItemIdList(List<Long> itemIdList);

    /**
     * 批量保存sku
     *
     * @param itemSkuDtoList
     * @return
     */
    Integer batchSaveSku(List<ItemSkuDto> itemSkuDtoList);

    /**
     * 根据商品itemID删除sku
     *
     * @param itemId
     * @return
     */
    Integer deleteSkuByItemId(Long itemId);

    /**
     * 更新商品的sku信息
     *
     * @param itemId      商品Id
     * @param itemSkuList 商品itemSku列表
     * @return 返回更新的记录数
     * @throws BizException 业务异常
     */
    Integer batchUpdateSkuByItemId(Long itemId, List<ItemSkuDto> itemSkuList) throws BizException;

    /**
     * 更新优惠券sku信息，并返回skuId映射
     *
     * @param itemId      商品Id
     * @param itemSkuList 商品sku相关信息
     * @return skuId映射
     * @throws BizException 业务异常
     */
    Map<Long, Long> batchUpdateCouponSkuByItemId(Long itemId, List<ItemSkuDto> itemSkuList) throws BizException;

    /**
     * 根据ID查询sku信息
     *
     * @param skuId skuId
     * @return sku信息
     */
    ItemSkuDto findSkuById(Long skuId);

    /**
     * 根据skuId列表，查询skuId信息
     *
     * @param skuIdList
     * @return
     */
    List<ItemSkuDto> findSkuByIdList(List<Long> skuIdList);

    /**
     * 根据多个sku Id批量查询redefineValue
     * return sku封装好的对象集合
     */
    List<RedefineSkuDto> findSkuRedefineValue(List<Long> skuIds);


}
