/*
 * Declares remote management of links between items and tags: lookup by tag and item, listing by
 * tag or item, counting per tag, inserting, and deleting by link, tag or item. No call uses a
 * DubboResult wrapper.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemTagsDto;

import java.util.List;

/**
 * findByItemAndTags takes tagId first and itemId second, the reverse of the order in its name.
 */
@AdvancedFeignClient
public interface RemoteItemTagsService {

    /**
     * 通过条件查询标签相关信息
     */
    public ItemTagsDto findByItemAndTags(Long tagId, Long itemId);

    /**
     * Receives the tag id under the parameter name classifyId.
     */
    public List<ItemTagsDto> findByTags(Long classifyId);

    public void delete(Long itemsTagId);

    public Integer countByTagsId(Long tagId);

    public void deleteByTagsId(Long id);

    public void insert(ItemTagsDto items);

    public void deleteByItemId(Long itemId);

    public List<ItemTagsDto> findAllByItemId(Long itemId);
}
