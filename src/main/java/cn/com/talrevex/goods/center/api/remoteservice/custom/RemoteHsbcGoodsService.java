/*
 * Remote client contract, marked with AdvancedFeignClient, that returns paged ids of valid items
 * matching a SupplyItemQueryParam, either generally or limited by item ids.
 */
package cn.com.talrevex.goods.center.api.remoteservice.custom;

import cn.com.talrevex.api.bo.page.Page;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.param.SupplyItemQueryParam;

@AdvancedFeignClient
public interface RemoteHsbcGoodsService {
    Page<Long> findValidIdsForHsbc(SupplyItemQueryParam param);

    Page<Long> findValidIdsForHsbcByItemIds(SupplyItemQueryParam param);
}
