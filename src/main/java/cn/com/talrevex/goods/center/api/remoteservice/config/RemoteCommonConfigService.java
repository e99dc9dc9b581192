/*
 * Declares two remote config lookups for the Wjrcb custom items: a membership test by app item id
 * and a call returning the full id set.
 */
package cn.com.talrevex.goods.center.api.remoteservice.config;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.Set;

@AdvancedFeignClient
public interface RemoteCommonConfigService {
    Boolean belongToWjrcbCustomItem(Long appItemId);

    Set<Long> getWjrcbItemIds();
}
