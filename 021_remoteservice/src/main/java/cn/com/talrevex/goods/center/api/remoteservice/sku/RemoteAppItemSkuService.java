package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuAtrributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineAttributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.SkuDto;

import java.util.List;
import java.util.Map;

/**
 * Feign client for app-level SKUs. Every method returns plain values, with no DubboResult wrapper.
 */
@AdvancedFeignClient()
public interface RemoteAppItemSkuService {

    /**
     * 通过应用商品查询sku信息
     *
     * @param appItemId
     * @return
     */
    public List<AppItemSkuDto> findSkuListByAppItemId(Long appItemId);

    /**
     * 通过商品idList查询sku信息
     *
     * @param itemIds
     * @return
     */
    public List<AppItemSkuDto> findSkuByItemIdList(List<Long> itemIds);

    /**
     * 保存商品信息
     *
     * @param sku
     * @return 保存记录数
     */
    public Integer saveSku(AppItemSkuDto sku);

    /**
     * 批量保存商品信息
     *
     * @param skuList
     * @return 保存记录数
     */
    public Integer batchSaveSku(List<AppItemSkuDto> skuList);


    /**
     * 批量删除商品SKU信息
     *
     * @param appItemId
     * @return 删除SKU记录数
     */
    public Integer deleteSkuByAppItemId(Long appItemId);

    /**
     * 将传入的skuInfo在做新的规范化
     *
     * @param skuInfo
     * @return
     */
    public List<String> reBuildSkuInfo(String skuInfo);

    /**
     * 将sku list做combine
     *
     * @param list
     * @return
     */
    public List<RedefineSkuDto> getSkuList(List<AppItemSkuDto> list);

    /**
     * 将sku list进行属性和属性值推导
     *
     * @param skuList
     * @return
     */
    public List<RedefineAttributeDto> getAttribute(List<AppItemSkuDto> skuList);

    /**
     * 将attrjson 进行属性和属性值推导
     *
     * @param attributeJson
     * @return
     */
    public List<RedefineAttributeDto> getAttributeByAttributeJson(List<String> attributeJson);

    /**
     * 通过skuid List 获取推导出属性和属性值
     *
     * @param skuIds
     * @return
     */
    public List<RedefineSkuDto> findSkuRedefineValue(List<Long> skuIds);

    /**
     * Looks up SKU names and values by SKU id.
     */
    public List<SkuDto> findSkuNameAndValue(List<Long> skuIds);

    /**
     * The int result is returned as is. appType and externalErp are passed through with the item's
     * SKU list.
     */
    public int batchUpdateSkuByAppItemId(Long itemId, List<AppItemSkuDto> appItemSkuDtos, Integer appType, boolean externalErp) throws BizException;

    /**
     * 批量修改卡券类商品的SKU,保持余量不变, 不影响SKU
     *
     * @param itemId
     * @param skuList
     * @param appType
     * @param externalErp
     * @return
     * @throws BizException
     */
    public Map<Long, Long> batchUpdateCouponSkuByAppItemId(Long itemId, List<AppItemSkuDto> skuList, Integer appType, boolean externalErp) throws BizException;

    /**
     * 根据appSkuId 获取 appsku
     *
     * @param appSkuId
     * @return
     */
    public AppItemSkuDto findSkuById(Long appSkuId);

    /**
     * 根据appSkuId 获取 appsku(不区分上下架)
     *
     * @param appSkuId
     * @return
     */
    AppItemSkuDto findSkuByIdIncludeDeleted(Long appSkuId);

    /**
     * 获取skuname的值
     *
     * @param skuName
     * @return
     */
    public String findSkuShowName(String skuName);

    /**
     * Loads SKUs with their stock filled in.
     */
    public List<AppItemSkuDto> findSkuByIdListWithStock(List<Long> appSkuIds);

    /**
     * Loads the same SKUs without stock, for callers that don't need it.
     */
    public List<AppItemSkuDto> findSkuByIdListWithoutStock(List<Long> appSkuIds);

    /**
     * Loads every SKU under the given app items, with stock.
     */
    public List<AppItemSkuDto> findAllSkuListWithStock(List<Long> appItemIds);

    /**
     * Returns SKU attribute data for the given SKU ids.
     */
    public List<AppItemSkuAtrributeDto> findSkuListBySkuIds(List<Long> appSkuIds);

    /**
     * Reads the stock for one app SKU.
     */
    public Long findStock(Long appSkuId);
}
