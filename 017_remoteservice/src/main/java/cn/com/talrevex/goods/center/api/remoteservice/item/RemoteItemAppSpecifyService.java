/*
 * Declares the front-facing lookups of per-application stock for items, either for one app across
 * several items or for one item and app pair. findNOSpecify4App and findSpecifyRemaining return
 * bare values; the other two come wrapped in DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemAppSpecifyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteItemAppSpecifyService {

    /**
     * 通过多个商品id获取对应于某一个应用指定库存
     * @param itemIds 商品id集合
     * @param appId 应用id
     * @return 应用指定库存列表
     */
    public DubboResult<List<ItemAppSpecifyDto>> findSpecifyByItemIdsAndAppId(List<Long> itemIds, Long appId);

    /**
     * 通过商品id获取允许兑换的应用id列表
     * @param id 商品id
     */
    public List<Long> findNOSpecify4App(Long id);


    public DubboResult<ItemAppSpecifyDto> findByItemIdAndAppId(Long itemId, Long appId);


    /**
     * Returns only the remaining count as a Long, not the whole ItemAppSpecifyDto that
     * findByItemIdAndAppId gives.
     */
    public Long findSpecifyRemaining(Long itemId, Long appId);
}
