package cn.com.talrevex.goods.center.api.remoteservice.banner;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.banner.PlatformBannerDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 平台banner处理
 */
@AdvancedFeignClient
public interface RemotePlatformBannerService {

    /**
     * 获取appId下的启用banner列表
     * @param appId 应用id
     * @param bizType 业务类型
     */
    DubboResult<List<PlatformBannerDto>> findPlatformBanners(Long appId,int bizType);

}
