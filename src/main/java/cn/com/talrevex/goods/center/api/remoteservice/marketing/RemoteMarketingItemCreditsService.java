/*
 * Remote contract to read, insert and update the marketing credits settings of an app item.
 */
package cn.com.talrevex.goods.center.api.remoteservice.marketing;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.marketing.MarketingItemCreditsDto;

@AdvancedFeignClient
public interface RemoteMarketingItemCreditsService {

    public MarketingItemCreditsDto findByAppItemId(Long itemId);

    public Long insert(MarketingItemCreditsDto dto) throws BizException;

    public void update(MarketingItemCreditsDto dto) throws BizException;

    /**
     * Takes appItemId, price and credits in that order, and all three are Long, so swapped
     * arguments still compile.
     */
    public void updateCreditsAndPriceByAppItemId(Long appItemId, Long price, Long credits) throws BizException;

}
