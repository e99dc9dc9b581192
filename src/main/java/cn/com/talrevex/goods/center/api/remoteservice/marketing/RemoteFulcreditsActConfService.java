/*
 * Remote contract for activity configurations keyed by actId: a paged list filtered by a parameter
 * object, disable, delete, and two single-detail lookups.
 */
package cn.com.talrevex.goods.center.api.remoteservice.marketing;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.marketing.FulcreditsActConfDto;
import cn.com.talrevex.goods.center.api.remoteservice.param.FulCreditsActQueryListParam;
import cn.com.talrevex.goods.center.api.remoteservice.tool.Page;

@AdvancedFeignClient
public interface RemoteFulcreditsActConfService {

    public Page<FulcreditsActConfDto> getList(FulCreditsActQueryListParam param);

    /**
     * The boxed Boolean result can be null as well as true or false.
     */
    public Boolean disableByActId(Long actId);

    public Boolean deleteByActId(Long actId);

    public FulcreditsActConfDto getDetail(Long actId);

    public FulcreditsActConfDto getCachedDetail(Long actId);

}
