package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemLimitConfigDto;

import java.util.List;
import java.util.Map;

/**
 * Remote contract for purchase-limit configs. Lookups by appItemId and by itemId are separate
 * calls, and the batch lookup returns a map keyed by the Long ids.
 */
@AdvancedFeignClient
public interface RemoteItemLimitConfigService {

    /**
     * 根据商品id查询限制配置
     *
     * @param appItemId 商品id
     * @return ItemLimitConfig
     */
    ItemLimitConfigDto findByAppItemId(Long appItemId);

    /**
     * 根据商品id查询限制配置
     *
     * @param itemId 商品id
     * @return ItemLimitConfig
     */
    ItemLimitConfigDto findByItemId(Long itemId);

    /**
     * 根据商品id列表查询限制配置
     *
     * @param itemIdList 商品id列表
     * @return ItemLimitConfig Map
     */
    Map<Long, ItemLimitConfigDto> findByItemIdList(List<Long> itemIdList) throws BizException;

    /**
     * 插入
     *
     * @param itemLimitConfig 限制配置
     * @return ItemLimitConfig ID
     */
    Long insert(ItemLimitConfigDto itemLimitConfig) throws BizException;

    /**
     * 更新
     *
     * @param itemLimitConfig 限制配置
     * @return 数值
     */
    Integer update(ItemLimitConfigDto itemLimitConfig) throws BizException;
}
