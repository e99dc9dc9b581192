package cn.com.talrevex.goods.center.api.remoteservice.banner;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.banner.AppTagDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 应用标签服务
 */
@AdvancedFeignClient
public interface RemoteAppTagService {

    /**
     * 获取标签
     *
     * @param appId App id
     * @return DubboResult
     */
    DubboResult<AppTagDto> getAppTagById(Long appId);

}
