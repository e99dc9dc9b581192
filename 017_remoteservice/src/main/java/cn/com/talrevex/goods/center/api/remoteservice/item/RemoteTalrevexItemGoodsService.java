/*
 * Declares front-facing remote item operations: reads by id, ids, type or source relation, writes,
 * enable toggling, stock changes, recommendations and per-item JSON key/value access. Every method
 * returns a DubboResult.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.goods.center.api.remoteservice.dto.ElasticGiftsItemShowDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemDto;
import cn.com.talrevex.goods.center.api.remoteservice.dto.item.ItemKeyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;

@AdvancedFeignClient
public interface RemoteTalrevexItemGoodsService {

    public DubboResult<ItemDto> find(Long id);

    public DubboResult<List<ItemDto>> findByIds(List<Long> itemIds);

    public DubboResult<Long> insert(ItemDto itemDto);

    public DubboResult<Boolean> update(ItemDto itemDto);

    public DubboResult<Boolean> delete(Long itemId);

    public DubboResult<Boolean> updateEnable(Long itemId, Boolean enable);

    /**
     * appendStock and deductStock move an item's stock by num in opposite directions and report a
     * Boolean.
     */
    public DubboResult<Boolean> appendStock(Long itemId, Long num);

    public DubboResult<Boolean> deductStock(Long itemId, Long num);

    public DubboResult<List<ItemDto>> findAutoRecommend(Long appId);

    /**
     * Both findAutoRecommendItemKey overloads share a name, and this explicit mapping gives the
     * one-argument form its own remote path.
     */
    @RequestMapping("findAutoRecommendItemKeyByAppId")
    public DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId);

    public DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId, Integer limit, Map<String,Object> condition);

    public DubboResult<ItemDto> findByType(String type);

    /**
     * getJsonValue and setJsonValue address one key inside an item's data; setJsonValue reports an
     * Integer rather than a Boolean.
     */
    public DubboResult<String> getJsonValue(Long itemId, String key);

    public DubboResult<Integer> setJsonValue(Long itemId, String key, String value);

    /**
     * Both this listing and checkElasticTakeOrder take a userId, so their answers depend on the
     * user.
     */
    public DubboResult<List<ElasticGiftsItemShowDto>> getItemsByElItemIds4Mobile(List<Long> itemIds, Long userId, Long appId);

    public DubboResult<Boolean> checkElasticTakeOrder(Long itemId, Long userId, Long elasticId);

    DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long sourceRelationId, Integer sourceType);

}
