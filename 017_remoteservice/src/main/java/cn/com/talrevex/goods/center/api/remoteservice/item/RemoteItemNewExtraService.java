/*
 * Declares remote key/value storage of extra attributes for an item, with reads at item level or
 * scoped to one app. Writes take KeyValueDto lists or single pairs and return an int. Per-app
 * reads return KeyValueEntity lists, and deleteByItemId alone returns a boolean.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.biz.tool.talrevex.dto.KeyValueDto;
import cn.com.talrevex.biz.tool.talrevex.entity.KeyValueEntity;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemNewExtraDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteItemNewExtraService {

    public ItemNewExtraDto findItemNewExtra(Long itemId);

    public int updateOrInsertBatch(Long itemId, List<KeyValueDto> kvs);

    public int updateOrInsertOne(Long itemId, String key, String value);

    // 删除一个key
    public int deleteOneValue(Long itemId, String key);

    // 删除整个实例
    public boolean deleteByItemId(Long itemId);

    public int insertBatch(Long itemId, List<KeyValueDto> kvs);

    /**
     * The only read scoped by appId; findAppItemAll takes just the item id.
     */
    public List<KeyValueEntity> findAppItemNewExtra(Long itemId, Long appId);

    public List<KeyValueEntity> findAppItemAll(Long itemId);

    public int updateEntries(Long itemId, List<KeyValueDto> kvs);

}
