/*
 * Fetches item keys for one app's home-page automatic recommendations, capped at countLimit
 * entries and wrapped in a DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAutoRecommendService {

    /**
     * 取应用的首页自动推荐符合条件的前N个
     * @param appId
     * @param countLimit 上限数目
     * @return
     */
    DubboResult<List<ItemKeyDto>> findHomeAutoRecommend(Long appId, Integer countLimit);

}
