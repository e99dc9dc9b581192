package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuAtrributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.ItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;

import java.util.List;
import java.util.Map;

/**
 * Remote Feign interface, so every argument and result is serialized; DTO changes must stay
 * compatible on both ends. ItemSkuDto carries prices in fen, as ItemSkuResolver fills them from
 * yuan values, so keep that unit in mind for price arguments.
 */
@AdvancedFeignClient
public interface RemoteItemSkuService {

    /**
     * 根据商品Id查找SKU
     * @param itemId 商品id
     * @return 商品SKU集合，商品属性的详细见注释 {@link ItemSkuDto}
     */
    List<ItemSkuDto> findSkuListByItemId(Long itemId);

    /**
     * 根据商品id列表获取SKU列表
     */
    List<ItemSkuDto> findSkuByItemIdList(List<Long> itemList);

    /**
     * 批量保存商品SKU
     *
     * @param skuDtoList 商品SKU集合
     */
    Integer batchSaveSku(List<ItemSkuDto> skuDtoList);

    /**
     * 根据商品id删除SKU
     *
     * @param itemId 商品id
     */
    Integer deleteSkuByItemId(Long itemId);

    /**
     * 批量更新商品SKU
     *
     * @param skuDtoList 商品信息集合，如果itemSkuDto中字段为Null，则不强制更新
     *                  {@link ItemSkuDto#id} 已存在为更新，不存在为保存 保存时需要除@see ItemSkuDto.id其他所有字段
     * @return int
     */
    Integer batchUpdateSkuByItemId(Long itemId, List<ItemSkuDto> skuDtoList) throws BizException;

    /**
     * 设置卡槽 = 冻结库存+ 剩余库存
     * 不修改其他信息
     *
     * @param itemId     商品ID
     * @param itemSkuDto dto
     */
    Integer batchUpdateSkuByItemIdWithOutStock(Long itemId, List<ItemSkuDto> itemSkuDto);
    /**
     * 批量更新
     *
     * @param skuDtoList 商品信息集合，如果itemSkuDto中字段为Null，则不强制更新
     *                   {@link ItemSkuDto#id} 已存在为更新，不存在为保存 保存时需要除@see ItemSkuDto.id其他所有字段
     * @return int
     */
    Map<Long,Long> batchUpdateCouponSkuByItemId(Long itemId, List<ItemSkuDto> skuDtoList) throws BizException;
    /**
     * 根据id查找商品SKU
     *
     * @param skuId 　商品SKU的主键
     */
    ItemSkuDto findSkuById(Long skuId);

    /**
     * 根据id 查找商品Sku集合
     *
     * @param skuIdList 商品SKU id 集合
     * @return 商品SKU集合
     */
    List<ItemSkuDto> findSkuByIdList(List<Long> skuIdList);

    /**
     * 根据skuid查询库存快照
     *
     * @return 库存快照SKU集合
     */
    List<RedefineSkuDto> findSkuRedefineValue(List<Long> skuIdList);

    /**
     * 根据商品id集合查询SKU的属性
     *
     * @return 商品SKU的属性数据
     */
    List<ItemSkuAtrributeDto> findSkuAttributeByItemIdList(List<Long> itemIdList);

    /**
     * 上架sku列表
     */
    Integer updateOnSaleState(List<Long> skuList);

    /**
     * 下架sku
     */
    Integer updateOffSaleState(Long skuId);

    /**
     * 已下架的sku列表
     */
    List<ItemSkuDto> findOffSaleSkuByItemIdList(List<Long> itemIds);

    /**
     * 根据商家编码列表查商品列表
     */
    List<ItemSkuDto> findSkuByMerchantCodingList(List<String> merchantCoding);

    /**
     * 根据建议零售市场价范围查询
     *
     * @param originFacePrice 建议零售市场价范围最小值
     * @param crashFacePrice  建议零售市场价范围最大值
     */
    List<Long> querySkuItemsBySuggestMarketPrice(Long originFacePrice, Long crashFacePrice);

    /**
     * 对所有的 SKU，如果商品 ID 一致的最便宜的 SKU
     */
    List<ItemSkuDto> findCheapestSkuListByItemIds(List<Long> itemIds);
}
