/*
 * Declares remote calls, marked with AdvancedFeignClient, that load, save and delete SKUs of app
 * items. It also converts AppItemSkuDto lists into RedefineSkuDto and RedefineAttributeDto views.
 * Lookups take one app item id or a list of them.
 */
package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineAttributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAppItemSkuService {
    List<AppItemSkuDto> findSkuListByAppItemId(Long appItemId);

    List<AppItemSkuDto> findSkuByItemIdList(List<Long> appItemIds);

    Integer saveSku(AppItemSkuDto appItemSkuDto);

    /**
     * Batch form of saveSku over a list of AppItemSkuDto.
     */
    Integer batchSaveSku(List<AppItemSkuDto> appItemSkuDtoList);

    /**
     * Deletes by app item id, not by SKU id.
     */
    Integer deleteSkuByAppItemId(Long appItemId);

    /**
     * Takes a raw skuInfo string and returns it rebuilt as a list of strings.
     */
    List<String> reBuildSkuInfo(String skuInfo);
    /**
     * 对象转化-商品(用于过滤后，米字格使用)
     * @param list
     * @return
     */
    List<RedefineSkuDto> getSkuList(List<AppItemSkuDto> list);

    /**
     * 对象转化-属性
     * @param appSkuList
     * @return
     */
    List<RedefineAttributeDto> getAttribute(List<AppItemSkuDto> appSkuList);

    /**
     * 根据skuId查询转化后的sku
     * @param skuIds
     * @return
     */
    List<RedefineSkuDto> findSkuRedefineValue(List<Long> skuIds);
}
