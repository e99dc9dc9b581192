package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuAtrributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;

import java.util.List;
import java.util.Map;

/**
 * title: ItemSkuService <br>
 */
@AdvancedFeignClient()
public interface RemoteItemSkuService {

    /**
     * 通过商品itemId查询sku信息
     *
     * @param itemId
     * @return
     */
    public List<ItemSkuDto> findSkuListByItemId(Long itemId);

    /**
     * 通过商品idList查询sku信息
     *
     * @param itemIds
     * @return
     */
    public List<ItemSkuDto> findSkuByItemIdList(List<Long> itemIds);

    /**
     * 批量保存商品信息
     *
     * @param skuList
     * @return 保存记录数
     */
    public Integer batchSaveSku(List<ItemSkuDto> skuList);


    /**
     * 批量删除商品SKU信息
     *
     * @param itemId
     * @return 删除SKU记录数
     */
    public Integer deleteSkuByItemId(Long itemId);

    /**
     * Unlike the coupon variant below, this returns a count rather than a map.
     */
    public Integer batchUpdateSkuByItemId(Long itemId, List<ItemSkuDto> itemSkuDtos) throws BizException;

    /**
     * 批量修改卡券类商品的SKU,保持余量不变, 不影响SKU
     *
     * @param itemId
     * @param skuList
     * @return
     * @throws BizException
     */
    public Map<Long, Long> batchUpdateCouponSkuByItemId(Long itemId, List<ItemSkuDto> skuList) throws BizException;

    /**
     * 根据skuId 获取 sku
     *
     * @param skuId
     * @return
     */
    public ItemSkuDto findSkuById(Long skuId);

    /**
     * Batch form of findSkuById. Unlike the single lookup, it takes a whole id list in one call.
     */
    public List<ItemSkuDto> findSkuByIdList(List<Long> skuIds);


    /**
     * 获取属性,属性值推导后的发布价,结算价,预算价
     *
     * @param skuIds
     * @return
     */
    public List<RedefineSkuDto> findSkuRedefineValue(List<Long> skuIds);

    /**
     * 通过商品itemIdList查询sku信息
     *
     * @param itemIdList
     * @return 属性ID-属性值ID
     */
    public List<ItemSkuAtrributeDto> findSkuAttributeByItemIdList(List<Long> itemIdList);

    /**
     * 将服务商全部在售的sku更改为在售
     *
     * @param itemIds
     * @return
     */
    public Integer updateOnSaleState(List<Long> itemIds);

    /**
     * 将服务商某个sku更改为下架
     *
     * @param skuId
     * @return
     */
    public Integer updateOffSaleState(Long skuId);

    /**
     * 通过id查询已下架的sku
     *
     * @param itemIds
     * @return
     */
    public List<ItemSkuDto> findOffSaleSkuByItemIdList(List<Long> itemIds);

    /**
     * 通过商品编号列表查询sku信息
     *
     * @param merchantCodings
     * @return
     */
    public List<ItemSkuDto> findSkuByMerchantCodingList(List<String> merchantCodings);
}
