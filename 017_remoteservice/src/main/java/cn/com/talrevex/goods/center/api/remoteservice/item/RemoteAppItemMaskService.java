/*
 * Remote client for per-app item masking records: look one up by app and item, list them per app,
 * or insert one.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.AppItemMaskingDto;

import java.util.List;

/**
 * 应用内商品服务接口
 */
@AdvancedFeignClient()
public interface RemoteAppItemMaskService {

    /**
     * 根据应用id和商品id唯一键获取应用内商品掩码
     * @param appId 应用id
     * @param itemId 商品id
     */
    AppItemMaskingDto findByAppIdAndItemId(Long appId, Long itemId);

    /**
     * Lists every masking record of one app.
     */
    List<AppItemMaskingDto> findAllByApp(Long appId);

     Long insert(AppItemMaskingDto appItemMasking);
}
