/*
 * Remote contract for an item's description configuration: reads look it up by app item id or item
 * id, while insert returns a Long and update an Integer, both declaring BizException.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDescConfigDto;

@AdvancedFeignClient
public interface RemoteItemDescConfigService {

    ItemDescConfigDto findByAppItemId(Long appItemId);


    ItemDescConfigDto findByItemId(Long itemId);


    /**
     * 新增
     */
    Long insert(ItemDescConfigDto configDto) throws BizException;


    /**
     * 修改
     */
    Integer update(ItemDescConfigDto configDto) throws BizException;
}
