/*
 * Remote contract for the credits SKU rows under a marketing item-credits record: they are read by
 * parent id or by skuId and updated in batch.
 */
package cn.com.talrevex.goods.center.api.remoteservice.marketing;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.marketing.MarketingItemCreditsSkuDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMarketingItemCreditsSkuService {

    public List<MarketingItemCreditsSkuDto> findByItemCreditsId(Long itemCreditsId);

    /**
     * This write is the only method here that declares BizException, and it returns an Integer.
     */
    public Integer batchUpdateByItemCreditsId(Long itemCreditsId, List<MarketingItemCreditsSkuDto> dtoList) throws BizException;

    public MarketingItemCreditsSkuDto findBySkuId(Long skuId);

}
