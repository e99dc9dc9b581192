package cn.com.talrevex.goods.center.api.remoteservice.sku;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.AppItemSkuDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineAttributeDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.sku.RedefineSkuDto;

import java.util.List;

/**
 * SKU配置远程服务
 * 
 */
@AdvancedFeignClient
public interface RemoteAppItemSkuService {
    
    /**
     * 根据APPITEMID 查询APPITEM SKU
     * @param appItemId
     * @return
     */
    List<AppItemSkuDto> findSkuListByAppItemId(Long appItemId);
    /**
     * 保存 APPItem sku
     * @param sku
     * @return
     */
    Integer saveSku(AppItemSkuDto sku);
    /**
     * 批量保存 appItem sku
     * @param skuList
     * @return
     */
    Integer batchSaveSku(List<AppItemSkuDto> skuList);
    /**
     * 根据appItemId 删除sku
     * @param appItemId
     * @return
     */
    Integer deleteSkuByAppItemId(Long appItemId);
    /**
     * 根据SKUINFO 拆解属性 参考重置后的属性拼接原SKUINFO
     * @param skuInfo
     * @return
     */
    List<String> reBuildSkuInfo(String skuInfo);
    /**
     * 获取SKU列表
     * @param skuList
     * @return
     */
    List<RedefineSkuDto> getSkuList(List<AppItemSkuDto> skuList);
    /**
     * 获取属性选项
     * @param skuList
     * @return
     */
    List<RedefineAttributeDto> getAttribute(List<AppItemSkuDto> skuList);
    
}
