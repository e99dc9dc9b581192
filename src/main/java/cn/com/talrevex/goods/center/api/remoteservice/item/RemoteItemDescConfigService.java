package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDescConfigDto;
import cn.com.talrevex.goods.center.api.remoteservice.param.ItemDescConfigQueries;

import java.util.List;

/**
 * Item description config, looked up by app item id or by item id. Results come back directly.
 * insert, update and copyDescConfigFromSupplier declare BizException; the finds declare none.
 */
@AdvancedFeignClient
public interface RemoteItemDescConfigService {

    /**
     * 通过appItemId查询详情配置对象
     * @param appItemId appItemId
     * @return JsonConfig详情配置对象
     */
    ItemDescConfigDto findByAppItemId(Long appItemId);


    /**
     * 通过itemId查询商品详情配置对象
     * @param itemId
     * @return
     */
    ItemDescConfigDto findByItemId(Long itemId);

    /**
     * Keyed by item ids, while findByAppItemIds is keyed by app item ids. Both are Long lists, so
     * passing the wrong kind still compiles.
     */
    List<ItemDescConfigDto> findByItemIds(List<Long> idList);

    /**
     * 保存商品配置详情
     * @param itemDescConfigDto 配置对象
     * @return AppItemId
     * @throws BizException
     */
    Long insert(ItemDescConfigDto itemDescConfigDto) throws BizException;

    /**
     * 更新商品配置详情
     * @param itemDescConfigDto 配置对象
     * @throws BizException
     */
    Integer update(ItemDescConfigDto itemDescConfigDto) throws BizException;


    /**
     * 通过appItemIds 批量查找
     * @param appItemId appItemId
     * @return JsonConfig List详情配置对象
     */
    List<ItemDescConfigDto> findByAppItemIds(List<Long> appItemId);


    /**
     * Returns a plain list selected by an ItemDescConfigQueries object, with no paging wrapper.
     */
    List<ItemDescConfigDto> findByQueries(ItemDescConfigQueries queries);


    /**
     * 组合拼接商详配置默认对象
     * @param itemId
     * @throws BizException
     */
    void copyDescConfigFromSupplier(Long itemId)throws BizException;

}
