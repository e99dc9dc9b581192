/*
 * Backend operations on platform banners: a paged listing filtered by an int bizCode; enabling,
 * disabling and deleting by id; loading one banner for editing; and saving a PlatformBannerSaveDto
 * together with an int type. Each result is wrapped in DubboResult, and the listing uses the tool
 * Page type.
 */
package cn.com.talrevex.goods.center.api.remoteservice.banner;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.banner.PlatformBannerEditDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.banner.PlatformBannerPageDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.banner.PlatformBannerSaveDto;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemotePlatformBannerBackendService {

    DubboResult<Page<PlatformBannerPageDto>> findPlatformBannersPage(int page, int size, int bizCode);

    DubboResult<Boolean> enable(Long id);

    DubboResult<Boolean> disable(Long id);

    DubboResult<Boolean> delete(Long id);

    DubboResult<PlatformBannerEditDto> findPlatformBanner4Edit(Long id);

    DubboResult<Boolean> save(PlatformBannerSaveDto platformBannerAddDto,int type);

}
