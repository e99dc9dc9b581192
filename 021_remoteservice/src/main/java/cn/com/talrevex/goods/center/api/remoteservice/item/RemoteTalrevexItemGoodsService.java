/*
 * Declares the remote client contract for back-office items. It covers lookups by id, type, price
 * or source, inserts and updates, enable switching, stock changes, JSON values stored under a key
 * per item, auto recommendation and elastic gift checks. Most methods return DubboResult, while
 * findSimpleByIds, insertNew and updateNew return plain values and declare BizException.
 */
package cn.com.talrevex.goods.center.api.remoteservice.item;

import cn.com.talrevex.boot.exception.BizException;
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

    DubboResult<ItemDto> find(Long id);

    DubboResult<List<ItemDto>> findByIds(List<Long> ids);

    /**
     * 根据ids获取ItemDto,不需要花费sku资源
     *
     * @param ids ids
     * @return List<ItemDto>
     * @throws BizException BizException
     */
    List<ItemDto> findSimpleByIds(List<Long> ids) throws BizException;


    DubboResult<Long> insert(ItemDto dto);

    DubboResult<Boolean> update(ItemDto dto);

    /**
     * 删除后台商品
     *
     * @param id 后台商品id
     * @return DubboResult<Boolean> 是否删除成功
     */
    @Deprecated
    DubboResult<Boolean> delete(Long id);

    DubboResult<Boolean> updateEnable(Long id, Boolean isOnline);

    /**
     * appendStock is keyed by the item id, whereas deductStock below is keyed by a skuId.
     */
    DubboResult<Boolean> appendStock(Long id, Long appendStock);

    DubboResult<Boolean> deductStock(Long skuId, Long decStock);

    DubboResult<List<ItemDto>> findAutoRecommend(Long count);

    /**
     * The explicit mapping path keeps this appId-only overload apart from the three-argument
     * findAutoRecommendItemKey below.
     */
    @RequestMapping("findAutoRecommendItemKeyByAppId")
    DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId);

    DubboResult<List<ItemKeyDto>> findAutoRecommendItemKey(Long appId, Integer gearFtId, Map<String, Object> itemFilter);

    DubboResult<ItemDto> findByType(String type);

    DubboResult<ItemDto> findByTypeAndActualPrice(String type, Integer actualPrice);

    /**
     * getJsonValue and setJsonValue read and write one value under jsonKey for an item; the setter
     * returns an Integer, not a Boolean.
     */
    DubboResult<String> getJsonValue(Long itemId, String jsonKey);

    DubboResult<Integer> setJsonValue(Long itemId, String jsonKey, String jsonValue);

    DubboResult<List<ElasticGiftsItemShowDto>> getItemsByElItemIds4Mobile(List<Long> elItemIds, Long appId, Long consumerId);

    DubboResult<Boolean> checkElasticTakeOrder(Long elItemId, Long consumerId, Long appId);

    DubboResult<ItemDto> findBySourceRelationIdAndSourceType(Long sourceRelationId, Integer sourceType);

    /**
     * insertNew and updateNew take the same DTO as insert and update but return unwrapped values.
     */
    Long insertNew(ItemDto itemDto) throws BizException;

    Boolean updateNew(ItemDto itemDto) throws BizException;
}
